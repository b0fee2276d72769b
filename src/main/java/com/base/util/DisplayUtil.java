/*
 * Converts dp to pixels with the system density, adding 0.5 to round to the nearest pixel; for
 * example, 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
 */
package com.base.util;

import android.content.res.Resources;

/**
 * 尺寸换算。
 */
public class DisplayUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
