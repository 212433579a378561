package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Plain stand-in for the ad service's entry point; no network. initialize() reports a status to the
 * listener; setRequestConfiguration() takes the configuration, which changes nothing here.
 */
public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once; the library reports later, after initializing.
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
