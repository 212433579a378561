/*
 * Shows the intro layout, whose start button calls start; start opens MainActivity and then
 * finishes the intro so it is not left under the menu.
 */
package com.lanmero.soft.asteroidimpactv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Shown on the first run: what the app does, and a button that goes on to MainActivity.
 */
public class IntroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
    }

    public void start(View v){
        Intent main = new Intent(this, MainActivity.class);
        startActivity(main);
        finish();
    }
}
