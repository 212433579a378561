package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's error when an ad fails to load.
 */
public class LoadAdError extends AdError {
}
