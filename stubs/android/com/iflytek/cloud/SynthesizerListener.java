// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which can't be had here: the callbacks of
// one utterance, called by the stand-in SpeechSynthesizer on the main thread.
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {
    void onSpeakBegin();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakPaused();

    void onSpeakResumed();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    /** A null error means the text was spoken to the end. */
    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
