/*
 * Formats a Date with a caller-given pattern in the default locale, creating a fresh
 * SimpleDateFormat on each call.
 */
package com.pay.beibeifu.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private DateUtils() {
    }

    public static String dateFormat2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
