package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for the zoomable image view library: an ImageView that a pinch zooms, from 1 to 4
 * times; taps reach its click listener as usual.
 */
public class PhotoView extends ImageView {

    private final ScaleGestureDetector pinch;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales the whole view from 1 to 4 times; the library zooms and pans the picture
                // inside the view.
                float zoom = Math.max(1f, Math.min(4f, getScaleX() * detector.getScaleFactor()));
                setScaleX(zoom);
                setScaleY(zoom);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        return pinch.isInProgress() || super.onTouchEvent(event);
    }
}
