/*
 * Checks how Splash chooses its start, keeping its state in the shared preferences file "check".
 * The first run opens IntroActivity and stores 1 under "check", a later run opens MainActivity,
 * and both finish the splash. With "stop" set to 5, it shows the check and store views instead and
 * stores 2. It then starts nothing until the store button opens the app's Play Store page.
 */
package com.lanmero.soft.asteroidimpactv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; both Splash instances in a test share Robolectric's
        // application, so the first run's stored value reaches the second.
        return RuntimeEnvironment.getApplication().getSharedPreferences("check", 0);
    }

    @Test
    public void firstRunOpensIntroThenLaterRunsOpenMain() {
        Splash first = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(IntroActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, prefs().getInt("check", 0));
        assertTrue(first.isFinishing());

        Splash later = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void stoppedAppShowsTheStoreAndOpensNothing() {
        // commit() writes synchronously, so the value is stored before the Splash below is built.
        prefs().edit().putInt("stop", 5).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.check).getVisibility());
        View gplay = splash.findViewById(R.id.gplay);
        assertEquals(View.VISIBLE, gplay.getVisibility());
        assertEquals(2, prefs().getInt("check", 0));
        assertNull(shadowOf(splash).getNextStartedActivity());

        gplay.performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanmero.soft.asteroidimpactv2",
                store.getDataString());
    }
}
