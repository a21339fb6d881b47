/*
 * Demo screen that shows a fixed sample text and reads it aloud through a SpeechEngine when the
 * button is pressed. The binding and the engine are both held by lazyNone. The engine is null if
 * SpeechFactory fails to build it, and it is stopped and destroyed when the activity is destroyed.
 */
package com.mj.function.speech

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.function.speech.databinding.SpeechActDemoBinding
import com.mj.workerunion.navigation.log

class SpeechDemoActivity : TitleAndLoadingActivity() {

    private val TAG = SpeechDemoActivity::class.java.simpleName

    override fun createContentBinding(): ViewBinding {
        return vb
    }

    private val vb by lazyNone {
        // Calls the binding class's static inflate(LayoutInflater) by reflection and casts the
        // result.
        SpeechActDemoBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as SpeechActDemoBinding
    }

    private val text =
        "收到新的订单，距离您15.6公里，开工时间：07月26日，天数：6天，家装，木工，初级工匠，3人，点工，价格：¥200元/人，工地位置：上海市浦东新区"

    private val speech: SpeechEngine? by lazyNone {
        SpeechFactory.createEngine(this, SpeechInitListener())
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvContent.text = text
        vb.btnPlay.setOnClickListener {
            // A missing engine is logged as -1, and only 0 counts as success.
            val errorCode = speech?.startSpeaking(text, SpeechListener()) ?: -1
            "startSpeaking $errorCode  isSuccess=${errorCode == 0}".log(TAG)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        speech?.stop()
        speech?.destroy()
    }


}
