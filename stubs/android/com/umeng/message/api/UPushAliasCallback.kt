// Stand-in for the Umeng push SDK (its served AAR has another API and native code): see
// the README. Push is a remote service: registration succeeds with a device token made
// here, aliases are kept locally, and no message is ever delivered.
package com.umeng.message.api

interface UPushAliasCallback {
    fun onMessage(isSuccess: Boolean, message: String?)
}
