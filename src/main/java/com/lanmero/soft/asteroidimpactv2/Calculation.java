/*
 * Runs an asteroid impact calculator screen. Five numeric fields, each paired with a seek bar,
 * take diameter, asteroid density, entry angle, velocity and target density, and a spinner can
 * fill them from preset rows. Pressing calculate reads the fields, writing defaults into blank
 * ones, and clamps each value to its range. It then derives energy, mass, seismic magnitude,
 * break-up altitude, speed after entry and crater sizes, writes them into the result views, hides
 * the form and builds the text that the share action sends. The calculate listener leaves
 * seismicMagnitude and energyRatio set for the seismic and energy help dialogs, while resultsShown
 * and hasResults decide what the home action and the share action do.
 */
package com.lanmero.soft.asteroidimpactv2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Keeps the view references and the latest results in fields, so the layout's click handlers, the
 * listeners built in onCreate and the options menu callbacks all work on the same state.
 */
public class Calculation extends Activity {
    /**
     * The form and the result panel are shown one at a time. Calculate hides inputLayout and shows
     * resultLayout, and the back button or the home action reverse this.
     */
    public LinearLayout inputLayout;
    public LinearLayout resultLayout;
    /**
     * Scrolled to the top whenever the panels swap, so the panel just shown starts at its first
     * row.
     */
    public ScrollView scrollView;
    /**
     * True while the result panel is shown. onOptionsItemSelected uses it to choose between going
     * back to the form and finishing the activity.
     */
    public boolean resultsShown = false;
    /**
     * Set and cleared together with resultsShown in each listener that touches either flag. It
     * gates the share action and, through onCreateOptionsMenu, whether the share item is visible.
     */
    public boolean hasResults = false;
    /**
     * Assigned only in onCreateOptionsMenu. The calculate and back listeners call setVisible on
     * it, so they rely on the menu having been created before either button is pressed.
     */
    public MenuItem shareItem;
    /**
     * Plain-text summary built from the result views at the end of a calculation. The share action
     * sends it as EXTRA_TEXT, and the back button leaves it as it is.
     */
    public String reportText;
    /**
     * Impact energy in megatons divided by 0.015, set by each calculation and shown by energy().
     * It stays 0 until the first calculation.
     */
    public double energyRatio;
    /**
     * Unrounded magnitude from the last calculation. seismic() picks its description by the
     * whole-number band this value falls in, and before any calculation it is 0, which selects the
     * first band.
     */
    public double seismicMagnitude;

    /**
     * Shows a fixed help dialog for the impact velocity. The View parameter fits the signature of
     * a layout click handler and is not used. The OK button's listener is empty, so pressing it
     * only closes the dialog, which AlertDialog does on its own.
     */
    public void velocity(View view)
    {
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.impact_velocity_title))
                    .setMessage(getString(R.string.impact_velocity_help))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setIcon(R.drawable.ic_help_outline_black_24dp);
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Shows the seismic help text and fills its placeholder with one of ten description strings,
     * chosen by which whole-number band seismicMagnitude falls in.
     */
    public void seismic(View view)
    {
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder;
            // Bands are half-open: below 1 selects seismic_1, [1,2) selects seismic_2, and so on
            // up to [8,9) for seismic_9. Example: a stored 6.97 fails each test up to the one for
            // [6,7), so seismic_7 is used even though the result view shows the value as 7.0.
            if (seismicMagnitude < 1) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_1)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            } else if ((seismicMagnitude >= 1) && (seismicMagnitude < 2)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_2)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            } else if ((seismicMagnitude >= 2) && (seismicMagnitude < 3)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_3)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            } else if ((seismicMagnitude >= 3) && (seismicMagnitude < 4)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_4)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            } else if ((seismicMagnitude >= 4) && (seismicMagnitude < 5)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_5)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            } else if ((seismicMagnitude >= 5) && (seismicMagnitude < 6)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_6)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            } else if ((seismicMagnitude >= 6) && (seismicMagnitude < 7)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_7)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            } else if ((seismicMagnitude >= 7) && (seismicMagnitude < 8)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_8)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            } else if ((seismicMagnitude >= 8) && (seismicMagnitude < 9)) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_9)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            } else {
                // Catches 9 and above. A NaN magnitude also ends here, because every comparison
                // above is false for NaN.
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.seismic_magnitude_title))
                        .setMessage(getString(R.string.seismic_magnitude_help, getString(R.string.seismic_10)))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setIcon(R.drawable.ic_help_outline_black_24dp);
            }

            // Each branch assigns builder, so it is definitely assigned by the time create() runs.
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Fixed help for the entry angle, built the same way as velocity(), with an unused View
     * argument and an empty OK listener.
     */
    public void angle(View view)
    {
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.impact_angle_title))
                    .setMessage(getString(R.string.impact_angle_help))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setIcon(R.drawable.ic_help_outline_black_24dp);
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Fixed help dialog filled from the asteroid_break_up title and help strings; the break-up
     * value itself is not inserted.
     */
    public void breakup(View view)
    {
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.asteroid_break_up_title))
                    .setMessage(getString(R.string.asteroid_break_up_help))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setIcon(R.drawable.ic_help_outline_black_24dp);
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Fixed help dialog filled from the density title and help strings, same pattern as
     * velocity().
     */
    public void density(View view)
    {
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.density_title))
                    .setMessage(getString(R.string.density_help))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setIcon(R.drawable.ic_help_outline_black_24dp);
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Fixed help dialog filled from the target_density title and help strings.
     */
    public void density2(View view)
    {
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.target_density_title))
                    .setMessage(getString(R.string.target_density_help))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setIcon(R.drawable.ic_help_outline_black_24dp);
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Fixed help dialog filled from the asteroid_diameter title and help strings.
     */
    public void diameter(View view)
    {
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.asteroid_diameter_title))
                    .setMessage(getString(R.string.asteroid_diameter_help))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setIcon(R.drawable.ic_help_outline_black_24dp);
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Shows the energy help with energyRatio inserted. Above 500 the ratio is printed with no
     * decimals, otherwise with one. Example: 3434 Mt leaves 228933.3, printed "228933"; 0.5 Mt
     * leaves 33.33, printed "33.3". String.format uses the default locale, so the decimal mark
     * follows the device.
     */
    public void energy(View view)
    {
        String numberFormat;
        if (energyRatio>500) {
            numberFormat = "%.0f";
        } else {
            numberFormat = "%.1f";
        }
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.asteroid_energy_title))
                    .setMessage(getString(R.string.asteroid_energy_help, String.format(numberFormat, energyRatio)))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setIcon(R.drawable.ic_help_outline_black_24dp);
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Fixed help dialog filled from the frequency title and help strings; the computed frequency
     * is not inserted.
     */
    public void frequency(View view)
    {
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.frequency_title))
                    .setMessage(getString(R.string.frequency_help))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setIcon(R.drawable.ic_help_outline_black_24dp);
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Fixed help dialog filled from the asteroid_mass title and help strings.
     */
    public void mass(View view)
    {
        AlertDialog helpDialog;
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.asteroid_mass_title))
                    .setMessage(getString(R.string.asteroid_mass_help))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setIcon(R.drawable.ic_help_outline_black_24dp);
            helpDialog = builder.create();
        }
        helpDialog.show();
    }

    /**
     * Finds the form views and wires five kinds of listener: the calculate and back buttons, the
     * preset spinner, a seek bar and text watcher pair for each field, and a touch listener that
     * hides the keyboard. Nothing is calculated here; results appear only after calculate is
     * pressed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculation);
        // getActionBar() returns null when the theme has no action bar, so the up arrow and the
        // title are set only when one exists.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setDisplayShowHomeEnabled(true);
            getActionBar().setTitle(getString(R.string.btn));
        }
        inputLayout = findViewById(R.id.l1);
        resultLayout = findViewById(R.id.l2);
        scrollView = findViewById(R.id.s1);
        // Declared final so the anonymous listeners below can capture them. These are the same
        // views that the calculate listener looks up again by id.
        final EditText input1 = (EditText)findViewById(R.id.EditText01);
        final SeekBar seekbar1 = (SeekBar)findViewById(R.id.seekBar01);
        final EditText input2 = (EditText)findViewById(R.id.editText1);
        final SeekBar seekbar2 = (SeekBar)findViewById(R.id.seekBar2);
        final EditText input3 = (EditText)findViewById(R.id.editText2);
        final SeekBar seekbar3 = (SeekBar)findViewById(R.id.seekBar3);
        final EditText input4 = (EditText)findViewById(R.id.editText3);
        final SeekBar seekbar4 = (SeekBar)findViewById(R.id.seekBar4);
        final EditText input5 = (EditText)findViewById(R.id.editText5);
        final SeekBar seekbar5 = (SeekBar)findViewById(R.id.seekBar5);
        final Button calc = (Button)findViewById(R.id.calc_btn);
        final Button back = (Button)findViewById(R.id.back_btn);
        // Reads, defaults and clamps the five inputs, computes every result, fills the result
        // views, then picks one of three outcomes. That outcome sets the summary text, the image,
        // which rows stay visible, and reportText.
        calc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                double diameter, impact_angle;
                // line becomes 1 when any field was blank and got a default, which triggers the
                // single toast below.
                int avelocity, asteroid_density, target_density, line = 0;
                double max;
                double ground_width;
                // Will hold the chosen break-up step times 100. The search loop always overwrites
                // it, because its first step always matches.
                int limit = 0;
                // Gravity in m/s², used only in the transient crater formula.
                final double earth = 9.8;
                // Swaps the buttons, sets both flags and shows the share item and result panel
                // before reading any field. The results are then written into a panel that is
                // already visible.
                calc.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
                resultsShown = true;
                hasResults = true;
                shareItem.setVisible(true);
                resultLayout.setVisibility(View.VISIBLE);
                // Scrolls to the top so the result panel is read from its first row.
                scrollView.scrollTo(0,0);
                //asteroid diameter
                EditText diameter_edit = (EditText) findViewById(R.id.EditText01);
                // A blank field gets a default, which is written back so the user sees the value
                // used; writing it also fires the field's text watcher. The text is read as a
                // double, so digits past the int range give a large value that is clamped below.
                if (diameter_edit.getText().toString().equals("")) {
                    diameter = 350;
                    diameter_edit.setText("350");
                    line=1;
                } else {
                    // The diameter keeps its fraction, so "350.5" gives 350.5. The four int fields
                    // below drop theirs.
                    diameter = Double.parseDouble(diameter_edit.getText().toString());
                }
                //asteroid density
                EditText adensity_edit= (EditText) findViewById(R.id.editText1);
                if (adensity_edit.getText().toString().equals("")) {
                    asteroid_density = 3200;
                    adensity_edit.setText("3200");
                    line=1;
                } else {
                    // The cast truncates toward zero, so "3200.9" gives 3200.
                    asteroid_density = (int) Double.parseDouble(adensity_edit.getText().toString());
                }
                //angle of descent
                EditText angle_descent_edit = (EditText)findViewById(R.id.editText2);
                if (angle_descent_edit.getText().toString().equals("")) {
                    impact_angle = 60;
                    angle_descent_edit.setText("60");
                    line=1;
                } else {
                    impact_angle = Double.parseDouble(angle_descent_edit.getText().toString());
                }
                //velocity
                EditText avelocity_edit= (EditText) findViewById(R.id.editText3);
                if (avelocity_edit.getText().toString().equals("")) {
                    avelocity = 20;
                    avelocity_edit.setText("20");
                    line=1;
                } else {
                    // Velocity is read in km/s and truncated: "19.8" gives 19, which passes the 11
                    // to 72 check unchanged.
                    avelocity = (int) Double.parseDouble(avelocity_edit.getText().toString());
                }
                //target density
                EditText tdensity_edit= (EditText) findViewById(R.id.editText5);
                if (tdensity_edit.getText().toString().equals("")) {
                    target_density = 2500;
                    tdensity_edit.setText("2500");
                    line=1;
                } else {
                    target_density = (int) Double.parseDouble(tdensity_edit.getText().toString());
                }
                //if any input field is blank display a note
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token identifies the activity window, not this one field, so this
                // hides the keyboard whichever field had focus.
                imm.hideSoftInputFromWindow(tdensity_edit.getWindowToken(), 0);
                // One toast covers all blank fields, however many were filled.
                if (line==1) {
                    Toast.makeText(getApplicationContext(), "Using default values", Toast.LENGTH_SHORT).show();
                }
                //input field validations
                if (diameter<1) {
                    // Each limit writes the clamped value back into its field. The field's watcher
                    // then sees an in-range value, so no warning toast appears, and it moves the
                    // seek bar to match. Example: "0.4" becomes 1.
                    diameter_edit.setText("1");
                    diameter=1;
                }
                if (diameter>10000) {
                    diameter_edit.setText("10000");
                    diameter=10000;
                }
                // Checked after truncation: "10.9" becomes 10, which is then raised to 11.
                if (avelocity<11) {
                    avelocity_edit.setText("11");
                    avelocity=11;
                }
                if (avelocity>72) {
                    avelocity_edit.setText("72");
                    avelocity=72;
                }
                if (asteroid_density<800) {
                    adensity_edit.setText("800");
                    asteroid_density=800;
                }
                if (asteroid_density>8000) {
                    adensity_edit.setText("8000");
                    asteroid_density=8000;
                }
                // The angle is a double, so 9.5 is raised to 10. Keeping it within 10 to 90
                // degrees keeps sin(angle) between about 0.17 and 1, and that sine is a factor in
                // the denominators below.
                if (impact_angle<10) {
                    angle_descent_edit.setText("10");
                    impact_angle=10;
                }
                if (impact_angle>90) {
                    angle_descent_edit.setText("90");
                    impact_angle=90;
                }
                // The target density is kept within 1000 to 8000, and asteroid density within 800
                // to 8000.
                if (target_density<1000) {
                    tdensity_edit.setText("1000");
                    target_density=1000;
                }
                if (target_density>8000) {
                    tdensity_edit.setText("8000");
                    target_density=8000;
                }
                //convert km/s to m/s
                int vel0 = avelocity * 1000;
                //half of the asteroid mass
                double halfMassFactor = (Math.PI/12) * asteroid_density;
                // π/12·ρ·d³ is half of ρ·(π/6)·d³, the mass of a sphere of diameter d, so E is
                // ½·m·v², with vel0 at most 72 × 1000 = 72000 m/s and squared as a double.
                // Example: d 350 m, ρ 3200, 20 km/s gives halfMass ≈ 3.59e10 kg and E ≈ 3.59e10 ×
                // 4e8 ≈ 1.44e19 J.
                double halfMass = Math.pow(diameter,3) * halfMassFactor;
                //impact energy (Joules)
                double E = Math.pow(vel0,2) * halfMass;
                //richter scale
                double magnitude = 0.67 * (Math.log10(E)) - 5.87;
                // For E ≈ 1.44e19 J, log10 E ≈ 19.16, so the magnitude is about 0.67 × 19.16 −
                // 5.87 ≈ 6.97. It is kept here for the seismic() dialog.
                seismicMagnitude = magnitude;
                //range of seismic shaking
                double dist1 = (0.002 * (Math.cbrt(E)) / 1000);
                //impact energy (megatons of TNT)
                double megatons = E / 4184000000000000.0;
                //angle of descent in rad
                double angle = impact_angle * (Math.PI/2) / 90;
                //frequency
                double freq = 109 * Math.pow(megatons,0.78);
                //breaking condition
                double small = Math.pow(10,(2.107+(0.0624 * Math.sqrt(asteroid_density))));
                //asteroid mass in tonnes
                double m1, A, x2;
                // The sphere volume (4/3)π(d/2)³ times density gives kg, and dividing by 1000
                // gives tonnes. The example gives about 7.18e7 t, twice halfMass in kg divided by
                // 1000.
                x2 = diameter;
                A = (4.0/3*Math.PI*Math.pow(x2/2,3));
                m1 = asteroid_density*A/1000;
                //calculation of minimum comminution energy
                double[] Emin = new double[1001];
                double[] vel = new double[1001];
                double[] diff = new double[1001];
                // Index 0 of the three arrays is unused. Steps run from 1 to 1000, and step i
                // later becomes limit = 100·i.
                for (int i = 1; i <= 1000; i++) {
                    // Emin[i] = e^(−i/80). It falls from about 0.988 at step 1 to about 3.7e-6 at
                    // step 1000.
                    Emin[i] = (1 * Math.pow(Math.E,(-0.1*i)/8));
                    // −3·Emin·2·8 is −48·Emin, so vel[i] = v0·e^(−48·Emin[i]/(4·ρ·d·sin θ)). For
                    // the example the denominator is about 3.88e6, so vel[i] stays very close to
                    // 20000 m/s.
                    vel[i] = avelocity * 1000 * Math.pow(Math.E,((-3*Emin[i])*2*8) / (asteroid_density*4*diameter*Math.sin(angle)));
                    // Signed gap between Emin·vel² and the threshold small = 10^(2.107 +
                    // 0.0624·√ρ). For ρ 3200, √3200 ≈ 56.6 and small ≈ 10^5.64 ≈ 4.34e5. Emin·4e8
                    // reaches that near Emin ≈ 1.08e-3, that is near i ≈ 546.
                    diff[i] = (Emin[i] * Math.pow(vel[i],2)) - small;
                }
                //step with the smallest difference to the breaking condition
                max = Math.abs(diff[1]);
                // max starts at the first gap, so step 1 always passes the test. limit and Emin1
                // are therefore always set, with Emin1 above 0.
                double Emin1 = 0.0;
                for (int i=1; i <= 1000; i++) {
                    // With >=, a tie moves the choice to the later step. For the example the
                    // nearest gap is at i ≈ 546, so limit ≈ 54600.
                    if (max >= Math.abs(diff[i])) {
                        max=Math.abs(diff[i]);
                        limit=100*i;
                        Emin1 = Emin[i];
                    }
                }
                //crater depth
                double d = 16000;
                // The angle is converted with (π/2)/90, which equals π/180, so 60 degrees gives
                // π/3 and h = 350 × 0.866 ≈ 303.
                double h = diameter * Math.sin(angle);
                //impact velocity
                double c = (diameter/1000)*asteroid_density*4*Math.sin(angle);
                // c takes the diameter in kilometres: 0.35 × 3200 × 4 × 0.866 ≈ 3880. The speed
                // after entry is then v0·e^(−48/c) = 20000 × e^(−0.0124) ≈ 19754 m/s.
                double v1 = avelocity*1000*Math.pow(Math.E,(-48/c));
                // Emin1 is above 0 from the search, so the division is defined. Example: 303 ×
                // √(3200 / (2 × 1.086e-3)) ≈ 303 × 1214 ≈ 3.68e5.
                double r = (h*Math.sqrt((asteroid_density)/(2*Emin1)));
                double x3 = limit * 1.0;
                // The square root is at least 1, so ground_width is never below diameter and ratio is
                // at least 1. x3/d equals limit/16000, which is at most 6.25, so the exponential
                // stays finite.
                ground_width=(Math.pow(Math.sqrt((1+ Math.pow(d/r,2) * Math.pow((Math.pow(Math.E,(x3/d))-1),2))),1) * diameter);
                // With d = 16000, d/r ≈ 0.0435 and e^(54600/16000) − 1 ≈ 29.3, so their product is
                // about 1.28. √(1 + 1.28²) ≈ 1.62, so ground_width ≈ 567 m and ratio ≈ 1.62. A
                // ratio of 7 or more selects the burst outcome below.
                double ratio = ground_width/diameter;
                //transient crater
                double rt = Math.pow(asteroid_density/target_density, 0.0) * 1.161 * Math.pow(diameter,0.78) * Math.pow(v1,0.44) * Math.pow(earth,-0.22);
                // For the example, rt ≈ 1.161 × 350^0.78 × 19754^0.44 × 9.8^−0.22 ≈ 1.161 × 96.5 ×
                // 77.6 × 0.605 ≈ 5264 m, and hc takes this value.
                double hc = rt * Math.pow(Math.sin(angle),0);
                //final crater size
                double final_crater = hc < 2560 ? 1.25 * hc : 0.0;
                // Below 2560 the final size stays 1.25 × hc. At 2560 and above, the power law
                // replaces it.
                if (hc >= 2560) {
                    // For hc ≈ 5264 this is about 16040 × 1.17 / 2.855 ≈ 6573 m, shown as 6.6 km.
                    final_crater = Math.pow(hc,1.13) * 1.17 / Math.pow(3200,0.13);
                }
                //fill in textviews
                TextView crater_diameter_result = (TextView) findViewById(R.id.TextView14);
                // %8.0f pads to eight characters, so 567 becomes five spaces followed by "567".
                // The padding also ends up in reportText.
                crater_diameter_result.setText(String.format("%8.0f", ground_width)+" m");
                //results displayed as integers
                NumberFormat integerFormat = new DecimalFormat("#0");
                //results displayed with 1 decimal
                NumberFormat oneDecimalFormat = new DecimalFormat("#0.0");
                // DecimalFormat rounds half-even by default, so with "#0" the value 2.5 shows as
                // "2" and 3.5 as "4".
                NumberFormat twoDecimalFormat = new DecimalFormat("#0.00");
                TextView energy = (TextView) findViewById(R.id.TextView8);
                String megatonsDisplay;
                // Three tiers: above 10000 Mt the exponent form such as "1.23E+04", from 1 to
                // 10000 a whole number, below 1 two decimals such as "0.05". The example's E /
                // 4.184e15 ≈ 3434 Mt shows as "3434 Mt TNT".
                if (megatons > 10000) {
                    megatonsDisplay = String.format("%3.2E", megatons) + " Mt TNT";
                } else {
                    if (megatons >= 1) {
                        megatonsDisplay = integerFormat.format(megatons) + " Mt TNT";
                    } else {
                        megatonsDisplay = twoDecimalFormat.format(megatons) + " Mt TNT";
                    }
                }
                energy.setText(megatonsDisplay);
                // 3434 / 0.015 ≈ 228933, which energy() then prints with no decimals.
                energyRatio = megatons / 0.015;
                TextView frequency = (TextView) findViewById(R.id.TextView11);
                String freqDisplay;
                // The frequency is 109 × Mt^0.78. 3434 Mt gives about 109 × 572 ≈ 62400, which is
                // above 10000 and so shows as "6.24E+04" followed by the year string.
                if (freq > 10000) {
                    freqDisplay = String.format("%3.2E", freq) + " " + getString(R.string.year);
                } else {
                    freqDisplay = oneDecimalFormat.format(freq) + " " + getString(R.string.year);
                }
                frequency.setText(freqDisplay);
                // max is reused here as the break-up value in km: 54600 / 1000 shows as "54.6 km".
                max = limit/1000.0;
                TextView break_up = (TextView) findViewById(R.id.TextView10);
                break_up.setText(String.format("%8.1f", max)+" km");
                TextView mass_result = (TextView) findViewById(R.id.TextView9);
                String massDisplay;
                // Above 10000 t the exponent form, below 10 t one decimal, otherwise whole tonnes.
                // The example's 7.18e7 t shows as "7.18E+07 t".
                if (m1 > 10000) {
                    massDisplay = String.format("%3.2E", m1) + " t";
                } else {
                    if (m1 < 10) {
                        massDisplay = oneDecimalFormat.format(m1) + " t";
                    } else {
                        massDisplay = integerFormat.format(m1) + " t";
                    }
                }
                mass_result.setText(massDisplay);
                // Speed after entry in km/s, 19.8 for the example. It also decides whether the
                // fireball row is shown.
                double v3 =  (v1 / 1000);
                TextView velocity1 = (TextView) findViewById(R.id.TextView13);
                velocity1.setText(String.format("%8.1f", v3)+" km/s");
                double final_crater_km = final_crater/1000;
                TextView results15 = (TextView) findViewById(R.id.TextView15);
                results15.setText(String.format("%8.1f", final_crater_km)+" km");
                // With final_crater_km ≈ 6.56, 6.56^0.3 ≈ 1.76, so the result is about 1.76·400 − 200 ≈ 500
                // m.
                double crater_depth = (Math.pow(final_crater_km,0.3)*0.4*1000)-200;
                TextView results16 = (TextView) findViewById(R.id.TextView16);
                results16.setText(String.format("%8.0f", crater_depth)+" m");
                double mass2 = Math.pow(diameter,3) * halfMassFactor;
                double avelocity_reached_ms = 1000 * v3;
                // mass2 equals halfMass, so kinetic1 is the energy at the reduced speed v1, in
                // megatons: 3.59e10 × 19754² / 4.184e15 ≈ 3350 Mt, a little below the 3434 Mt at
                // entry.
                double kinetic1 = Math.pow(avelocity_reached_ms,2) * mass2 / 4184000000000000.0;
                TextView tvenergy5 = (TextView) findViewById(R.id.TextView12);
                String energyDisplay;
                if (kinetic1 > 10000) {
                    energyDisplay = String.format("%3.2E", kinetic1) + " Mt TNT";
                } else {
                    if (kinetic1 >= 1) {
                        energyDisplay = integerFormat.format(kinetic1) + " Mt TNT";
                    } else {
                        energyDisplay = twoDecimalFormat.format(kinetic1) + " Mt TNT";
                    }
                }
                tvenergy5.setText(energyDisplay);
                TextView seismic = (TextView) findViewById(R.id.TextView20);
                // One decimal: 6.97 shows as "7.0", while seismic() still uses the unrounded value
                // and picks the [6,7) band.
                seismic.setText(String.format("%.1f", magnitude));

                TextView results21 = (TextView) findViewById(R.id.TextView21);
                // dist1 = 0.002·∛E / 1000. For 1.44e19 J the cube root is about 2.43e6, giving
                // about 4.86, shown as "5 km".
                results21.setText(String.format("%.0f", dist1) + " km");

                TextView summary = (TextView) findViewById(R.id.TextView17);
                // The form is hidden only after every result view has been filled.
                inputLayout.setVisibility(View.GONE);
                ImageView imageView10 = (ImageView) findViewById(R.id.imageView10);
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LinearLayout1);
                LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.LinearLayout2);
                LinearLayout linearSeismic = (LinearLayout) findViewById(R.id.Linear_seismic);
                LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.Linear_fireball);
                View divider = findViewById(R.id.divider);
                // All result rows are shown here first; the burst branch below hides them again.
                divider.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.VISIBLE);
                linearSeismic.setVisibility(View.VISIBLE);
                // The fireball row is visible only when the speed after entry exceeds 15 km/s, and
                // is hidden again otherwise.
                if (v3 > 15) {
                    linearLayout3.setVisibility(View.VISIBLE);
                } else {
                    linearLayout3.setVisibility(View.GONE);
                }
                // Three outcomes: hc under 3200 with ratio under 7 gives the simple crater, hc of
                // 3200 or more with ratio under 7 the complex crater, and any other case the
                // burst. The example, with hc ≈ 5264 and ratio ≈ 1.62, takes the second branch.
                if (hc < 3200 && ratio < 7) {
                    summary.setText(getString(R.string.compl));
                    imageView10.setImageResource(R.drawable.simple);
                    // Built from the views' text after they are set, so the shared report repeats
                    // exactly what the screen shows, padding included.
                    reportText = getString(R.string.from_ai) + "\n" +
                            summary.getText().toString() + "\n" +
                            getString(R.string.cdepth) + " " + results15.getText().toString() + "\n" +
                            getString(R.string.cdiam) + " " + results16.getText().toString() + "\n" +
                            getString(R.string.energy2) + " " + energy.getText().toString() + "\n" +
                            getString(R.string.mass2) + " " + mass_result.getText().toString()
                            + "\n" + getString(R.string.brea2) + " " + break_up.getText().toString()
                            + "\n" + getString(R.string.freq2) + " " + frequency.getText().toString()
                            + "\n" + getString(R.string.energys) + " " + tvenergy5.getText().toString()
                            + "\n" + getString(R.string.avelo) + " " + velocity1.getText().toString()
                            + "\n" + getString(R.string.adiam) + " " + crater_diameter_result.getText().toString()
                            + "\n" + getString(R.string.seismic_magnitude_title) + " " + seismic.getText().toString();
                } else if (hc >= 3200 && ratio < 7) {
                    summary.setText(getString(R.string.compl2));
                    imageView10.setImageResource(R.drawable.complex);
                    reportText = getString(R.string.from_ai) + "\n" +
                            summary.getText().toString() + "\n" +
                            getString(R.string.cdepth) + " " + results15.getText().toString() + "\n" +
                            getString(R.string.cdiam) + " " + results16.getText().toString() + "\n" +
                            getString(R.string.energy2) + " " + energy.getText().toString() + "\n" +
                            getString(R.string.mass2) + " " + mass_result.getText().toString()
                            + "\n" + getString(R.string.brea2) + " " + break_up.getText().toString()
                            + "\n" + getString(R.string.freq2) + " " + frequency.getText().toString()
                            + "\n" + getString(R.string.energys) + " " + tvenergy5.getText().toString()
                            + "\n" + getString(R.string.avelo) + " " + velocity1.getText().toString()
                            + "\n" + getString(R.string.adiam) + " " + crater_diameter_result.getText().toString()
                            + "\n" + getString(R.string.seismic_magnitude_title) + " " + seismic.getText().toString();
                } else {
                    // Reached when ratio is 7 or more, whatever hc is. The divider and the crater,
                    // seismic and fireball rows are hidden, and the report leaves out the crater
                    // and seismic lines.
                    summary.setText(getString(R.string.compl3));
                    imageView10.setImageResource(R.drawable.burst);
                    divider.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearSeismic.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    reportText = getString(R.string.from_ai) + "\n" +
                            summary.getText().toString() + "\n" +
                            getString(R.string.energy2) + " " + energy.getText().toString() + "\n" +
                            getString(R.string.mass2) + " " + mass_result.getText().toString()
                            + "\n" + getString(R.string.brea2) + " " + break_up.getText().toString()
                            + "\n" + getString(R.string.freq2) + " " + frequency.getText().toString()
                            + "\n" + getString(R.string.energys) + " " + tvenergy5.getText().toString()
                            + "\n" + getString(R.string.avelo) + " " + velocity1.getText().toString()
                            + "\n" + getString(R.string.adiam) + " " + crater_diameter_result.getText().toString();
                }
            }
        });
        // Reverses the calculate listener's view changes and clears both flags. The field values
        // and reportText are kept, so pressing calculate again starts from the same inputs.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                back.setVisibility(View.GONE);
                calc.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                scrollView.scrollTo(0,0);
                resultsShown = false;
                hasResults = false;
                shareItem.setVisible(false);
            }
        });
        //spinner
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        // Preset rows come from the template string array resource; selecting a row writes its
        // values into the fields.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.template, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case writes diameter, asteroid density, angle and velocity into input1 to
                // input4. Cases that break get target density 2500 below, while cases 12, 14 and
                // 17 set their own and return. Any position without a case, including 0, returns
                // and leaves the fields as they are.
                switch (position) {
                    case 19:
                        input1.setText(Integer.toString(1));
                        input2.setText(Integer.toString(800));
                        input3.setText(Integer.toString(45));
                        input4.setText(Integer.toString(11));
                        break;
                    case 18:
                        input1.setText(Integer.toString(900));
                        input2.setText(Integer.toString(1300));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(11));
                        break;
                    case 13:
                        input1.setText(Integer.toString(11));
                        input2.setText(Integer.toString(800));
                        input3.setText(Integer.toString(50));
                        input4.setText(Integer.toString(11));
                        break;
                    case 3:
                        input1.setText(Integer.toString(13));
                        input2.setText(Integer.toString(2800));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(24));
                        break;
                    case 5:
                        input1.setText(Integer.toString(19));
                        input2.setText(Integer.toString(3000));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(13));
                        break;
                    case 1:
                        input1.setText(Integer.toString(1700));
                        input2.setText(Integer.toString(2300));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(11));
                        break;
                    case 4:
                        input1.setText(Integer.toString(25));
                        input2.setText(Integer.toString(2800));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(11));
                        break;
                    case 6:
                        input1.setText(Integer.toString(39));
                        input2.setText(Integer.toString(2600));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(11));
                        break;
                    case 21:
                        input1.setText(Integer.toString(2000));
                        input2.setText(Integer.toString(3000));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(12));
                        break;
                    case 12:
                        input1.setText(Integer.toString(10000));
                        input2.setText(Integer.toString(3000));
                        input3.setText(Integer.toString(50));
                        input4.setText(Integer.toString(20));
                        input5.setText(Integer.toString(1200));
                        // Returns so that the 1200 just written is not replaced by the common 2500
                        // below.
                        return;
                    case 2:
                        input1.setText(Integer.toString(1000));
                        input2.setText(Integer.toString(2500));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(11));
                        break;
                    case 16:
                        input1.setText(Integer.toString(8000));
                        input2.setText(Integer.toString(2800));
                        input3.setText(Integer.toString(45));
                        input4.setText(Integer.toString(17));
                        break;
                    case 14:
                        input1.setText(Integer.toString(10));
                        input2.setText(Integer.toString(2400));
                        input3.setText(Integer.toString(10));
                        input4.setText(Integer.toString(32));
                        input5.setText(Integer.toString(1000));
                        return;
                    case 11:
                        input1.setText(Integer.toString(20));
                        input2.setText(Integer.toString(3500));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(19));
                        break;
                    case 17:
                        input1.setText(Integer.toString(1500));
                        input2.setText(Integer.toString(2700));
                        input3.setText(Integer.toString(30));
                        input4.setText(Integer.toString(20));
                        input5.setText(Integer.toString(2800));
                        return;
                    case 20:
                        input1.setText(Integer.toString(60));
                        input2.setText(Integer.toString(2700));
                        input3.setText(Integer.toString(45));
                        input4.setText(Integer.toString(20));
                        break;
                    case 10:
                        input1.setText(Integer.toString(539));
                        input2.setText(Integer.toString(1200));
                        input3.setText(Integer.toString(45));
                        input4.setText(Integer.toString(20));
                        break;
                    case 15:
                        input1.setText(Integer.toString(40));
                        input2.setText(Integer.toString(8000));
                        input3.setText(Integer.toString(45));
                        input4.setText(Integer.toString(20));
                        break;
                    case 7:
                        input1.setText(Integer.toString(2500));
                        input2.setText(Integer.toString(2500));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(11));
                        break;
                    case 8:
                        input1.setText(Integer.toString(330));
                        input2.setText(Integer.toString(2400));
                        input3.setText(Integer.toString(20));
                        input4.setText(Integer.toString(11));
                        break;
                    case 9:
                        input1.setText(Integer.toString(370));
                        input2.setText(Integer.toString(4000));
                        input3.setText(Integer.toString(45));
                        input4.setText(Integer.toString(12));
                        break;
                    default:
                        return;
                }
                // Common target density for every preset that breaks out of the switch. Each
                // setText here and above fires that field's text watcher, which moves its seek
                // bar.
                input5.setText(Integer.toString(2500));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //hide result area initially
        resultLayout.setVisibility(View.GONE);
        //seekbars
        seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            // Tracks the latest progress, including changes made by setProgress from the text
            // watcher. The field is written only when a drag ends, so text changes and seek bar
            // changes never call each other in a loop.
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Writing the field fires input1's watcher, which checks the range and sets the
                // bar to the same value again.
                input1.setText(Integer.toString(progress));
            }
        });
        //input field
        input1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field by id rather than from s; it is the same view as input1.
                EditText input = (EditText) findViewById(R.id.EditText01);
                int test;
                // A blank field counts as 0, which is out of range, so clearing the field shows
                // the warning and moves the bar to its low end.
                if (input.getText().toString().equals("")) {
                    test = 0;
                } else {
                    // Digits past the int range read as Integer.MAX_VALUE and fail the range
                    // check.
                    test = (int) Double.parseDouble(input.getText().toString());
                }
                // Only warns. The text is left as typed, and the 1 to 10000 range is enforced only
                // when calculate is pressed.
                if (test<1 || test>10000) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.e1), Toast.LENGTH_SHORT).show();
                }
                // SeekBar limits progress to its own range, so a value beyond it moves the bar to
                // the nearest end.
                seekbar1.setProgress(test);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            // Same drag-end pattern as for seekbar1, writing into the asteroid density field.
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                input2.setText(Integer.toString(progress));
            }
        });
        input2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditText input = (EditText) findViewById(R.id.editText1);
                int test;
                if (input.getText().toString().equals("")) {
                    test = 0;
                } else {
                    // Truncated to an int, as in the calculate listener.
                    test = (int) Double.parseDouble(input.getText().toString());
                }
                // Warns below 800 or above 8000, the same limits the calculate listener clamps to.
                if (test<800) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.e2), Toast.LENGTH_SHORT).show();
                }
                if (test>8000) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.e2),Toast.LENGTH_SHORT).show();
                }
                seekbar2.setProgress(test);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        seekbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Writing the angle field fires its watcher, which syncs this bar back to the same
                // value.
                input3.setText(Integer.toString(progress));
            }
        });
        input3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditText input = (EditText) findViewById(R.id.editText2);
                int test;
                if (input.getText().toString().equals("")) {
                    test = 0;
                } else {
                    test = (int) Double.parseDouble(input.getText().toString());
                }
                // Angle limits are 10 to 90. A fractional angle such as 9.5 is truncated to 9 here
                // and warns, while calculate reads it as 9.5 and then raises it to 10.
                if (test<10) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.e3), Toast.LENGTH_SHORT).show();
                }
                if (test>90) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.e3),Toast.LENGTH_SHORT).show();
                }
                seekbar3.setProgress(test);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        seekbar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same drag-end pattern, writing into the velocity field.
                input4.setText(Integer.toString(progress));
            }
        });
        input4.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditText input = (EditText) findViewById(R.id.editText3);
                int test;
                if (input.getText().toString().equals("")) {
                    test = 0;
                } else {
                    test = (int) Double.parseDouble(input.getText().toString());
                }
                // Velocity limits are 11 to 72 km/s, matching the clamp on calculate.
                if (test<11) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.e4), Toast.LENGTH_SHORT).show();
                }
                if (test>72) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.e4),Toast.LENGTH_SHORT).show();
                }
                seekbar4.setProgress(test);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        //seekbar 5 target density
        seekbar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same drag-end pattern, writing into the target density field.
                input5.setText(Integer.toString(progress));
            }
        });
        input5.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditText input = (EditText) findViewById(R.id.editText5);
                int test;
                if (input.getText().toString().equals("")) {
                    test = 0;
                } else {
                    test = (int) Double.parseDouble(input.getText().toString());
                }
                // Target density limits are 1000 to 8000. The spinner's common 2500 and its own
                // values 1000, 1200 and 2800 all fall inside.
                if (test<1000) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.e5), Toast.LENGTH_SHORT).show();
                }
                if (test>8000) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.e5),Toast.LENGTH_SHORT).show();
                }
                seekbar5.setProgress(test);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        //hide keyboard on touch listener
        View parentLayout = findViewById(R.id.l1);
        // Touches that reach the form layout itself hide the keyboard; returning true marks them
        // handled.
        parentLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event1) {
                InputMethodManager inputManager = (InputMethodManager) Calculation.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
        });
    }

    /**
     * Assigns shareItem and sets its visibility from hasResults, so a rebuilt menu keeps showing
     * share after a calculation and hides it otherwise.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_calculation, menu);
        shareItem = menu.findItem(R.id.menu_share);
        shareItem.setVisible(hasResults);
        return true;
    }

    /**
     * Home acts like the back button while results are shown, and finishes the activity otherwise.
     * Share sends reportText through a chooser.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            if (resultsShown)
            {
                // Same steps as the back button listener, with the two buttons looked up again by
                // id.
                resultLayout.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                scrollView.scrollTo(0, 0);
                Button calc = (Button) findViewById(R.id.calc_btn);
                Button back = (Button) findViewById(R.id.back_btn);
                back.setVisibility(View.GONE);
                calc.setVisibility(View.VISIBLE);
                resultsShown = false;
                hasResults = false;
                shareItem.setVisible(false);
            }
            else {
                finish();
            }
        }
        else if (item.getItemId() == R.id.menu_share)
        {
            // Sends only after a calculation; otherwise a toast is shown instead.
            if (hasResults)
            {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, reportText);
                sendIntent.setType("text/plain");
                // A null chooser title lets the system use its default title.
                startActivity(Intent.createChooser(sendIntent, null));
            }
            else {
                Toast.makeText(Calculation.this,getString(R.string.share_toast), Toast.LENGTH_SHORT).show();
            }
        }
        // Every item, handled above or not, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
