package com.mj.function.speech

import android.os.Bundle
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener
import com.mj.workerunion.navigation.log

class SynthesizerListenerProxy(private val proxy: SpeechListener) : SynthesizerListener {
    override fun onCompleted(p0: SpeechError?) {
        "SynthesizerListenerProxy  onCompleted p0:$p0".log("speech")
        // A non-null error goes to onError; a null one means normal completion and goes to
        // onSuccess.
        p0?.also {
            proxy.onError(it.errorCode, it.getPlainDescription(true))
        } ?: proxy.onSuccess()
    }

    /**
     * Events are only logged, never forwarded.
     */
    override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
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
     * Arguments pass in order as percent, begin and end position.
     */
    override fun onSpeakProgress(p0: Int, p1: Int, p2: Int) {
        proxy.onSpeakProgress(p0, p1, p2)
    }

    /**
     * Buffer progress is deliberately dropped.
     */
    override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String?) {
    }

    override fun onSpeakResumed() {
        "SynthesizerListenerProxy  onSpeakResumed".log("speech")
        proxy.onSpeakResumed()
    }

}
