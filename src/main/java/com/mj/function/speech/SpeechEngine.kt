/*
 * Text-to-speech contract whose methods use only app types; startSpeaking returns an int code.
 */
package com.mj.function.speech

interface SpeechEngine {
    fun stop()
    fun startSpeaking(text:String,listener:SpeechListener):Int
    fun pauseSpeaking()
    fun destroy()
}
