/*
 * Compresses local videos with FFmpeg to H.264 at 1080k bitrate and 30 fps into new files, and
 * passes http links through. compressVideos starts one asynchronous command per local video and
 * adds finished paths to a shared list; success fires once that list reaches the input's size.
 */
package com.mj.common.ossfile

import com.mj.common.utils.getVideoFile
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

object VideoCompressor {

    /**
     * The command string is split on single spaces, so "ffmpeg -y -i a.mp4 ..." becomes ["ffmpeg",
     * "-y", "-i", "a.mp4", ...]; -y lets an existing output be overwritten.
     */
    fun buildFfmpegArgs(path: String, newPath: String) = buildString {
        append("ffmpeg")
        append(" -y")
        append(" -i").append(" $path")
        append(" -b").append(" 1080k")
        append(" -r").append(" 30")
        append(" -vcodec").append(" libx264")
        append(" -preset").append(" superfast")
        append(" $newPath")
    }.split(" ").toTypedArray()


    fun compressVideos(
        videos: List<String>,
        progressCallback: ((Int) -> Unit)?,
        errorCallback: ((String) -> Unit)?,
        success: (List<String>) -> Unit
    ) {
        val finishPaths = mutableListOf<String>()
        var seq = 0
        videos.forEach { path ->
            // Remote videos are passed through unchanged
            if (path.startsWith("http")) {
                finishPaths.add(path)
                return@forEach
            }

            // The output name is the current millis followed by the user id and a per-call
            // sequence number, as .mp4.
            val newPath = getVideoFile(
                "${System.currentTimeMillis()}${(UserInfo.instance.id.value)}_${seq++}.mp4",
            ).absolutePath
            RxFFmpegInvoke.getInstance().runCommandAsync(
                buildFfmpegArgs(path, newPath), object : RxFFmpegInvoke.IFFmpegListener {
                    override fun onFinish() {
                        logWithTag("压缩后${File(newPath).length()}  ")
                        finishPaths.add(newPath)
                        // Paths are appended as compressions finish, so compressed outputs appear
                        // in completion order.
                        if (finishPaths.size == videos.size) {
                            success(finishPaths)
                        }
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        logWithTag("压缩进度:$progress  $progressTime")
                        progressCallback?.invoke(progress)
                    }

                    override fun onCancel() {
                        errorCallback?.invoke("已取消")
                    }

                    override fun onError(message: String) {
                        errorCallback?.invoke(message)
                    }

                })
        }
        // When every entry is remote or the list is empty, no command runs, so success is called
        // here synchronously.
        if (finishPaths.size == videos.size) {
            success(finishPaths)
        }
    }
}
