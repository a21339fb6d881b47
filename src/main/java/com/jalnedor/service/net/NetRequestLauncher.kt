/*
 * Starts request coroutines in a caller's scope with a LaunchExceptionHandler attached, and offers
 * helpers that run Retrofit calls on the IO dispatcher. A launched request calls onStart, checks
 * connectivity, runs the block, then calls onSuccess; an exception thrown along the way skips
 * onSuccess and goes to the handler, which calls onError on the main thread.
 */
package com.jalnedor.service.net

import android.os.Handler
import android.os.Looper
import com.jalnedor.service.net.util.NetUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 *
 * 请求启动器
 *
 */
object NetRequestLauncher {
    private val mainHandler = Handler(Looper.getMainLooper())
    fun getMainHandler(): Handler {
        return mainHandler
    }

    /**
     * 启动请求：不会立即执行，会做一些异步调度
     * @param callback 请求回调接口，用于页面显示相应的错误信息
     * @param name String?, 请求名称
     * @param appointScope 启动请求所用的协程作用域
     * @param block suspend CoroutineScope.() -> Unit
     * @return Job
     */
    fun launch(
        callback: NetCallback?,
        name: String?,
        appointScope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return launchInternal(block, callback, name, appointScope, ioDispatcher)
    }

    /**
     * Main.immediate starts the block at once when the caller is already on the main thread
     * instead of dispatching it; launch uses the IO dispatcher instead.
     */
    private val mainImmediate = Dispatchers.Main.immediate
    private val ioDispatcher = Dispatchers.IO

    /**
     * 立即启动请求：尽快确保协程当前线程的调度
     * @param callback 请求回调接口，用于页面显示相应的错误信息
     * @param name String?, 请求名称
     * @param appointScope 启动请求所用的协程作用域
     * @param block suspend CoroutineScope.() -> Unit
     * @return Job
     */
    fun launchImmediate(
        callback: NetCallback?,
        name: String?,
        appointScope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ): Job {


        return launchInternal(block, callback, name, appointScope, mainImmediate)
    }

    private fun launchInternal(
        block: suspend CoroutineScope.() -> Unit,
        callback: NetCallback?,
        name: String?,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): Job {

        val baseContext: CoroutineContext = LaunchExceptionHandler(CoroutineExceptionHandler, callback, name)
        // A CoroutineName is added only for a non-empty name; with null or an empty string the
        // handler logs ctxName as null.
        val context = name?.run {
            if (this.isNotEmpty()) baseContext + CoroutineName(this) else baseContext
        } ?: baseContext

        return scope.launch(context + dispatcher) {
            callback?.onStart()
            var available = NetUtils.isNetworkAvailable(NetManager.getApp())
            // The networkOff exception ends the coroutine before block runs, so a missing
            // connection reaches the callback through onError.
            if(!available){
                throw NetException.networkOff("网络链接不可用")
            }

            block()
            callback?.onSuccess()
        }
    }


    /**
     * 子协程中io处理
     * @param block Function0<T>
     * @return T
     */
    suspend fun <T> withIO(block: suspend () -> T): T {
        return withContext(ioDispatcher) {
            block()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withResponse(block: suspend () -> Response<T>): T {
        val result = withIO(block)

        // isSuccessful is true for HTTP 200 to 299; any other status throws a NetException whose
        // code is that status.
        if (result.isSuccessful) {
            return result.body() as T
        }
        throw NetException.responseError(result)
    }
}
