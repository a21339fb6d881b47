/*
 * Receives the SDK start result; both success and failure are ignored.
 */
package com.mj.ad.pangle

import com.bytedance.sdk.openadsdk.TTAdSdk

class SdkInitCallback : TTAdSdk.InitCallback {
    override fun success() {
        //初始化成功
    }

    override fun fail(code: Int, msg: String) {
        //初始化失败
    }
}
