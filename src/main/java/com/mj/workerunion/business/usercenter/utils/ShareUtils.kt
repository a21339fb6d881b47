/*
 * Shares content to WeChat through the Tencent open SDK. shareFile checks that the file exists and
 * that WeChat is installed. It then picks a FileProvider content URI, with read access granted to
 * WeChat's package, or the absolute path. It wraps that path into a file message with the launcher
 * icon as a PNG thumbnail and sends it to a chat session through WXEntryActivity, with a shared
 * callback that toasts on a send response. shareToWx builds a web-page message on an IO coroutine,
 * using the item's icon, compressed, or a fallback drawable as thumbnail. It sends that message
 * from the main scope, and sends nothing if no bitmap could be obtained.
 */
package com.mj.workerunion.business.usercenter.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import com.jalnedor.service.net.NetRequestLauncher
import com.mj.business.BitmapUtils
import com.mj.common.utils.GlideUtils
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.business.share.data.res.CreateShareLinkRes
import com.mj.workerunion.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.internal.closeQuietly

/**
 * 分享到微信
 */
object ShareUtils {
    /**
     * Receives the SDK response; a null response or any other response type is ignored, and only a
     * send-message response shows the success toast.
     */
    private class ShareResultCallback private constructor() : Function1<BaseResp?, Unit> {
        override fun invoke(baseResp: BaseResp?) {
            if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                "分享成功".toast()
            }
        }

        companion object {
            /**
             * One shared instance, passed to WXEntryActivity on every shareFile call.
             */
            val instance = ShareResultCallback()
        }
    }

    private fun isNougatOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    private fun isWxFileApiSupported(context: Context): Boolean {
        val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        // Compares WeChat's reported supported API level with a fixed threshold; below it,
        // shareFile falls back to the absolute path.
        return wxApi.wxAppSupportAPI >= 0x27000D00
    }

    private fun buildFileMessage(filePath: String, file: File, activity: FragmentActivity): WXMediaMessage {
        val fileObject = WXFileObject()
        fileObject.filePath = filePath

        val mediaMessage = WXMediaMessage(fileObject)
        mediaMessage.title = file.name
        mediaMessage.thumbData = loadThumbnailBytes(activity, R.mipmap.ic_launcher)
        return mediaMessage
    }

    private fun buildSendRequest(mediaMessage: WXMediaMessage): SendMessageToWX.Req {
        val req = SendMessageToWX.Req()
        // The transaction is the current time in milliseconds as a string, which tells one request
        // from the next.
        req.transaction = System.currentTimeMillis().toString()
        req.message = mediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        return req
    }

    private fun loadThumbnailBytes(context: Context, @DrawableRes resId: Int): ByteArray? {
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        val outputStream = ByteArrayOutputStream()
        // Any exception while compressing is printed and null is returned, so the message is built
        // with null thumbData.
        return try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // The stream is closed on both the success path and the failure path.
            outputStream.closeQuietly()
        }
    }

    /**
     * 分享文件
     */
    fun shareFile(activity: FragmentActivity, file: File) {
        if (!file.exists()) {
            "文件不存在".toast()
            return
        }

        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        // The app is registered with the API object before the install check and the send that
        // follow.
        api.registerApp("YOUR_WX_APP_ID")
        if (!api.isWXAppInstalled) {
            "没安装微信".toast()
            return
        }

        // Both conditions must hold. For example, on API 23 the absolute path is used even when
        // WeChat's API level is high enough.
        val filePath = if (isWxFileApiSupported(activity) && isNougatOrLater()) {
            // getUriForFile throws if no FileProvider with this authority covers the file's
            // directory.
            val fileUri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file)
            // Read access is granted to WeChat's package, so WeChat can open the content URI.
            activity.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fileUri.toString()
        } else {
            file.absolutePath
        }

        val mediaMessage = buildFileMessage(filePath, file, activity)
        val shareRequest = buildSendRequest(mediaMessage)
        WXEntryActivity.sendRequest(activity, shareRequest, ShareResultCallback.instance)
    }

    fun shareToWx(activity: ComponentActivity, session: Boolean, item: CreateShareLinkRes) {
        // The request is built inside withIO. A null result there means the send is skipped.
        MainScope()
            .launch {
                val newReq = NetRequestLauncher.withIO {
                    var bitmap = GlideUtils.loadBitmap(activity, item.iconUrl)
                    bitmap = bitmap?.let {
                        // Compression runs only when Glide returned a bitmap, with 30 as the limit
                        // passed to compressToMaxKb.
                        BitmapUtils.compressToMaxKb(it, 30) // 压缩
                    }
                    // If loading or compression yielded null, the small launcher drawable is
                    // converted into the thumbnail.
                    if (bitmap == null) {
                        bitmap = ContextCompat.getDrawable(activity, R.drawable.ic_launcher_small)?.toBitmap()
                    }

                    // When the fallback also fails, the user is told and no request is produced.
                    if (bitmap == null) {
                        "获取分享图片失败".toast()
                        return@withIO null
                    }
                    val webPage = WXWebpageObject()
                    webPage.webpageUrl = item.shareUrl
                    val msg = WXMediaMessage(webPage)

                    msg.title = item.mainTitle
                    msg.description = item.subTitle
                    msg.setThumbImage(bitmap)
                    val req = SendMessageToWX.Req()
                    // The transaction is "webpage" followed by the current milliseconds.
                    req.transaction = "webpage" + System.currentTimeMillis()
                    // When session is true the request targets WXSceneTimeline; when false it
                    // targets WXSceneSession.
                    if (session) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession
                    }
                    req.message = msg
                    req.userOpenId = "YOUR_WX_APP_ID"
                    return@withIO req
                }
                // The send runs only for a non-null request, on a new API object created with
                // signature checking enabled.
                newReq?.run {
                    val wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true)
                    wxApi.sendReq(this)
                }

            }
    }
}
