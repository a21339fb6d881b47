// Stand-in for the iFlytek speech SDK's text-to-speech engine (com.iflytek.cloud), which can't be had
// here (native engine, cloud voices): init always succeeds (onInit(0), posted on the main thread), and
// startSpeaking "speaks" silently: on the main thread it reports begin, then progress, then onCompleted(null)
// after a time proportional to the text length (CHAR_MS per character at the default "speed" 50).
// stopSpeaking drops the utterance silently; pauseSpeaking drops it and reports onSpeakPaused.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    static final long BEGIN_MS = 100, CHAR_MS = 60;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener speaking;

    private SpeechSynthesizer() {}

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) synthesizer.main.post(() -> listener.onInit(0));
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key); else params.put(key, value);
        return true;
    }

    /** Returns 0 (success); a previous utterance is dropped without callbacks. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        cancel();
        if (listener == null) return 0;
        speaking = listener;
        int len = text == null ? 0 : text.length();
        long perChar = CHAR_MS * 50 / Math.max(1, intParam("speed", 50));
        long begin = SystemClock.uptimeMillis() + BEGIN_MS;
        at(begin, () -> {
            listener.onBufferProgress(100, 0, len, null);
            listener.onSpeakBegin();
        });
        int steps = Math.max(1, Math.min(10, len));
        for (int i = 1; i <= steps; i++) {
            int from = len * (i - 1) / steps, to = len * i / steps, percent = 100 * i / steps;
            at(begin + perChar * to, () -> listener.onSpeakProgress(percent, from, to));
        }
        at(begin + perChar * len, () -> {
            speaking = null;
            listener.onCompleted(null);
        });
        return 0;
    }

    public void stopSpeaking() { cancel(); }

    public void pauseSpeaking() {
        SynthesizerListener listener = speaking;
        if (cancel()) listener.onSpeakPaused();
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void at(long uptimeMillis, Runnable r) { main.postAtTime(r, this, uptimeMillis); }

    /** Drops the current utterance's pending callbacks; true if one was in progress. */
    private boolean cancel() {
        main.removeCallbacksAndMessages(this);
        boolean was = speaking != null;
        speaking = null;
        return was;
    }

    private int intParam(String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
