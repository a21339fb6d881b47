/*
 * Reports uncaught failures from coroutines started by NetRequestLauncher to a NetCallback: it
 * logs the exception with the coroutine name and thread, converts it with
 * NetUtils.convertException, and passes the result to onError on the main thread.
 */
package com.jalnedor.service.net

import android.os.Looper
import com.jalnedor.service.net.util.NetUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName

/**
 * 链接异常处理
 * @property callback NetCallback
 * @property name String?
 * @constructor
 */
internal class LaunchExceptionHandler(key: CoroutineContext.Key<*>,
                                      private val callback: NetCallback?,
                                      private val name: String?) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 获取job 的名称
        val ctxName = context[CoroutineName]?.name
        NetUtils.log( "${exception} ,ctxName:$ctxName ,thread:${ Thread.currentThread().name}","NetRC")
        val e = NetUtils.convertException(exception)
        // Failures on other threads, such as under the IO dispatcher, are posted to the shared
        // main Handler so onError always runs on the main thread; on the main thread onError is
        // called at once.
        if(Looper.myLooper() != Looper.getMainLooper()){
            NetRequestLauncher.getMainHandler().post {
                callback?.onError(name,e)
            }
        }else{
            callback?.onError(name,e)
        }
    }
}
