// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see
// the README. PushAgent talks to the push service stand-in (stubs/server's Push).
package com.umeng.message.api

interface UPushAliasCallback {
    fun onMessage(isSuccess: Boolean, message: String?)
}
