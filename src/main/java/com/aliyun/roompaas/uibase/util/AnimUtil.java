/*
 * Short view animations of the classroom UI: fade a view in or out (changing its visibility), slide it in
 * from or out to the right edge, or fade only its alpha. The visibility given is applied when the animation
 * ends; an end action, when given, runs after that.
 */
package com.aliyun.roompaas.uibase.util;

import android.view.View;

public class AnimUtil {
    private static final long DURATION = 300;

    public static void animIn(View... views) {
        animIn(View.VISIBLE, views);
    }

    public static void animIn(int visibility, View... views) {
        for (View v : views) {
            v.setAlpha(0f);
            v.setVisibility(visibility);
            v.animate().alpha(1f).setDuration(DURATION).start();
        }
    }

    public static void animOut(View... views) {
        animOut(View.GONE, views);
    }

    public static void animOut(int visibility, View... views) {
        for (View v : views) {
            v.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
                v.setVisibility(visibility);
                v.setAlpha(1f);
            }).start();
        }
    }

    public static void animRightIn(Runnable end, View... views) {
        animRightIn(View.VISIBLE, end, views);
    }

    public static void animRightIn(int visibility, Runnable end, View... views) {
        for (View v : views) {
            v.setVisibility(visibility);
            v.setTranslationX(v.getWidth() > 0 ? v.getWidth() : AppUtil.getDeviceWidth());
            v.animate().translationX(0).setDuration(DURATION).withEndAction(end).start();
        }
    }

    public static void animRightOut(int visibility, Runnable end, View... views) {
        for (View v : views) {
            v.animate().translationX(v.getWidth() > 0 ? v.getWidth() : AppUtil.getDeviceWidth())
                    .setDuration(DURATION).withEndAction(() -> {
                        v.setVisibility(visibility);
                        if (end != null) {
                            end.run();
                        }
                    }).start();
        }
    }

    public static void fadeIn(View... views) {
        for (View v : views) {
            v.animate().alpha(1f).setDuration(DURATION).start();
        }
    }

    public static void fadeOut(View... views) {
        for (View v : views) {
            v.animate().alpha(0f).setDuration(DURATION).start();
        }
    }
}
