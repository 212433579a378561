package com.lanmero.soft.asteroidimpactv2;

import android.os.Bundle;
import android.view.MenuItem;

import f.i_2;

/**
 * Tells about impact craters: simple, complex, and the air burst that leaves none.
 */
public class AsteroidCrater extends i_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asteroid_crater);
        if(t() != null){
            t().d(true);
            t().e(true);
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
}
