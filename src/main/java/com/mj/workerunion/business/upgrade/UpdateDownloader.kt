/*
 * Downloads a contract file over OkHttp and mirrors its progress in a system notification.
 * downloadWithNotification posts a notification with a 0–100 bar, then calls downloadFile with a
 * DownloadListener that updates that same builder and notification id. downloadFile builds a
 * client whose network interceptor swaps in a ProgressResponseBody that reports whole-percent
 * changes, while FileWriteCallback streams the body to disk. Listener calls are handed to
 * postReplacing rather than made on OkHttp's thread. On success with an AppCompatActivity on top,
 * a dialog links to the download list and tapping the notification opens the file through the PDF
 * reader route.
 */
package com.mj.workerunion.business.upgrade

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.postReplacing
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.net.EnvHostConfig
import com.mj.workerunion.business.webh5.data.DownFileRes
import com.mj.workerunion.misc.AuthHeaderInterceptor
import com.mj.workerunion.misc.NotificationBuilderFactory
import com.mj.workerunion.navigation.log
import activity.stack.ActivityStack
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

object UpdateDownloader {


    @JvmStatic
    fun downloadWithNotification(fileName: String, downFileRes: DownFileRes, file: File) {

        val notificationManager =
            AppInitializer.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every later notify call reuses this id, so each update replaces this download's
        // notification instead of adding a new one.
        val notificationId = NotificationBuilderFactory.nextNotificationId()
        val notificationBuilder = NotificationBuilderFactory.createNotificationBuilder()
            .setSmallIcon(R.drawable.ic_app_icon)
            .setWhen(System.currentTimeMillis())
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    AppInitializer.application.resources,
                    R.drawable.ic_app_icon
                )
            )
            .setAutoCancel(false)
            .setContentText("获取资源中")
            .setContentTitle(fileName)
            .setProgress(100, 0, false)
        notificationManager.notify(notificationId, notificationBuilder.build())
        // The URL is the environment host plus a fixed contract-download path ending in the
        // contract id. The file parameter is used as the directory, and fileName is the name
        // inside it.
        downloadFile(
            EnvHostConfig.getEnvHost() + "/xpx-gateway/zgr-user-route/ssq/download-contract/" + downFileRes.contractId,
            File(file, fileName),
            AuthHeaderInterceptor(),
            object : DownloadListener {
                // Only the text changes, so the bar stays at the last reported percent.
                override fun onDownloadFailed() {
                    notificationBuilder.setContentText("下载失败")
                    notificationManager.notify(notificationId, notificationBuilder.build())
                }

                override fun onDownloadSuccess(filePath: File) {
                    notificationBuilder.setContentText("下载成功去查看")
                    val currentActivity = ActivityStack.getTopActivity()
                    // With any other top activity, there is no dialog and no tap intent, and the
                    // notification gets only the success text.
                    if (currentActivity is AppCompatActivity) {
                        SimpleTwoBtnDialog(currentActivity).apply {
                            title = "下载成功"
                            content = "用工协议已下载成功，如需查看下载文件，请前往下载中心查看"
                            cancelText = "查看下载文件"
                            confirmText = "我知道了"
                            // The cancel button is labelled as viewing the downloads, so its
                            // handler navigates to the download list.
                            onCancel = {
                                val router = Router.fromContext(currentActivity)
                                router.withPath("user/my_down_file_list/")
                                router.navigate()
                            }
                            show()
                        }
                        val contentBuilder = notificationBuilder
                            .setProgress(100, 100, false)
                            .setAutoCancel(true)
                        val pdfRouter = Router.fromContext(currentActivity)
                        pdfRouter.withPath("user/read_pdf/")
                        pdfRouter.withParams {
                            putString("filePath", filePath.absolutePath)
                        }
                        // The notification id is used as the request code, so each download gets
                        // its own PendingIntent. FLAG_UPDATE_CURRENT refreshes its filePath extra
                        // if the same id comes back.
                        contentBuilder.setContentIntent(
                            PendingIntent.getActivity(
                                currentActivity, notificationId, pdfRouter.buildIntent(), PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                    }
                    // Posted outside the if, so the success text appears in both branches.
                    notificationManager.notify(notificationId, notificationBuilder.build())
                }

                // The progress value is the percent already computed by ProgressInterceptor. For
                // example, 42 shows "已下载(42%)" and a bar at 42 of 100.
                override fun onProgress(progress: Int) {
                    notificationBuilder.setContentText("已下载($progress%)")
                    notificationBuilder.setProgress(100, progress, false)
                    notificationManager.notify(notificationId, notificationBuilder.build())
                }
            })
    }


    /**
     * Builds a new OkHttpClient on each call, so these timeouts and interceptors apply only to
     * this download.
     */
    fun downloadFile(
        url: String,
        filePath: File,
        interceptor: Interceptor? = null,
        listener: DownloadListener
    ) {
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .apply {
                connectTimeout(60, TimeUnit.SECONDS)
                // The read timeout limits each wait for data, not the total download time.
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                // As a network interceptor, it runs after application interceptors such as the
                // optional one below, so any headers they add are already on the request.
                addNetworkInterceptor(ProgressInterceptor(listener = listener))
                if (interceptor != null) {
                    addInterceptor(interceptor)
                }
            }
            .build()

        val request = Request.Builder()
            .apply {
                url(url)
            }
            .build()
        // enqueue runs the call and its callback on OkHttp's dispatcher threads, so this method
        // returns at once.
        okHttpClient.newCall(request).enqueue(
            FileWriteCallback(
                listener = listener,
                file = filePath,
            )
        )
    }


    /**
     * 进度拦截器
     */
    private class ProgressInterceptor(private val listener: DownloadListener) : Interceptor {
        /**
         * The body is replaced before FileWriteCallback sees the response, so progress tracks the
         * bytes its copy loop pulls through.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            //原始的请求
            val originalRequest = chain.request()
            //得到原始的响应
            val originalResponse: Response = chain.proceed(originalRequest)
            val newResponseBuilder = originalResponse.newBuilder()
            // Shared by the lambda for this one response to drop repeats: reads landing on 3%, 3%
            // and then 4% notify only 3 and 4.
            var preProgress: Int = 0
            newResponseBuilder.body(
                ProgressResponseBody(
                    originalResponse.body
                ) { total, progress -> // 计算当前下载百分比
                    val cp = (progress * 1.0 / total * 100).toInt()
                    if (preProgress != cp) {
                        preProgress = cp
                        // The listener updates notification UI, so the call goes through
                        // postReplacing instead of being made on the network thread.
                        postReplacing {
                            listener.onProgress(cp)
                        }
                    }
                }
            )
            return newResponseBuilder.build()
        }
    }

    /**
     * Streams the response body into the target file and reports success or failure to the
     * listener through postReplacing.
     */
    private class FileWriteCallback(private val listener: DownloadListener, private val file: File) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            postReplacing {
                listener.onDownloadFailed()
            }
        }

        override fun onResponse(call: Call, response: Response) {
            var ips: InputStream? = null
            var fos: FileOutputStream? = null
            try {
                val body = response.body
                if (body == null || !response.isSuccessful) {
                    // Sent through onFailure so the listener sees a single failure path; an error
                    // answer is no file.
                    onFailure(call, IOException("body为空"))
                    // Closes the unused error body so its connection can be released.
                    body?.close()
                    return
                }
                ips = body.byteStream()
                // Truncates any existing file at this path before writing.
                fos = FileOutputStream(file)
                // Copies in 100 KB chunks; each read passes through ProgressResponseBody, which
                // drives the progress callbacks.
                val buf = ByteArray(1024 * 100)
                var len: Int
                while (ips.read(buf).also { len = it } != -1) {
                    fos.write(buf, 0, len)
                }
                // 刷新
                fos.flush()
                "onResponse: 完成".log(secondTag = "VersionUpdateUtils")
                // Posted only after the whole body has been written and flushed.
                postReplacing {
                    listener.onDownloadSuccess(file)
                }
            } catch (e: Exception) {
                // Any read, open or write error becomes the same failure callback, and any partly
                // written file is left on disk.
                onFailure(call, IOException("文件读写失败"))
                e.printStackTrace()
            } finally {
                // Runs whether or not the copy finished, so both streams are closed on every path
                // through the try.
                ips?.close()
                fos?.close()
            }
        }
    }


}
