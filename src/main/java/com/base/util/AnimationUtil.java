/*
 * Plays a short press-feedback scale animation from a slightly smaller size back to full size.
 */
package com.base.util;

import android.view.View;
import android.view.animation.ScaleAnimation;

/**
 * 点击缩放动画。
 */
public class AnimationUtil {

    public static void scaleAnimation(View view) {
        scaleAnimation(view, 1f);
    }

    /**
     * 从 scale 的九成缩放回原大小。
     */
    public static void scaleAnimation(View view, float scale) {
        // Example: scale 1 starts at 0.9, and scale 1.2 starts at 1.08 and shrinks to 1. The pivot
        // is the view's centre, and the animation lasts 200 ms.
        float from = scale * 0.9f;
        ScaleAnimation animation = new ScaleAnimation(from, 1f, from, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        view.startAnimation(animation);
    }
}
