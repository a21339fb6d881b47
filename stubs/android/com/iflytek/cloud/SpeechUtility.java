// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which can't be had here: the SDK-wide
// setup (app id); the silent stand-in engine needs none, so this only hands back the one instance.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static final SpeechUtility UTILITY = new SpeechUtility();

    private SpeechUtility() {}

    public static SpeechUtility createUtility(Context context, String params) { return UTILITY; }
}
