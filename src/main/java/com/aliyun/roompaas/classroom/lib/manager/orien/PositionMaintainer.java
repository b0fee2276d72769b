/*
 * Keeps a floating view (the mini player, the link-mic button) at its corner: bottom and right margins for
 * portrait and for landscape, applied on each orientation change. Dragging the touch view moves the floating
 * view inside its parent, at least HOLDER_GAP from the edges; a drag is not taken as a click. Extra touch
 * listeners hear every touch first.
 */
package com.aliyun.roompaas.classroom.lib.manager.orien;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.aliyun.roompaas.base.IDestroyable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a single target view: addTouchListener stores it, and orientationChanged later reapplies
 * its margins. A drag moves the target only through translation, clamped by moveWithin, and leaves
 * the margins alone. An orientation change sets the margins for the new orientation and discards
 * any dragged offset. Touch handling returns false until a move passes the touch slop, so taps
 * reach the touch view normally.
 */
public class PositionMaintainer implements IDestroyable {
    private final int bottomMarginPortrait;
    private final int bottomMarginLandscape;
    private final int rightMarginPortrait;
    private final int rightMarginLandscape;
    /**
     * The gap, in pixels, kept between the target and the parent's padded edges while dragging.
     */
    private int HOLDER_GAP = 16;
    private final List<View.OnTouchListener> touchListeners = new ArrayList<>();
    private View target;

    public PositionMaintainer(int bottomMarginPortrait, int bottomMarginLandscape,
                              int rightMarginPortrait, int rightMarginLandscape) {
        this.bottomMarginPortrait = bottomMarginPortrait;
        this.bottomMarginLandscape = bottomMarginLandscape;
        this.rightMarginPortrait = rightMarginPortrait;
        this.rightMarginLandscape = rightMarginLandscape;
    }

    public void setHOLDER_GAP(int gap) {
        HOLDER_GAP = gap;
    }

    public void addOnTouchListener(View.OnTouchListener listener) {
        touchListeners.add(listener);
    }

    public void addTouchListener(View touchView, View target) {
        this.target = target;
        final int slop = ViewConfiguration.get(touchView.getContext()).getScaledTouchSlop();
        // Per-gesture state shared by the lambda: the raw x and y at down, then the target's
        // translation x and y at down.
        final float[] down = new float[4];
        final boolean[] dragging = {false};
        touchView.setOnTouchListener((v, event) -> {
            // Every extra listener hears each event; their return values are ignored.
            for (View.OnTouchListener l : touchListeners) {
                l.onTouch(v, event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down[0] = event.getRawX();
                    down[1] = event.getRawY();
                    down[2] = target.getTranslationX();
                    down[3] = target.getTranslationY();
                    dragging[0] = false;
                    // Returning false lets the touch view handle the down itself, so a plain tap
                    // can still click.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - down[0];
                    float dy = event.getRawY() - down[1];
                    // With a slop of 8, a move of dx 3, dy 4 (distance 5) is still a tap. Once
                    // dragging starts, the slop is no longer checked.
                    if (!dragging[0] && Math.hypot(dx, dy) < slop) {
                        return false;
                    }
                    dragging[0] = true;
                    // The new translation is the one at down plus the finger's travel, so the
                    // target follows the finger from where it was.
                    moveWithin(down[2] + dx, down[3] + dy);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Ending a drag consumes the event and clears the pressed state, so it does
                    // not count as a click.
                    if (dragging[0]) {
                        v.setPressed(false);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        });
    }

    /** Moves the target by translation, keeping it HOLDER_GAP inside its parent. */
    private void moveWithin(float tx, float ty) {
        View parent = (View) target.getParent();
        if (parent != null) {
            // The bounds are translations that keep the laid-out edges HOLDER_GAP inside the
            // padding. Take a parent 1000 wide with no padding, a gap of 16, and a target with
            // left 800 and right 900: x ranges from -784 to 84, so a drag to 200 stops at 84.
            float minX = parent.getPaddingLeft() + HOLDER_GAP - target.getLeft();
            float maxX = parent.getWidth() - parent.getPaddingRight() - HOLDER_GAP - target.getRight();
            float minY = parent.getPaddingTop() + HOLDER_GAP - target.getTop();
            float maxY = parent.getHeight() - parent.getPaddingBottom() - HOLDER_GAP - target.getBottom();
            // If the parent is too small for the target plus both gaps, min exceeds max and the
            // min bound wins.
            tx = Math.max(minX, Math.min(maxX, tx));
            ty = Math.max(minY, Math.min(maxY, ty));
        }
        target.setTranslationX(tx);
        target.setTranslationY(ty);
    }

    public void orientationChanged(boolean landscape) {
        // Does nothing before addTouchListener, or when the target's params carry no margins.
        if (target == null || !(target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
        lp.bottomMargin = landscape ? bottomMarginLandscape : bottomMarginPortrait;
        lp.rightMargin = landscape ? rightMarginLandscape : rightMarginPortrait;
        // Resetting the translation drops any drag so the target sits back at its corner;
        // requestLayout then applies the new margins.
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.requestLayout();
    }

    @Override
    public void destroy() {
        touchListeners.clear();
        target = null;
    }
}
