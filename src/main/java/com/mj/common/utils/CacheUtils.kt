/*
 * Measures and clears the app's internal and external cache directories. Both public entry points
 * pass their work to NetRequestLauncher.launch with a new MainScope and walk the directories with
 * the recursive helpers. They touch the external cache only when external storage reports
 * MEDIA_MOUNTED. getCacheSize formats the byte total with formatFileSize and hands the string to
 * its callback through postReplacing.
 */
package com.mj.common.utils

import android.os.Environment
import com.jalnedor.service.net.NetRequestLauncher
import java.io.File
import kotlinx.coroutines.MainScope

/**
 * 缓存工具类
 */
object CacheUtils {
    /**
     * Deletes children depth-first before the directory itself, because File.delete cannot remove
     * a non-empty directory. It stops at the first failed deletion and returns false. A null file
     * counts as success.
     */
    private fun deleteFileTree(file: File?): Boolean {
        if (file != null) {
            if (file.isDirectory) {
                (file.listFiles())?.forEach {
                    if (!deleteFileTree(it))
                        return false
                }
            }
            return file.delete()
        }
        return true
    }

    /**
     * Sums file lengths recursively; directory entries add nothing themselves. An exception is
     * caught at the level where it occurs, so that level returns whatever it had summed so far. A
     * null file, or a directory whose listFiles returns null, contributes 0.
     */
    private fun computeDirectorySize(file: File?) :Long {
        var result: Long = 0
        if(file!=null){
            try {
                val files = file.listFiles()
                if(files!=null){
                    files.forEach {
                        result += if (it.isDirectory){
                            computeDirectorySize(it)
                        } else {
                            it.length()
                        }
                    }
                }
            } catch (error : Exception){
                error.printStackTrace()
            }
        }
        return result
    }

    fun clearAllCache(){
        // Nothing is returned or reported to the caller, including whether deletion succeeded.
        NetRequestLauncher.launch(
            callback = null,
            name = "清除缓存",
            appointScope = MainScope(),
            block = {
                // 清除缓存文件夹
                deleteFileTree(AppContext.application.cacheDir)

                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    deleteFileTree(AppContext.application.externalCacheDir)
                }
            }
        )
    }

    fun getCacheSize(callback: (String)->Unit){
        NetRequestLauncher.launch(
            callback = null,
            name = "获取缓存大小",
            appointScope = MainScope(),
            block = {
                val result: String = try {
                    var totalSize: Long = 0
                    val cacheDir = computeDirectorySize(AppContext.application.cacheDir)
                    totalSize += cacheDir

                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        val externalCacheDir = computeDirectorySize(AppContext.application.externalCacheDir)
                        totalSize += externalCacheDir
                    }
                    formatFileSize(totalSize)
                } catch (error: Exception){
                    // Any failure while measuring yields the fixed string 0B, whereas
                    // formatFileSize(0) gives 0.0B.
                    error.printStackTrace()

                    "0B"
                }
                postReplacing(
                    run = {
                        callback(result)
                    }
                )
            }
        )
    }

    /**
     * 格式化单位
     */
    fun formatFileSize(size: Long): String {
        // Divides by 1024 until the value is below 1024, stopping at TB. Example: 1536 bytes
        // becomes 1.5, which is passed to formatPrice with the KB suffix. Sizes below 1024,
        // including zero and negatives, skip formatPrice and print the raw Double, so 500 gives
        // 500.0B.
        var fileSize = size.toDouble()
        val kb = 1024.0
        if (fileSize < kb)
            return "${fileSize}B"
        else {
            fileSize /= kb
            if (fileSize < kb)
                return formatPrice(fileSize) + "KB"
            else {
                fileSize /= kb
                if (fileSize < kb)
                    return formatPrice(fileSize) + "MB"
                else {
                    fileSize /= kb
                    if (fileSize < kb)
                        return formatPrice(fileSize) + "GB"
                    else {
                        fileSize /= kb
                        return formatPrice(fileSize) + "TB"
                    }
                }
            }
        }
    }
}
