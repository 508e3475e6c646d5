package com.pay.beibeifu.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks payment announcements with the system's text-to-speech; an announcement asked for before
 * the engine is ready is spoken once it is.
 */
public class MyVoiceUtil {

    private static MyVoiceUtil instance;

    private TextToSpeech textToSpeech;
    private boolean ready;
    private String pending;

    private MyVoiceUtil(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            synchronized (this) {
                ready = status == TextToSpeech.SUCCESS;
                // pending is only set after the constructor, so the engine field is set by then
                if (ready && pending != null) {
                    speak(pending);
                }
                pending = null;
            }
        });
    }

    public static synchronized MyVoiceUtil with(Context context) {
        if (instance == null) {
            instance = new MyVoiceUtil(context);
        }
        return instance;
    }

    /**
     * With isMoney the text is an amount and is announced as "收款<text>元".
     */
    public synchronized void Play(String text, boolean isMoney) {
        String words = isMoney ? "收款" + text + "元" : text;
        if (ready) {
            speak(words);
        } else {
            pending = pending == null ? words : pending + "，" + words;
        }
    }

    private void speak(String words) {
        textToSpeech.setLanguage(Locale.CHINA);
        textToSpeech.speak(words, TextToSpeech.QUEUE_ADD, null, String.valueOf(words.hashCode()));
    }
}
