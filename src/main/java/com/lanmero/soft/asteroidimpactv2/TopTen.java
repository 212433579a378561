/*
 * Lists eleven crater images as thumbnails above a banner ad. Tapping a thumbnail loads the same
 * drawable, fitted, into a zoomable PhotoView overlay, shows the close image and hides the action
 * bar; tapping the overlay hides both views and shows the bar again. ClickTxt1 to ClickTxt10 each
 * pass a fixed geo URI to openMap, which opens it in the Google Maps app, and linkToWeb opens a
 * web page. The banner is bound in onCreate and destroyed in onDestroy.
 */
package com.lanmero.soft.asteroidimpactv2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;


public class TopTen extends Activity {

    /**
     * Bound in onCreate; onDestroy calls destroy on it with no null check, so the layout must
     * contain R.id.adView.
     */
    public AdView adView;

    /**
     * One overlay shared by all eleven thumbnail listeners; each tap replaces its image, and the
     * overlay's own listener hides it.
     */
    public PhotoView fullImageView;

    /**
     * Only its visibility is handled here, and it is always set together with fullImageView's.
     */
    public ImageView closeButton;


    /**
     * Wires everything in order: action bar, thumbnails, ad SDK and banner, overlay views, then
     * the click listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_ten);
        // getActionBar returns null when the theme has no action bar, so this setup is skipped
        // then.
        if(getActionBar() != null){
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setDisplayShowHomeEnabled(true);
            getActionBar().setTitle(getString(R.string.mr2));

        }

        final ImageView pic = (ImageView) findViewById(R.id.imageView);
        // Picasso loads each resource asynchronously. Each thumbnail's drawable must match the one
        // its click listener loads below, for example pic with map and pic11 with vredefort, or a
        // tap would show a different image.
        Picasso.get().load(R.drawable.map).into(pic);
        final ImageView pic2 = (ImageView) findViewById(R.id.imageView2);
        Picasso.get().load(R.drawable.tookoonooka).into(pic2);
        final ImageView pic3 = (ImageView) findViewById(R.id.imageView3);
        Picasso.get().load(R.drawable.beaverhead).into(pic3);
        final ImageView pic4 = (ImageView) findViewById(R.id.imageView4);
        Picasso.get().load(R.drawable.kara).into(pic4);
        final ImageView pic5 = (ImageView) findViewById(R.id.imageView5);
        Picasso.get().load(R.drawable.morokweng).into(pic5);
        final ImageView pic6 = (ImageView) findViewById(R.id.imageView6);
        Picasso.get().load(R.drawable.acraman).into(pic6);
        final ImageView pic7 = (ImageView) findViewById(R.id.imageView7);
        Picasso.get().load(R.drawable.manicouagan).into(pic7);
        final ImageView pic8 = (ImageView) findViewById(R.id.imageView8);
        Picasso.get().load(R.drawable.popigai).into(pic8);
        final ImageView pic9 = (ImageView) findViewById(R.id.imageView9);
        Picasso.get().load(R.drawable.sudbury).into(pic9);
        final ImageView pic10 = (ImageView) findViewById(R.id.imageView10);
        Picasso.get().load(R.drawable.chicxulub).into(pic10);
        final ImageView pic11 = (ImageView) findViewById(R.id.imageView11);
        Picasso.get().load(R.drawable.vredefort).into(pic11);

        // The completion listener is empty, and the banner request below is made without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        adView = (AdView) findViewById(R.id.adView);
        ArrayList<String> testDevices = new ArrayList<>();
        testDevices.add("YOUR_TEST_DEVICE_ID");
        // setRequestConfiguration is called before loadAd, so this configuration precedes the
        // banner request.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDevices).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner with a default request that has nothing added.
        adView.loadAd(adRequest);

        // Stored in fields rather than locals; the listeners below read them only when tapped,
        // after onCreate has assigned them.
        closeButton = (ImageView) findViewById(R.id.img_close);
        fullImageView = (PhotoView) findViewById(R.id.img_full);

        // All eleven thumbnail listeners follow this same three-step pattern and differ only in
        // the drawable they load.
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fit() and centerInside() are asked only for the full-size copy; the thumbnails
                // above are loaded without them.
                Picasso.get().load(R.drawable.map).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                // Runs after both overlay views are visible; tapping the full image later shows
                // the bar again.
                resetActionBar(TopTen.this);

            }
        });

        pic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the first listener, for the drawable shown in pic2.
                Picasso.get().load(R.drawable.tookoonooka).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });

        pic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.get().load(R.drawable.beaverhead).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });

        pic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.get().load(R.drawable.kara).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });

        pic5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.get().load(R.drawable.morokweng).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });

        pic6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.get().load(R.drawable.acraman).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });

        pic7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.get().load(R.drawable.manicouagan).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });

        pic8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.get().load(R.drawable.popigai).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });

        pic9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.get().load(R.drawable.sudbury).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });

        pic10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.get().load(R.drawable.chicxulub).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });

        pic11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.get().load(R.drawable.vredefort).fit().centerInside().into(fullImageView);
                fullImageView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                resetActionBar(TopTen.this);

            }
        });


        // Tapping anywhere on the full image closes the overlay; GONE also frees its layout space,
        // unlike INVISIBLE.
        fullImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden first, then the bar is restored, reversing what a thumbnail tap did.
                fullImageView.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                // Bring the action bar back if it was hidden for the full image
                if (getActionBar() != null) {
                    ActionBar actionBar = getActionBar();
                    // Shows the bar only when it is hidden.
                    if (!actionBar.isShowing()) {
                        actionBar.show();
                    }
                }

            }
        });

    }

    /**
     * Static so every listener can pass the activity; does nothing without an action bar.
     */
    public static void resetActionBar(TopTen ten){
        // Hides the action bar, despite the name; the overlay's click listener is what shows it
        // again.
        if (ten.getActionBar() != null)
            ten.getActionBar().hide();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner however the screen is left, Back and recreation included.
        adView.destroy();
        // The banner is released before the superclass tears down the activity.
        super.onDestroy();
    }

    /**
     * Up finishes the screen; other items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Releases the banner before finish closes the screen.
            adView.destroy();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void linkToWeb(View v){

        // Opened by whichever app handles this http URL; startActivity throws
        // ActivityNotFoundException if none does.
        Uri uri = Uri.parse("http://passc.net/EarthImpactDatabase/New%20website_05-2018/Index.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    //Trigger Event

    public void ClickTxt1(View view) {
        // ClickTxt numbering runs opposite to the thumbnails: ClickTxt1 is Vredefort, shown in
        // pic11, and ClickTxt10 is Tookoonooka, in pic2; the map image in pic has no map link. The
        // q part puts a pin at the same coordinates, labelled with the name in parentheses.
        openMap("geo:-26.997343, 27.501089?q=-26.997343, 27.501089(Vredefort)");
    }

    public void ClickTxt2(View view) {

        openMap("geo:21.396381, -89.516086?q=21.396381, -89.516086(Chicxulub)");
    }

    public void ClickTxt3(View view) {

        openMap("geo:46.599498, -81.183204?q=46.599498, -81.183204(Sudbury)");
    }

    public void ClickTxt4(View view) {

        openMap("geo:71.647645, 111.177759?q=71.647645, 111.177759(Popigai)");
    }

    public void ClickTxt5(View view) {

        openMap("geo:51.383417, -68.698991?q=51.383417, -68.698991(Manicouagan)");
    }

    public void ClickTxt6(View view) {

        openMap("geo:-32.017067, 135.449828?q=-32.017067, 135.449828(Acraman)");
    }

    public void ClickTxt7(View view) {

        openMap("geo:-26.466667,23.533333?q=-26.466667,23.533333(Morokweng)");
    }

    public void ClickTxt8(View view) {

        openMap("geo:69.099862, 64.150171?q=69.099862, 64.150171(Kara)");
    }

    public void ClickTxt9(View view) {

        openMap("geo:44.599847, -113.000085?q=44.599847, -113.000085(Beaverhead)");
    }

    public void ClickTxt10(View view) {

        openMap("geo:-27.116667, 142.833333?q=-27.116667, 142.833333(Tookoonooka)");
    }

    public final void openMap(String map) {
        // Uri.parse does not check the string, so the coordinates and label are used exactly as
        // written.
        Uri gmmIntentUri = Uri.parse(map);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // setPackage limits the intent to the maps app with this package name; if it is not
        // installed, startActivity throws ActivityNotFoundException instead of offering another
        // app.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }
}
