package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's error when an ad fails to show.
 */
public class AdError {
}
