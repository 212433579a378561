package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's request, made by its Builder.
 */
public class AdRequest {

    private AdRequest() {
    }

    /** Plain stand-in for the request builder. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
