/*
 * Stand-in for the JPush client SDK (cn.jpush.android.api), which no package registry serves.
 * Own code written from this app's calls only: the app starts it in App (init) and calls
 * deleteAlias on logout; it sets no alias and has no push receiver, so there is no message to deliver.
 * State is kept in memory per application.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {

    /** The alias each application's device is registered under; absent when none. */
    private static final Map<String, String> ALIASES = new HashMap<>();

    private JPushInterface() {
    }

    /** Starts the push client for this application; the stand-in keeps no connection. */
    public static void init(Context context) {
    }

    /**
     * Removes the alias this device is registered under, so pushes sent to it stop arriving. The
     * sequence only tags the request.
     */
    public static synchronized void deleteAlias(Context context, int sequence) {
        ALIASES.remove(context.getApplicationContext().getPackageName());
    }
}
