/*
 * Callback contract for a download: percent progress, then either the written file or a failure.
 */
package com.mj.workerunion.business.upgrade

import java.io.File

interface DownloadListener {
    /**
     * 下载成功之后的文件
     */
    fun onDownloadSuccess(file: File)


    /**
     * 下载进度
     */
    fun onProgress(progress: Int)

    /**
     * 下载失败
     */
    fun onDownloadFailed()
}
