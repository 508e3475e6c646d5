package com.pay.beibeifu.util;

import com.google.gson.Gson;

/**
 * The one Gson of the app; the service calls use it too.
 */
public class GsonUtil {

    private static volatile Gson gson;

    private GsonUtil() {
    }

    public static Gson getInstance() {
        if (gson == null) {
            synchronized (GsonUtil.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
