/*
 * Converts a float dp value to pixels for the context by delegating to DensityUtils.dp2px.
 */
package com.pay.beibeifu.widget;

import android.content.Context;

import com.pay.beibeifu.util.DensityUtils;

public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
