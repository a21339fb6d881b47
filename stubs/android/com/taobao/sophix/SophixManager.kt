// Stand-in for Aliyun Sophix hot-fix (served only by Aliyun's repository): see the README.
// There is never a patch: every query reports that none is available.
package com.taobao.sophix

import android.app.Application

class SophixManager private constructor() {
    private var listener: PatchLoadStatusListener? = null
    private var appVersion: String? = null
    private var tags: List<String> = emptyList()

    fun setContext(application: Application) = this
    fun setAppVersion(appVersion: String) = apply { this.appVersion = appVersion }
    fun setSecretMetaData(appId: String?, appSecret: String?, rsaSecret: String?) = this
    fun setEnableDebug(enable: Boolean) = this
    fun setEnableFullLog() = this
    fun setPatchLoadStatusStub(listener: PatchLoadStatusListener) = apply { this.listener = listener }
    fun initialize() {}

    fun setTags(tags: List<String>) {
        this.tags = tags
    }

    /** Reports that no new patch exists for this version. */
    fun queryAndLoadNewPatch() {
        listener?.onLoad(0, CODE_NO_PATCH, "no new patch for $appVersion $tags", 0)
    }

    companion object {
        const val CODE_NO_PATCH = 6
        private val instance = SophixManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
