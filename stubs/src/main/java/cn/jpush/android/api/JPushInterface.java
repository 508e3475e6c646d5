/*
 * Stand-in for the JPush client SDK (cn.jpush.android.api), which no package registry serves.
 * Own code written from this app's calls only: the app starts it in App (init), sets the alias
 * of the login (setAlias) and deletes it on logout (deleteAlias). A custom message reaches the device
 * only while an alias is set, and is then handed to the app's receiver as a broadcast (receive). State
 * is kept in memory per application.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.WeakHashMap;

public class JPushInterface {

    /** The alias each application's device is registered under; absent when none. */
    private static final Map<Context, String> ALIASES = new WeakHashMap<>();

    /** Action of the broadcast that hands a custom message to the app's receiver, and its extras. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.api.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.api.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.api.MESSAGE";
    /** A JSON object of the sender's own key-value pairs. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.api.EXTRA";

    private JPushInterface() {
    }

    /**
     * A custom message is sent to this device: it goes to the receivers of this application while
     * the device has an alias, and is dropped otherwise.
     */
    public static void receive(Context context, String title, String message, String extras) {
        synchronized (JPushInterface.class) {
            if (!ALIASES.containsKey(context.getApplicationContext())) {
                return;
            }
        }
        context.sendBroadcast(new Intent(ACTION_MESSAGE_RECEIVED).setPackage(context.getPackageName())
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extras));
    }

    /** Starts the push client for this application; the stand-in keeps no connection. */
    public static void init(Context context) {
    }

    /** Registers this device under alias, so pushes sent to it arrive. The sequence only tags the request. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        ALIASES.put(context.getApplicationContext(), alias);
    }

    /**
     * Removes the alias this device is registered under, so pushes sent to it stop arriving. The
     * sequence only tags the request.
     */
    public static synchronized void deleteAlias(Context context, int sequence) {
        ALIASES.remove(context.getApplicationContext());
    }
}
