// Stand-in for SwipeRevealLayout (not served here): its first child lies behind the second, which a swipe to
// the left (or open()) slides aside to reveal it and a swipe to the right (or close()) slides back.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private SwipeListener listener;
    private boolean opened;
    private float downX;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeListener(SwipeListener listener) {
        this.listener = listener;
    }

    /**
     * The animation flag is ignored here and the second child jumps at once, while the library's
     * open(true) and close(true) animate the slide.
     */
    public void open(boolean animation) {
        move(true);
    }

    public void close(boolean animation) {
        move(false);
    }

    private void move(boolean open) {
        if (getChildCount() < 2) return;
        getChildAt(1).setTranslationX(open ? -getChildAt(0).getWidth() : 0);
        if (opened == open) return;
        opened = open;
        if (listener != null) {
            if (open) listener.onOpened(this);
            else listener.onClosed(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            move(ev.getX() < downX);
        }
        return true;
    }

    /**
     * This listener lacks the library's onSlide callback, so nothing reports the slide offset
     * during a swipe.
     */
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);
    }

    public static class SimpleSwipeListener implements SwipeListener {
        @Override public void onClosed(SwipeRevealLayout view) { }
        @Override public void onOpened(SwipeRevealLayout view) { }
    }
}
