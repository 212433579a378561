/*
 * Subclasses must implement both outcomes of an interstitial load.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Plain stand-in for the ad service's interstitial load callback: the loaded ad, or the load
 * error.
 */
public abstract class InterstitialAdLoadCallback {

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
