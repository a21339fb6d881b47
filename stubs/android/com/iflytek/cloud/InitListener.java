// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which can't be had here: the engine-init
// callback; the stand-in synthesizer always reports 0 (success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
