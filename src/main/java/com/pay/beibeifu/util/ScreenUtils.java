/*
 * Converts an int dp value to pixels for the context by delegating to DensityUtils.dp2px.
 */
package com.pay.beibeifu.util;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
