/*
 * Static toast helpers that use the App instance as their context; the CharSequence variants
 * centre the toast, while the resource-id variants keep the default position.
 */
package com.pay.beibeifu.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.pay.beibeifu.base.App;

public class ToastUtils {

    /**
     * Captured once when the class loads, so App must already exist before any method here is
     * first used.
     */
    private static Context context = App.getInstance();

    private ToastUtils() {
        throw new UnsupportedOperationException("should not be instantiated");
    }

    private static Toast getToast(CharSequence msg, int length) {
        return Toast.makeText(context, msg, length);
    }

    private static Toast getToast(int msgId, int length) {
        // Looks the text up through the App context's resources before building the toast.
        return getToast(context.getResources().getText(msgId), length);
    }

    public static void showShort(CharSequence msg) {
        // A null message is dropped without showing anything.
        if (msg == null){
            return;
        }
        Toast toast = getToast(msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }
    public static void showShortInCenter(CharSequence msg) {
        Toast toast = getToast(msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    public static void showShort(int msgId) {
        getToast(msgId, Toast.LENGTH_SHORT).show();

    }


    public static void showLong(CharSequence msg) {
        Toast toast = getToast(msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void showLong(int msgId) {
        getToast(msgId, Toast.LENGTH_LONG).show();
    }


}
