package v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

/**
 * Plain stand-in for the ad service's interstitial; no network, nothing drawn. b() loads one on the
 * main looper; e() shows it, which reports it shown and, later on the main looper as when the user
 * closes a real one, dismissed.
 */
public class a_2 {

    private c_2 callback;

    public static void b(Context context, String adUnitId, l2.e_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.o(new a_2());
            }
        });
    }

    public void c(c_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void e(Activity activity) {
        final c_2 shown = callback;
        if (shown == null) {
            return;
        }
        shown.p();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown.l();
            }
        });
    }
}
