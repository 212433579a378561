package com.google.android.gms.ads;

import java.util.List;

/**
 * Plain stand-in for the ad service's request configuration, made by its Builder; the test device
 * ids change nothing here.
 */
public class RequestConfiguration {

    private RequestConfiguration() {
    }

    /** Plain stand-in for the configuration builder. */
    public static class Builder {

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
