/*
 * Stand-in for the voice announcement library (com.android.qzs.voiceannouncementlibrary), which
 * no package registry serves. Own code written from this app's calls only: VoiceUtils.with(context)
 * and GetIsPlay().
 */
package com.android.qzs.voiceannouncementlibrary;

import android.content.Context;
import android.media.AudioManager;

public class VoiceUtils {

    private static VoiceUtils instance;

    private final AudioManager audioManager;

    private VoiceUtils(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized VoiceUtils with(Context context) {
        if (instance == null) {
            instance = new VoiceUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Whether an announcement is playing: announcements go out on the music stream, so this is
     * whether the platform reports that stream active.
     */
    public boolean GetIsPlay() {
        return audioManager != null && audioManager.isMusicActive();
    }
}
