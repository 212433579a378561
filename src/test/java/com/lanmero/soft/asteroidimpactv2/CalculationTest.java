/*
 * Drives the Calculation screen under Robolectric. Each test fills the five input fields, presses
 * the calculate button and reads back the result rows, the crater picture, the report text and the
 * share item. Helpers map a field index to its view, read text and visibility, find the resource a
 * picture was loaded from and open help dialogs by their content description. Every test starts
 * from a fresh activity. Back is pressed between two calculations because calculating swaps the
 * calculate button for the back button.
 */
package com.lanmero.soft.asteroidimpactv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

    /**
     * Input fields in the order calculate() fills them; an index here is the position used in the
     * default, clamp and preset tables below.
     */
    private static final int[] FIELDS = {R.id.EditText01, R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText5};

    private Calculation calc;

    @Before
    public void open() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and can be clicked.
        calc = Robolectric.buildActivity(Calculation.class).setup().get();
    }

    private EditText field(int index) {
        return calc.findViewById(FIELDS[index]);
    }

    private String text(int id) {
        return ((TextView) calc.findViewById(id)).getText().toString();
    }

    /**
     * Fills only as many fields as values are given, starting at field 0, then clicks calculate;
     * the other fields keep their current text.
     */
    private void calculate(String... values) {
        for (int i = 0; i < values.length; i++) {
            field(i).setText(values[i]);
        }
        calc.findViewById(R.id.calc_btn).performClick();
    }

    private int shown(int id) {
        return calc.findViewById(id).getVisibility();
    }

    private int picture() {
        // Robolectric's shadow records which resource a drawable was loaded from, so pictures are
        // compared by resource id instead of by pixels.
        return shadowOf(((ImageView) calc.findViewById(R.id.imageView10)).getDrawable()).getCreatedFromResId();
    }

    private AlertDialog help(int titleId) {
        ArrayList<View> found = new ArrayList<>();
        // Help controls are found by a content description equal to the dialog title; the first
        // match is clicked, and the latest AlertDialog is taken to be the one it opened.
        calc.getWindow().getDecorView().findViewsWithText(found, calc.getString(titleId),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void complexCraterFillsEveryRowAndTheReport() {
        // These five values equal the defaults, so this case matches what a blank-field
        // calculation would show.
        calculate("350", "3200", "60", "20", "2500");
        assertEquals(View.GONE, shown(R.id.l1));
        assertEquals(View.VISIBLE, shown(R.id.l2));
        assertEquals(View.VISIBLE, shown(R.id.back_btn));
        assertEquals(View.GONE, shown(R.id.calc_btn));
        assertEquals(calc.getString(R.string.compl2), text(R.id.TextView17));
        assertEquals(R.drawable.complex, picture());
        // The expected texts pin the display formats: energy as a whole number with its unit, mass
        // in scientific notation with three significant digits, magnitude with one decimal.
        assertEquals("3434 Mt TNT", text(R.id.TextView8));
        assertEquals("7.18E+07 t", text(R.id.TextView9));
        assertEquals("7.0", text(R.id.TextView20));
        assertEquals(View.VISIBLE, shown(R.id.Linear_fireball));
        // None of these result rows may be left empty for a complex crater.
        int[] rows = {R.id.TextView9, R.id.TextView10, R.id.TextView11, R.id.TextView12, R.id.TextView13,
                R.id.TextView14, R.id.TextView15, R.id.TextView16, R.id.TextView21};
        for (int row : rows) {
            assertFalse(text(row).isEmpty());
        }
        // The report starts with the from_ai heading and the crater type. It carries each row as
        // its label, a space and the shown text, as the depth line checks, and it ends with the
        // magnitude line.
        assertTrue(calc.reportText.startsWith(calc.getString(R.string.from_ai) + "\n" + calc.getString(R.string.compl2)));
        assertTrue(calc.reportText.contains(calc.getString(R.string.cdepth) + " " + text(R.id.TextView15)));
        assertTrue(calc.reportText.endsWith(calc.getString(R.string.seismic_magnitude_title) + " 7.0"));
        // Sharing is offered only once a result exists; the back test checks that it is hidden
        // again.
        assertTrue(calc.shareItem.isVisible());
    }

    @Test
    public void smallImpactMakesASimpleCraterAndAnAirBurstHidesTheCrater() {
        calculate("100", "3000", "45", "20", "2500");
        assertEquals(calc.getString(R.string.compl), text(R.id.TextView17));
        assertEquals(R.drawable.simple, picture());
        assertEquals(View.VISIBLE, shown(R.id.LinearLayout1));

        calc.findViewById(R.id.back_btn).performClick();
        // These values give the air burst: the crater, seismic and fireball blocks are hidden, and
        // the report keeps the adiam line but drops depth and magnitude.
        calculate("20", "3500", "20", "19", "2500");
        assertEquals(calc.getString(R.string.compl3), text(R.id.TextView17));
        assertEquals(R.drawable.burst, picture());
        for (int id : new int[] {R.id.divider, R.id.LinearLayout1, R.id.LinearLayout2, R.id.Linear_seismic, R.id.Linear_fireball}) {
            assertEquals(View.GONE, shown(id));
        }
        assertFalse(calc.reportText.contains(calc.getString(R.string.cdepth)));
        assertFalse(calc.reportText.contains(calc.getString(R.string.seismic_magnitude_title)));
        assertTrue(calc.reportText.contains(calc.getString(R.string.adiam)));
    }

    @Test
    public void blankFieldsGetDefaultsAndOutOfRangeValuesAreClamped() {
        // A click with every field empty writes all five defaults into the fields and reports it
        // in a toast.
        calc.findViewById(R.id.calc_btn).performClick();
        String[] defaults = {"350", "3200", "60", "20", "2500"};
        for (int i = 0; i < 5; i++) {
            assertEquals(defaults[i], field(i).getText().toString());
        }
        assertEquals("Using default values", ShadowToast.getTextOfLatestToast());

        calc.findViewById(R.id.back_btn).performClick();
        // Values outside a range are moved to its nearest end, as the fields show afterwards: 0
        // becomes 1, 9000 becomes 8000, 5 becomes 10, 80 becomes 72, 999 becomes 1000.
        calculate("0", "9000", "5", "80", "999");
        String[] clamped = {"1", "8000", "10", "72", "1000"};
        for (int i = 0; i < 5; i++) {
            assertEquals(clamped[i], field(i).getText().toString());
        }
        calc.findViewById(R.id.back_btn).performClick();
        // The other ends, so the ranges are 1 to 10000, 800 to 8000, 10 to 90, 11 to 72 and 1000
        // to 8000.
        calculate("20000", "700", "95", "5", "9000");
        String[] clampedHigh = {"10000", "800", "90", "11", "8000"};
        for (int i = 0; i < 5; i++) {
            assertEquals(clampedHigh[i], field(i).getText().toString());
        }
    }

    @Test
    public void presetsFillTheFields() {
        Spinner spinner = calc.findViewById(R.id.spinner);
        // The spinner holds 22 entries; position 0 is not a preset and leaves the fields as typed,
        // as the last step checks.
        assertEquals(22, spinner.getCount());
        // Each row is a spinner position followed by the five field values that preset must write.
        String[][] expected = {
                {"1", "1700", "2300", "20", "11", "2500"},
                {"12", "10000", "3000", "50", "20", "1200"},
                {"14", "10", "2400", "10", "32", "1000"},
                {"17", "1500", "2700", "30", "20", "2800"},
                {"21", "2000", "3000", "20", "12", "2500"}};
        for (String[] preset : expected) {
            // Field 4 gets a value no preset uses, so a preset that skipped writing it would fail
            // here.
            field(4).setText("7777");
            int position = Integer.parseInt(preset[0]);
            spinner.setSelection(position);
            // The selection reaches its listener through the main looper, which is idled so the
            // fields are read only after the preset is applied.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 5; i++) {
                // The preset position is the assertion message, so a failure names the row.
                assertEquals(preset[0], preset[i + 1], field(i).getText().toString());
            }
        }
        field(0).setText("5");
        spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", field(0).getText().toString());
    }

    @Test
    public void slidersAndFieldsFollowEachOther() {
        int[] bars = {R.id.seekBar01, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4, R.id.seekBar5};
        int[] errors = {R.string.e1, R.string.e2, R.string.e3, R.string.e4, R.string.e5};
        // Each value lies outside its field's range, so typing it must show that field's own error
        // toast, e1 to e5.
        String[] outOfRange = {"20000", "700", "5", "80", "999"};
        for (int i = 0; i < 5; i++) {
            SeekBar bar = calc.findViewById(bars[i]);
            // The field is expected to follow the bar once a touch ends, so the start and stop
            // callbacks are invoked by hand after the progress is set.
            bar.setProgress(50);
            SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
            listener.onStartTrackingTouch(bar);
            listener.onStopTrackingTouch(bar);
            assertEquals("50", field(i).getText().toString());

            field(i).setText("60");
            // Progress and field text map one to one in both directions: progress 50 gives "50",
            // and "60" gives progress 60.
            assertEquals(60, bar.getProgress());

            field(i).setText(outOfRange[i]);
            assertEquals(calc.getString(errors[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    private String helpMessage(int titleId) {
        return shadowOf(help(titleId)).getMessage().toString();
    }

    private void assertHelps(int[][] helps) {
        // Each pair is a title string id and the message id that its dialog must show.
        for (int[] pair : helps) {
            AlertDialog dialog = help(pair[0]);
            assertEquals(calc.getString(pair[0]), shadowOf(dialog).getTitle().toString());
            assertEquals(calc.getString(pair[1]), shadowOf(dialog).getMessage().toString());
        }
    }

    @Test
    public void everyHelpControlShowsItsDialog() {
        assertHelps(new int[][] {
                {R.string.impact_velocity_title, R.string.impact_velocity_help},
                {R.string.impact_angle_title, R.string.impact_angle_help},
                {R.string.density_title, R.string.density_help},
                {R.string.target_density_title, R.string.target_density_help},
                {R.string.asteroid_diameter_title, R.string.asteroid_diameter_help}});
        // findViewsWithText skips views that are not visible, so the result help controls can be
        // reached only once a calculation shows the result panel.
        calculate("350", "3200", "60", "20", "2500");
        assertHelps(new int[][] {
                {R.string.asteroid_break_up_title, R.string.asteroid_break_up_help},
                {R.string.frequency_title, R.string.frequency_help},
                {R.string.asteroid_mass_title, R.string.asteroid_mass_help}});
        // These two helps take the last result as a format argument: the default input selects the
        // seismic_7 text and puts 228928 into the energy text.
        assertEquals(calc.getString(R.string.seismic_magnitude_help, calc.getString(R.string.seismic_7)),
                helpMessage(R.string.seismic_magnitude_title));
        assertEquals(calc.getString(R.string.asteroid_energy_help, "228928"),
                helpMessage(R.string.asteroid_energy_title));
    }

    @Test
    public void seismicBandAndEnergyFormatFollowTheLastCalculation() {
        // The simple-crater input falls in the seismic_6 band, while the air burst's energy is
        // written with one decimal, 42.2, instead of as a whole number.
        calculate("100", "3000", "45", "20", "2500");
        assertEquals(calc.getString(R.string.seismic_magnitude_help, calc.getString(R.string.seismic_6)),
                helpMessage(R.string.seismic_magnitude_title));
        calc.findViewById(R.id.back_btn).performClick();
        calculate("20", "3500", "20", "19", "2500");
        assertEquals(calc.getString(R.string.asteroid_energy_help, "42.2"),
                helpMessage(R.string.asteroid_energy_title));
    }

    @Test
    public void shareSendsTheReportOrAsksForResults() {
        // With no result yet, the share item only shows share_toast and starts nothing.
        shadowOf(calc).clickMenuItem(R.id.menu_share);
        assertEquals(calc.getString(R.string.share_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calc).getNextStartedActivity());

        calculate("350", "3200", "60", "20", "2500");
        shadowOf(calc).clickMenuItem(R.id.menu_share);
        // The report goes out as a chooser wrapping an ACTION_SEND intent whose text is exactly
        // reportText.
        Intent chooser = shadowOf(calc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(calc.reportText, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAndUpShowTheInputsAgainAndUpThenCloses() {
        calculate("350", "3200", "60", "20", "2500");
        calc.findViewById(R.id.back_btn).performClick();
        assertEquals(View.VISIBLE, shown(R.id.l1));
        assertEquals(View.GONE, shown(R.id.l2));
        assertEquals(View.VISIBLE, shown(R.id.calc_btn));
        assertFalse(calc.shareItem.isVisible());

        // Up while the inputs show after a blank calculation first restores the input panel and
        // keeps the activity open; only the next Up finishes it.
        calc.findViewById(R.id.calc_btn).performClick();
        shadowOf(calc).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, shown(R.id.l1));
        assertEquals(View.GONE, shown(R.id.back_btn));
        assertFalse(calc.shareItem.isVisible());
        assertFalse(calc.isFinishing());

        shadowOf(calc).clickMenuItem(android.R.id.home);
        assertTrue(calc.isFinishing());
    }
}
