package t5;

import android.widget.ImageView;

/**
 * Stand-in for the image loading library's request: c asks to fit the image to the view, a() to
 * keep it centred inside, and b(view, callback) puts the drawable into the view.
 */
public class x_2 {

    private final int resId;

    public boolean c;

    private boolean centerInside;

    x_2(int resId) {
        this.resId = resId;
    }

    public x_2 a() {
        centerInside = true;
        return this;
    }

    public void b(ImageView target, Runnable onLoaded) {
        if (c) {
            target.setScaleType(centerInside ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY);
        }
        target.setImageResource(resId);
        if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
