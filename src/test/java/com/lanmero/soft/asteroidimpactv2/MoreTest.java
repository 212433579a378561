/*
 * Checks the More screen and the crater information screen under Robolectric. The interstitial ad
 * loads once the main looper runs. The crater information link opens its screen only after the ad
 * is shown and then dismissed on the looper. The ten-largest link opens without waiting, and Up
 * finishes both screens.
 */
package com.lanmero.soft.asteroidimpactv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void linksOpenTheirScreensAfterTheAdOrAtOnceWithoutOne() {
        More more = Robolectric.buildActivity(More.class).setup().get();
        // InterstitialAd.load posts its callback, so the ad field is set only after the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(more.interstitialAd);

        more.findViewById(R.id.link_info).performClick();
        // InterstitialAd.show reports the dismissal from a posted task, so AsteroidCrater is
        // expected only after the looper is idled.
        assertNull(shadowOf(more).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AsteroidCrater.class.getName(),
                shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        more.findViewById(R.id.link_top).performClick();
        assertEquals(TopTen.class.getName(),
                shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        shadowOf(more).clickMenuItem(android.R.id.home);
        assertTrue(more.isFinishing());
    }

    @Test
    public void craterInfoShowsItsTextAndPicturesAndUpCloses() {
        AsteroidCrater crater = Robolectric.buildActivity(AsteroidCrater.class).setup().get();
        assertEquals(crater.getString(R.string.crater_text),
                ((android.widget.TextView) crater.findViewById(R.id.crater_text)).getText().toString());
        for (int id : new int[] {R.id.crater_simple, R.id.crater_complex, R.id.crater_burst}) {
            assertNotNull(((android.widget.ImageView) crater.findViewById(id)).getDrawable());
        }
        assertFalse(crater.isFinishing());
        shadowOf(crater).clickMenuItem(android.R.id.home);
        assertTrue(crater.isFinishing());
    }
}
