package f;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's activity base, on the framework Activity. t() gives this
 * activity's action bar wrapper, the same one each time, or null when the window has no action bar.
 */
public class i_2 extends Activity {

    private d0_2 actionBar;

    public a_2 t() {
        if (actionBar == null) {
            ActionBar frameworkBar = getActionBar();
            if (frameworkBar != null) {
                actionBar = new d0_2(frameworkBar);
            }
        }
        return actionBar;
    }
}
