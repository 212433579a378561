package t5;

/**
 * Stand-in for the image loading library: d() gives the loader, e(resId) a request for a drawable.
 */
public class t_2 {

    private static final t_2 LOADER = new t_2();

    public static t_2 d() {
        return LOADER;
    }

    public x_2 e(int resId) {
        return new x_2(resId);
    }
}
