/*
 * Implements SpeechEngine by calling the matching SpeechSynthesizer methods.
 */
package com.mj.function.speech

import com.iflytek.cloud.SpeechSynthesizer

class SpeechEngineImpl(private val proxy: SpeechSynthesizer) : SpeechEngine {
    override fun stop() {
        proxy.stopSpeaking()
    }

    override fun startSpeaking(text: String, listener: SpeechListener): Int {
        // Each call wraps the listener in a new SynthesizerListenerProxy and returns the
        // synthesizer's code unchanged.
        return proxy.startSpeaking(text, SynthesizerListenerProxy(listener))
    }

    override fun pauseSpeaking() {
        proxy.pauseSpeaking()
    }

    override fun destroy() {
        proxy.destroy()
    }

}
