// Stand-in for RxFFmpeg (FFmpeg in native code, JitPack only): see the README. It encodes
// nothing: a command "ffmpeg ... -i <input> ... <output>" copies the input to the output on a
// background thread and reports it finished, so the app's compress-then-upload flow goes on.
package io.microshow.rxffmpeg

import java.io.File
import kotlin.concurrent.thread

class RxFFmpegInvoke private constructor() {

    interface IFFmpegListener {
        fun onFinish()
        fun onProgress(progress: Int, progressTime: Long)
        fun onCancel()
        fun onError(message: String)
    }

    private var debug = false

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun runCommandAsync(command: Array<String>, listener: IFFmpegListener) {
        thread(name = "RxFFmpegInvoke") {
            val input = command.indexOf("-i").takeIf { it >= 0 && it + 1 < command.size }?.let { command[it + 1] }
            val output = command.lastOrNull()
            if (input == null || output == null || input == output) {
                listener.onError("unsupported command: ${command.joinToString(" ")}")
                return@thread
            }
            try {
                File(input).copyTo(File(output), overwrite = true)
                listener.onProgress(100, 0)
                listener.onFinish()
            } catch (e: Exception) {
                listener.onError(e.message ?: e.toString())
            }
        }
    }

    companion object {
        private val instance = RxFFmpegInvoke()

        @JvmStatic
        fun getInstance() = instance
    }
}
