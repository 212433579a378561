package com.lanmero.soft.asteroidimpactv2;

import android.util.Log;

import androidx.activity.result.c_2;

/**
 * Completes the navigation More started: the screen named by nextScreen opens when the ad is
 * dismissed or fails to show.
 */
public class InterstitialCallback extends c_2 {

    public final More.AdLoadListener loadListener;

    public InterstitialCallback(com.lanmero.soft.asteroidimpactv2.More.AdLoadListener adLoadListener) {
        super();
        loadListener = adLoadListener;
    }

    @Override
    public void n(l2.a_2 adError) {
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
    public void p() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        loadListener.more.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void l() {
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
