/*
 * Network callback that, on error, switches to the main thread, turns the throwable into a
 * NetBusinessException, prints that exception's stack trace unless it is ignored, and reports the
 * original error.
 */
package com.mj.workerunion.business.usercenter.activity

import com.jalnedor.service.net.NetCallback
import com.jalnedor.service.net.NetException
import com.mj.common.utils.runOnMain
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.report.reportError
import com.mj.workerunion.navigation.log

class ArchNetStateHandler : NetCallback {

    private val tag = ArchNetStateHandler::class.java.simpleName

    override fun onStart() {
    }

    override fun onError(msg: String?, e: Throwable) {
        runOnMain {
            //网络框架层异常
            val ex = when (e) {
                is NetException -> {
                    "ArchNetStateHandler-NetException:$e".log(tag)
                    // Network framework failures are wrapped with code -10001 and a message built
                    // as code-netMsg.
                    NetBusinessException(
                        -10001,
                        "${e.code}-${e.netMsg}"
                    )
                }
                is NetBusinessException -> {
                    "ArchNetStateHandler-NetBusinessResponseException:$e".log(tag)
                    e
                }
                else -> {
                    "ArchNetStateHandler-other:$e".log(tag)
                    // Any other throwable gets code -10000, but reportError below still receives
                    // the original throwable.
                    NetBusinessException(-10000, "未知网络层错误")
                }
            }
            logUnhandled(ex)
            //上报错误
            reportError(msg ?: "接口异常", e)
        }
    }

    private fun logUnhandled(e: NetBusinessException) {
        // isIgnored returns false here, so the stack trace is printed for every error.
        if (!isIgnored(e)) {
            e.printStackTrace()
        }
    }

    /**
     * 返回true时不打印异常栈
     */
    fun isIgnored(e: NetBusinessException): Boolean {
        return false
    }

    override fun onSuccess() {
    }
}
