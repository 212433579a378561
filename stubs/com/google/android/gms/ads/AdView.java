package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain stand-in for the ad service's banner view; no network, nothing drawn. loadAd() takes a
 * request, destroy() destroys the banner, which then takes no room.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only shows the view; the library fetches an ad here.
        setVisibility(VISIBLE);
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
