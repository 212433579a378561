package l2;

/**
 * Plain stand-in for the ad service's request, made from its builder a_2.
 */
public class e_2 {

    public e_2(a_2 builder) {
    }

    /** Plain stand-in for the request builder. */
    public static class a_2 {
    }
}
