package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the ad service's entry point; no network. a() initializes and reports a
 * status to the listener; b() takes the request configuration, which changes nothing here.
 */
public class MobileAds {

    public static void a(Context context, q2.b_2 listener) {
        listener.a(new q2.a_2());
    }

    public static void b(l2.m_2 configuration) {
    }
}
