package com.google.android.gms.ads.initialization;

/**
 * Plain stand-in for the ad service's listener told when initialization is complete.
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
