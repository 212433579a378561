package l2;

/**
 * Plain stand-in for the ad service's error when an ad fails to show.
 */
public class a_2 {
}
