// Stand-in for Alibaba ACCS, the channel under the Umeng push SDK: see the README. It
// only keeps the configuration it is given.
package com.taobao.agoo

import android.content.Context

object TaobaoRegister {
    private var configTag: String? = null

    @JvmStatic
    fun setAccsConfigTag(context: Context, tag: String) {
        configTag = tag
    }
}
