/*
 * ImageView whose picture is zoomed by pinching (1x to 4x, about the fingers' focus) and moved by
 * dragging while zoomed; a double tap returns it to its fitted size.
 */
package com.base.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    /**
     * Extra transform applied on top of the ImageView's own image matrix in onDraw, where identity
     * means the fitted picture. Only uniform scales and translations are ever posted to it, so
     * MSCALE_X alone gives the zoom.
     */
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so the total scale stays between 1 and MAX_SCALE. At scale 3, a
                // pinch factor of 2 becomes 4/3 and ends at 4; at scale 1, a factor of 0.5 is
                // raised to 1.
                float factor = Math.max(1f / getScale(), Math.min(MAX_SCALE / getScale(), detector.getScaleFactor()));
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At fitted size there is nothing to pan, so the scroll is left for others to
                // handle.
                if (getScale() <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Back to identity, that is, scale 1 with no offset; apply then finds no gap to
                // close.
                zoom.reset();
                apply();
                return true;
            }
        });
    }

    /** The current zoom, 1 when the picture fits the view. */
    public float getScale() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, the parent (for example a pager) is told not to intercept, so drags pan
        // the picture; at scale 1 the parent may take the gesture again.
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        return true;
    }

    /** Keeps the zoomed picture over the whole view, then draws with it. */
    private void apply() {
        // Maps the view's bounds through the zoom, then shifts just enough to close any gap at an
        // edge. For a view 100 wide at scale 2 with the left edge at 30, the shift is min(0,-30) +
        // max(0,100-230) = -30, which moves the edge back to 0.
        RectF area = new RectF(0, 0, getWidth(), getHeight());
        zoom.mapRect(area);
        zoom.postTranslate(Math.min(0, -area.left) + Math.max(0, getWidth() - area.right),
                Math.min(0, -area.top) + Math.max(0, getHeight() - area.bottom));
        invalidate();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        // The zoom is concatenated before the ImageView draws, so it acts in view coordinates over
        // whatever image matrix the scale type has already set. save and restore keep it out of
        // later drawing.
        canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restore();
    }
}
