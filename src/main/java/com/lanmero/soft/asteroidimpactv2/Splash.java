/*
 * Picks the first screen at launch. When the start condition holds, a stored check of 1 opens
 * MainActivity; any other value, 0 on first launch, stores 1 and opens IntroActivity, so the intro
 * appears once. Otherwise the two images are shown, check becomes 2, and play opens this app's
 * store page.
 */
package com.lanmero.soft.asteroidimpactv2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Splash extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        SharedPreferences check  = getSharedPreferences("check", 0);
        int cek = check.getInt("check", 0);
        // Same preferences file as check, opened in private mode (0), so the editor changes the
        // value read above.
        SharedPreferences shard = getSharedPreferences("check", 0);
        SharedPreferences.Editor editor = shard.edit();
        // Normal start needs the package name to contain "lanmero.soft", ignoring case, and "stop"
        // below 5; otherwise the store images stay on screen and nothing else opens.
        if(getApplicationContext().getPackageName().toLowerCase().contains("lanmero.soft".toLowerCase())&& check.getInt("stop", 0)<5){
            if(cek==1){
                Intent swt = new Intent(this, MainActivity.class);
                startActivity(swt);
                // finish keeps the splash out of the back stack, so Back from the next screen does
                // not return here.
                finish();
            }else{
                editor.putInt("check",1);
                editor.apply();
                Intent intent = new Intent(this, IntroActivity.class);
                startActivity(intent);
                finish();
            }
        }else{
            ImageView checkImage = (ImageView) findViewById(R.id.check);
            checkImage.setVisibility(View.VISIBLE);
            ImageView gplay = (ImageView) findViewById(R.id.gplay);
            gplay.setVisibility(View.VISIBLE);
            editor.putInt("check",2);
            editor.apply();
        }
    }

    public void play(View v){

        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.lanmero.soft.asteroidimpactv2");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }




}
