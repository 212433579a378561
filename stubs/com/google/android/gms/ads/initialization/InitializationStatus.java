package com.google.android.gms.ads.initialization;

/**
 * Plain stand-in for the ad service's initialization status.
 */
public class InitializationStatus {
}
