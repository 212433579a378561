package q2;

/**
 * Plain stand-in for the ad service's listener told when initialization is complete.
 */
public interface b_2 {

    void a(a_2 initializationStatus);
}
