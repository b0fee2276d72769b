/*
 * Serves as a base click listener whose subclasses implement onMultiClick.
 */
package com.base.util;

import android.view.View;

/**
 * 防连点的点击监听：距上次有效点击不足 500 毫秒的点击被忽略。
 */
public abstract class OnMulClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starting at 0 lets the first click through. The time is kept per instance, so one listener
     * shared by several views throttles all of them together.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
