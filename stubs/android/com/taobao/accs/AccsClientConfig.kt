// Stand-in for Alibaba ACCS, the channel under the Umeng push SDK: see the README. It
// only keeps the configuration it is given.
package com.taobao.accs

class AccsClientConfig private constructor(val appKey: String?, val appSecret: String?, val tag: String?) {
    class Builder {
        private var appKey: String? = null
        private var appSecret: String? = null
        private var tag: String? = null

        fun setAppKey(appKey: String) = apply { this.appKey = appKey }
        fun setAppSecret(appSecret: String) = apply { this.appSecret = appSecret }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun build() = AccsClientConfig(appKey, appSecret, tag)
    }
}
