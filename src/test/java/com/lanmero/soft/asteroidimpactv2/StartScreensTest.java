/*
 * Checks the start screens' buttons: the intro's start button opens MainActivity and finishes the
 * intro, while the main menu's buttons open Calculation and More and leave the menu running.
 */
package com.lanmero.soft.asteroidimpactv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private static String opened(Activity activity) {
        // getNextStartedActivity consumes the intent it returns, so each check after a click sees
        // what that click started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void introButtonOpensMainAndCloses() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.intro_start).performClick();
        assertEquals(MainActivity.class.getName(), opened(intro));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void mainMenuOpensCalculationAndMore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.open_calculation).performClick();
        assertEquals(Calculation.class.getName(), opened(main));
        main.findViewById(R.id.open_more).performClick();
        assertEquals(More.class.getName(), opened(main));
    }
}
