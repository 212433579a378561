package com.lanmero.soft.asteroidimpactv2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Completes the navigation More started: the screen named by nextScreen opens when the ad is
 * dismissed or fails to show.
 */
public class InterstitialCallback extends FullScreenContentCallback {

    public final More.AdLoadListener loadListener;

    public InterstitialCallback(More.AdLoadListener adLoadListener) {
        loadListener = adLoadListener;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        More more = loadListener.more;
        int clickEvent = more.nextScreen;
        // Values other than 0 and 1 open nothing.
        if (clickEvent == 0) {
            more.openTopTen();
        } else if (clickEvent == 1) {
            more.openCrater();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        loadListener.more.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        More more = loadListener.more;
        int clickEvent = more.nextScreen;
        if (clickEvent == 0) {
            more.openTopTen();
        } else if (clickEvent == 1) {
            more.openCrater();
        }
    }


}
