/*
 * Shows the main menu layout, whose two buttons call openCalculation and openMore; each starts its
 * screen on top and leaves the menu running, so Back from either returns here.
 */
package com.lanmero.soft.asteroidimpactv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The main menu: the impact calculation and the More screen.
 */
public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void openCalculation(View v){
        Intent calculation = new Intent(this, Calculation.class);
        startActivity(calculation);
    }

    public void openMore(View v){
        Intent more = new Intent(this, More.class);
        startActivity(more);
    }
}
