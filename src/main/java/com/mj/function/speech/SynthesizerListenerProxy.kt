/*
 * Adapts the SDK's SynthesizerListener callbacks to an app SpeechListener. Begin, pause, resume
 * and progress are forwarded one to one, and completion is split into success or error. onEvent
 * and onBufferProgress reach no listener.
 */
package com.mj.function.speech

import android.os.Bundle
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener
import com.mj.workerunion.navigation.log

class SynthesizerListenerProxy(private val proxy: SpeechListener) : SynthesizerListener {
    override fun onCompleted(error: SpeechError?) {
        "SynthesizerListenerProxy  onCompleted p0:$error".log("speech")
        // A null error maps to onSuccess; otherwise the error code and its plain description go to
        // onError.
        error?.also {
            proxy.onError(it.errorCode, it.getPlainDescription(true))
        } ?: proxy.onSuccess()
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        "SynthesizerListenerProxy  onEvent".log("speech")
    }

    override fun onSpeakBegin() {
        "SynthesizerListenerProxy  onSpeakBegin".log("speech")
        proxy.onSpeakBegin()
    }

    override fun onSpeakPaused() {
        "SynthesizerListenerProxy  onSpeakPaused".log("speech")
        proxy.onSpeakPaused()
    }

    /**
     * Not logged, unlike the other forwarded callbacks.
     */
    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
        proxy.onSpeakProgress(percent, beginPos, endPos)
    }

    override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
    }

    override fun onSpeakResumed() {
        "SynthesizerListenerProxy  onSpeakResumed".log("speech")
        proxy.onSpeakResumed()
    }

}
