package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's full-screen content callback: shown, dismissed, or failed to
 * show.
 */
public abstract class FullScreenContentCallback {

    /**
     * Abstract here; the library's callbacks have empty defaults.
     */
    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    public abstract void onAdShowedFullScreenContent();

    public abstract void onAdDismissedFullScreenContent();
}
