/*
 * Compresses bitmaps under a size cap and saves them as image files that the media scanner is told
 * about. saveBitmap first asks for storage permission through PermissionRequester. It then writes
 * the file on the IO dispatcher with writeBitmapToFile, broadcasts the file and passes its path to
 * the success callback. A failed write or any exception goes to failedCallback instead.
 */
package com.mj.business

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.mj.common.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    /**
     * Bitmap 压缩到指定KB数以下（JPEG质量循环压缩）
     * @param bitmap 原始图片
     * @param maxKb 最大KB
     * @return 压缩后图片
     */
    fun compressToMaxKb(bitmap: Bitmap, maxKb: Int): Bitmap {
        // The first pass is at quality 100. While the result is still too big, the loop tries 90,
        // 70, 50, 30, 10, 8, 6 and 4, then stops because quality drops below 3. The result can
        // therefore still exceed maxKb.
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var quality = 90
        // The check uses whole KB rounded down, so with maxKb 100 a 103,000-byte result counts as
        // 100 KB and passes.
        while (baos.toByteArray().size / 1024 > maxKb) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= if (quality > 10) 20 else 2
            if (quality < 3) break
        }
        // Decodes the last JPEG bytes into a new Bitmap with the same pixel size but the loss of
        // the final quality.
        return BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
    }

    /**
     * 保存Bitmap并通知系统相册，带权限请求
     * @param activity 当前Activity
     * @param bitmap 要保存的图片
     * @param coroutineScope 协程作用域
     * @param format 压缩格式
     * @param failedCallback 失败回调
     * @param succeedCallback 成功回调
     */
    fun saveBitmap(
        activity: FragmentActivity,
        bitmap: Bitmap,
        coroutineScope: CoroutineScope,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        failedCallback: () -> Unit = { "保存相册失败！".toast() },
        succeedCallback: (String) -> Unit = { "保存相册成功".toast() },
    ) {
        // The save runs only after permission is granted; a refusal calls failedCallback through
        // rejectRequest.
        PermissionRequester.requestStorage(
            activity,
            rejectRequest = failedCallback
        ) {
            coroutineScope.launch {
                try {
                    // The timestamp keeps names apart between saves; the file goes directly into
                    // the Pictures directory.
                    val file =
                        File(
                            Environment.getExternalStorageDirectory().path +
                                    "/Pictures/zgr" +
                                    System.currentTimeMillis() +
                                    ".jpg"
                        )
                    // Only the compression and disk write leave coroutineScope's context; the
                    // broadcast and callbacks run back in that context.
                    val boolean = withContext(Dispatchers.IO) {
                        writeBitmapToFile(bitmap, file, format)
                    }
                    if (boolean) {
                        // Asks the media scanner to index the new file so gallery apps can list
                        // it.
                        activity.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file
                                )
                            )
                        )
                        succeedCallback(file.absolutePath)
                    } else {
                        failedCallback()
                    }
                } catch (t: Exception) {
                    t.printStackTrace()
                    failedCallback()
                }
            }
        }
    }

    /**
     * 写Bitmap到本地文件
     */
    fun writeBitmapToFile(
        bitmap: Bitmap,
        file: File,
        format: Bitmap.CompressFormat
    ): Boolean {
        // An existing file is deleted and later recreated by FileOutputStream. A new file gets its
        // parent directories first, and returns false if it cannot be created.
        if (file.exists()) {
            file.delete()
        } else {
            file.parentFile?.mkdirs()
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // Quality is fixed at 100 here; lossless formats such as PNG ignore it.
            bitmap.compress(format, 100, fos)
            fos.flush()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (_: Exception) {
            }
        }
        // Reached only after an exception, with the stream already closed in finally.
        return false
    }
}
