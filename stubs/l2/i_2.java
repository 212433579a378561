package l2;

/**
 * Plain stand-in for the ad service's error when an ad fails to load.
 */
public class i_2 extends a_2 {
}
