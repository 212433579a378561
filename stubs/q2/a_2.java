package q2;

/**
 * Plain stand-in for the ad service's initialization status.
 */
public class a_2 {
}
