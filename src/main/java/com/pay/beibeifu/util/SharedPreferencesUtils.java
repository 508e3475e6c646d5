/*
 * Keeps app values in one private preferences file and picks the typed call from the runtime type
 * of the value being read or written. put chooses the editor method from the value and commits
 * with apply. get chooses the getter from the default's type. A key must therefore be read with a
 * default of the same type it was written with, or the platform getter throws ClassCastException.
 */
package com.pay.beibeifu.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file. Values are stored by their runtime type; get answers in the type of its
 * default value.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "beibeifu_data";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as Double, is saved as its toString(). A null value becomes
            // putString(key, null), which the platform treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background. A get made right after still sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = preferences(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A String, null or any other default falls through to here. For example, a Double default
        // of 1.5 is passed as "1.5", and the answer comes back as a String, not a Double.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
