package f;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar implementation, over the framework ActionBar.
 * e is where the title goes; q says the app has hidden the bar, and j(boolean) applies it.
 */
public class d0_2 extends a_2 {

    public final ActionBar e;

    public boolean q;

    public d0_2(ActionBar frameworkBar) {
        e = frameworkBar;
    }

    @Override
    public void d(boolean showHomeAsUp) {
        e.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void e(boolean showHome) {
        e.setDisplayShowHomeEnabled(showHome);
    }

    @Override
    public void c() {
        q = true;
        j(false);
    }

    /** Hides the bar while q is set and shows it otherwise. */
    public void j(boolean fromSystem) {
        if (q) {
            e.hide();
        } else {
            e.show();
        }
    }
}
