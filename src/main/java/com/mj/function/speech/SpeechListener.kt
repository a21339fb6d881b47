/*
 * Open set of speech callbacks whose defaults log under the speech tag, except progress, which
 * does nothing.
 */
package com.mj.function.speech

import com.mj.workerunion.navigation.log

open class SpeechListener {

    /**
     * Called when synthesis completes with an error; the code and message come from the SDK error.
     */
    open fun onError(code: Int, msg: String) {
        "MjSpeechListener  onError code:$code msg:$msg".log("speech")
    }

    open fun onSuccess() {
        "MjSpeechListener  onSuccess".log("speech")
    }

    open fun onSpeakBegin() {
        "MjSpeechListener  onSpeakBegin".log("speech")
    }

    open fun onSpeakPaused() {
        "MjSpeechListener  onSpeakPaused".log("speech")
    }

    open fun onSpeakResumed() {
        "MjSpeechListener  onSpeakResumed".log("speech")
    }

    open fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {

    }

}
