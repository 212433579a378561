package v2;

/**
 * Plain stand-in for the ad service's interstitial load callback: o() gets the loaded ad, m() the
 * load error.
 */
public abstract class b_2 {

    public abstract void m(l2.i_2 loadAdError);

    public abstract void o(Object loadedAd);
}
