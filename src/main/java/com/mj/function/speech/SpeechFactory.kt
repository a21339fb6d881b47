/*
 * Builds configured SpeechEngine instances over the SpeechSynthesizer SDK and sets up the SDK
 * utility. createEngine creates a synthesizer that reports to the caller's init listener through
 * InitListenerProxy, then applies configure and wraps the result in SpeechEngineImpl. Any failure
 * along the way gives null instead of an exception.
 */
package com.mj.function.speech

import android.content.Context
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.mj.workerunion.base.arch.file.FileTree

object SpeechFactory {

    //云端
    private val engineType = "cloud"

    private val voiceName = "xiaoyan"

    /**
     * Applies the same cloud voice, speed, pitch, volume, stream type, format and cache path to
     * every synthesizer, each passed as a string.
     */
    private fun SpeechSynthesizer.configure() {
        setParameter("params", "");

        //设置引擎类型
        setParameter("engine_type", engineType);
        setParameter("tts_data_notify", "1");

        //设置合成发音人
        setParameter("voice_name", voiceName);

        //设置合成语速
        setParameter("speed", "50");
        //设置合成音调
        setParameter("pitch", "50");
        //设置合成音量
        setParameter("volume", "50");
        //设置播放器音频流类型
        setParameter("stream_type", "3");
        //设置合成音频格式
        setParameter("audio_format", "pcm");
        //设置合成音频保存路径
        setParameter(
            "tts_audio_path",
            FileTree.mainCacheDir
        );

        // 不请求音频焦点
        setParameter("request_audio_focus", "false");
    }

    /**
     * 创建语音合成者。
     */
    fun createEngine(context: Context, initListener: SpeechInitListener): SpeechEngine? {
        // The null check throws so that a missing synthesizer takes the same catch path as an SDK
        // exception.
        return try {
            // 创建合成对象
            val synthesizer = SpeechSynthesizer.createSynthesizer(
                context, InitListenerProxy(initListener)
            ) ?: throw IllegalArgumentException("SpeechSynthesizer 初始化 失败")
            // 配置
            synthesizer.run {
                configure()
            }
            SpeechEngineImpl(synthesizer)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun initUtility(context: Context) {
        // Creates the SDK utility from the given context and the app id parameter string.
        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID")
    }
}
