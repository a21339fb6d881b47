/*
 * Open default for init results that logs the code and treats 0 as success; subclasses may
 * override it.
 */
package com.mj.function.speech

import com.mj.workerunion.navigation.log

open class SpeechInitListener {
    open fun onInit(code: Int) {
        "MjSpeechInitListener onInit $code  isSuccess=${code == 0}".log()
    }
}
