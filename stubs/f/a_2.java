package f;

/**
 * Stand-in for the support library's action bar type: the members the app calls.
 */
public abstract class a_2 {

    /** Shows the Up arrow. */
    public abstract void d(boolean showHomeAsUp);

    /** Shows the home area of the bar. */
    public abstract void e(boolean showHome);

    /** Hides the bar. */
    public abstract void c();
}
