// Stand-in for Alibaba ACCS, the channel under the Umeng push SDK: see the README. It
// only keeps the configuration it is given.
package com.taobao.accs

import android.content.Context

object ACCSClient {
    private val configs = HashMap<String?, AccsClientConfig>()

    @JvmStatic
    fun init(context: Context, config: AccsClientConfig) {
        configs[config.tag] = config
    }
}
