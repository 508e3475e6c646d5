/*
 * Finishes the given activity after five minutes unless onActivity restarts the countdown. The
 * countdown is one delayed finish posted on a main-looper Handler, and cancel removes it again.
 * onResume registers a battery receiver that stops the countdown while power is connected and
 * restarts it on battery, and onPause unregisters that receiver. The registered flag keeps
 * repeated onResume calls from registering twice and lets onPause unregister only what was
 * registered.
 */
package com.pay.beibeifu.base.zxing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner after five minutes without a scan, to save the battery. While the device is
 * plugged in the timer does not run.
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;
    private final BroadcastReceiver powerStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // 0 means running on battery.
                if (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) > 0) {
                    cancel();
                } else {
                    onActivity();
                }
            }
        }
    };
    private boolean registered;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        // One Runnable instance is kept, so removeCallbacks can find the task that was posted.
        this.finishTask = activity::finish;
        onActivity();
    }

    /**
     * Starts the five minutes over.
     */
    public synchronized void onActivity() {
        cancel();
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public synchronized void onPause() {
        cancel();
        if (registered) {
            activity.unregisterReceiver(powerStatusReceiver);
            registered = false;
        }
    }

    public synchronized void onResume() {
        if (!registered) {
            // ACTION_BATTERY_CHANGED is sticky, so the receiver is called at once with the current
            // plug state.
            activity.registerReceiver(powerStatusReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            registered = true;
        }
        onActivity();
    }

    private synchronized void cancel() {
        handler.removeCallbacks(finishTask);
    }

    public void shutdown() {
        cancel();
    }
}
