/*
 * Reads text aloud when the stored "voice" setting is "yes", which is also the default when the
 * setting is unset, and raises the music stream to full volume first.
 */
package com.pay.beibeifu.util;

import android.content.Context;
import android.media.AudioManager;

import com.android.qzs.voiceannouncementlibrary.VoiceUtils;

/**
 * description：语音工具
 */

public class VoiceUtil {

    public static void playMoney(Context context,String text){
        Object voice = SharedPreferencesUtils.get(context, "voice", "yes");
        if ("yes".equals(voice)) {
            // If VoiceUtils reports that something is playing, a background thread waits 100 ms
            // before raising the volume and playing, so the caller is not blocked; otherwise both
            // happen at once on the caller's thread.
            if (VoiceUtils.with(context).GetIsPlay()) {
                // 正在播报时稍等片刻再播放
                new Thread(() -> {
                    try {
                        Thread.sleep(100);
                        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);
                        MyVoiceUtil.with(context).Play(text, true);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            } else {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);

                MyVoiceUtil.with(context).Play(text, true);
            }
        }
    }

}
