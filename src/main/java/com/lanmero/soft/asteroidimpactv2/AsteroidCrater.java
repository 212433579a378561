/*
 * Shows a fixed layout of crater information and closes itself when the action bar's Up button is
 * pressed, which returns to the screen beneath it in the task.
 */
package com.lanmero.soft.asteroidimpactv2;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * Tells about impact craters: simple, complex, and the air burst that leaves none.
 */
public class AsteroidCrater extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asteroid_crater);
        // The action bar is absent under some themes, so the Up arrow is enabled only when one
        // exists.
        if(getActionBar() != null){
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setDisplayShowHomeEnabled(true);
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
