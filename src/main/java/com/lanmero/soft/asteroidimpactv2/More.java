/*
 * Shows two links, each routed through an interstitial ad when one has loaded. onCreate
 * initializes the ads SDK and requests a single interstitial; AdLoadListener stores it in
 * interstitialAd and attaches an InterstitialCallback. Once the ad is dismissed or fails to show,
 * that callback reads nextScreen and opens TopTen for 0 or AsteroidCrater for 1. The callback
 * clears interstitialAd as soon as the ad shows, and this activity requests a load only in
 * onCreate, so after one ad later clicks open their screen directly.
 */
package com.lanmero.soft.asteroidimpactv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class More extends Activity {

    public InterstitialAd interstitialAd;

    /**
     * Read by InterstitialCallback after the ad closes: 0 opens TopTen, 1 opens AsteroidCrater,
     * and any other value opens nothing.
     */
    public int nextScreen = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        if(getActionBar() != null){
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setDisplayShowHomeEnabled(true);
            getActionBar().setTitle(getString(R.string.mr));
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getString(R.string.adid4);
        // The load is asynchronous; until onAdLoaded runs, interstitialAd stays null and both
        // links open their screen without an ad.
        InterstitialAd.load(this, adUnitId, adRequest, new AdLoadListener());

    }

    /**
     * Inner rather than static, so its callbacks write the enclosing activity's interstitialAd.
     */
    class AdLoadListener extends InterstitialAdLoadCallback {
        // Activity that started the load, used by the interstitial callback
        final More more = More.this;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Handle the error.
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            ad.setFullScreenContentCallback(new InterstitialCallback(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void linkTop(View v){

            if (interstitialAd != null) {
                interstitialAd.show(this);
                // Even if showing fails, the callback still opens the screen chosen here.
                nextScreen = 0;
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
                openTopTen();

            }

    }

    public void openTopTen(){
        Intent topten = new Intent(this, TopTen.class);
        startActivity(topten);
    }
    public void openCrater(){
        Intent crater = new Intent(this, AsteroidCrater.class);
        startActivity(crater);
    }

    public void linkInfo(View v){

        if (interstitialAd != null) {
            interstitialAd.show(this);
            nextScreen = 1;
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            openCrater();

        }

    }


}
