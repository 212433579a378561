/*
 * Checks the TopTen screen: its eleven thumbnails, the full-size view that a tap opens and closes,
 * the banner removed on Up, crater names that open map intents, and the impact database link.
 * THUMBNAILS and IMAGES are parallel arrays, so the view at each index must show the drawable at
 * the same index. Picasso decodes off the main thread, so image() polls and idles the looper until
 * a drawable appears.
 */
package com.lanmero.soft.asteroidimpactv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopTenTest {

    private static final int[] THUMBNAILS = {R.id.imageView, R.id.imageView2, R.id.imageView3, R.id.imageView4,
            R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10,
            R.id.imageView11};

    private static final int[] IMAGES = {R.drawable.map, R.drawable.tookoonooka, R.drawable.beaverhead, R.drawable.kara,
            R.drawable.morokweng, R.drawable.acraman, R.drawable.manicouagan, R.drawable.popigai, R.drawable.sudbury,
            R.drawable.chicxulub, R.drawable.vredefort};

    private TopTen top;

    @Before
    public void open() {
        // A device creates the image library's provider at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        top = Robolectric.buildActivity(TopTen.class).setup().get();
    }

    /**
     * The drawable that the view shows. Picasso decodes it on its own threads and hands it to the
     * main looper in batches; a fitted copy is made from the decoded bitmap.
     */
    private int image(int id) throws InterruptedException {
        ImageView view = top.findViewById(id);
        // Waits at most 500 rounds; the real sleep lets the decoding threads work, and the idle
        // delivers their batched results. If no drawable ever arrives, the cast below throws a
        // NullPointerException.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // A bitmap fitted from a decoded one leads back to it through getCreatedFromBitmap, and a
        // bitmap shown as decoded has none, so the resource id is read from whichever one came
        // from the resource.
        Bitmap decoded = shadowOf(shown).getCreatedFromBitmap();
        return shadowOf(decoded != null ? decoded : shown).getCreatedFromResId();
    }

    @Test
    public void aTappedImageShowsFullSizeUntilTappedAgain() throws InterruptedException {
        for (int i = 0; i < THUMBNAILS.length; i++) {
            assertEquals(IMAGES[i], image(THUMBNAILS[i]));
        }
        // imageView9 is the ninth thumbnail, so the full view must show the ninth image, sudbury.
        top.findViewById(R.id.imageView9).performClick();
        assertEquals(R.drawable.sudbury, image(R.id.img_full));
        assertEquals(View.VISIBLE, top.fullImageView.getVisibility());
        assertEquals(View.VISIBLE, top.closeButton.getVisibility());
        assertFalse(top.getActionBar().isShowing());

        top.fullImageView.performClick();
        // The looper is idled so that any steps posted by the close tap run before the
        // visibilities are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, top.fullImageView.getVisibility());
        assertEquals(View.GONE, top.closeButton.getVisibility());
        assertTrue(top.getActionBar().isShowing());
    }

    @Test
    public void upDestroysTheBannerAndCloses() {
        // AdView.loadAd makes the view visible and destroy makes it gone, so these two checks show
        // that the banner was loaded and then destroyed.
        assertEquals(View.VISIBLE, top.adView.getVisibility());
        shadowOf(top).clickMenuItem(android.R.id.home);
        assertEquals(View.GONE, top.adView.getVisibility());
        assertTrue(top.isFinishing());
    }

    @Test
    public void craterNamesOpenMapsAndTheDatabaseLinkOpensTheWeb() {
        for (int rank = 1; rank <= 10; rank++) {
            // Labels come from the strings crater1 to crater10, looked up by name. The crater name
            // is cut out between the label's first space and its first comma, so every label must
            // contain both, in that order.
            String label = top.getString(top.getResources().getIdentifier("crater" + rank, "string", top.getPackageName()));
            ArrayList<View> found = new ArrayList<>();
            top.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            Intent map = shadowOf(top).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, map.getAction());
            // Each map intent targets the maps app's package with a geo URI that ends with the
            // crater name in brackets.
            assertEquals("com.google.android.apps.maps", map.getPackage());
            assertEquals("geo", map.getData().getScheme());
            String name = label.substring(label.indexOf(' ') + 1, label.indexOf(','));
            assertTrue(label, map.getDataString().endsWith("(" + name + ")"));
        }
        ArrayList<View> found = new ArrayList<>();
        top.getWindow().getDecorView().findViewsWithText(found, top.getString(R.string.link_web), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent web = shadowOf(top).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().contains("EarthImpactDatabase"));
    }
}
