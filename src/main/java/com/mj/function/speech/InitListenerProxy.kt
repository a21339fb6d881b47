/*
 * Adapts the SDK's InitListener to the app's SpeechInitListener by forwarding the init code.
 */
package com.mj.function.speech

import com.iflytek.cloud.InitListener

class InitListenerProxy(private val proxy: SpeechInitListener) : InitListener {
    override fun onInit(code: Int) {
        proxy.onInit(code)
    }

}
