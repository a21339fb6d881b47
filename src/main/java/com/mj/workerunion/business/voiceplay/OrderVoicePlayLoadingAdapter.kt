/*
 * Supplies the voice-play page's own empty view, net-error view and loading background to the base
 * LoadingAdapter by overriding its factory methods. Tapping the empty message or the refresh view
 * logs the tap and then calls the shared retryListener. The owning page therefore decides what a
 * retry does by assigning that listener.
 */
package com.mj.workerunion.business.voiceplay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.pageloading.LoadingAdapter
import com.mj.workerunion.databinding.LayoutVoicePlayLoadingEmptyBinding
import com.mj.workerunion.databinding.LayoutVoicePlayLoadingNetErrorBinding
import com.mj.workerunion.navigation.log

internal class OrderVoicePlayLoadingAdapter(private val context: Context) : LoadingAdapter(context) {

    /**
     * Null until the page assigns it, and while null a tap only logs.
     */
    var retryListener: (() -> Unit)? = null


    override fun createEmptyView(): View {
        return LayoutVoicePlayLoadingEmptyBinding.inflate(LayoutInflater.from(context))
                .apply {
                    emptyMsg.setOnClickListener {
                        "getEmptyView OnClick".log("OrderVoicePlayLoadingAdapter")
                        retryListener?.invoke()
                    }
                }.root
    }

    override fun createLoadingBackground(): View {
        return View(context).apply {
            // A plain View with no content of its own, only the page's background drawable.
            setBackgroundResource(R.drawable.shape_order_voice_play_home_page_background)
        }
    }

    override fun createNetErrorView(): View {
        return LayoutVoicePlayLoadingNetErrorBinding.inflate(LayoutInflater.from(context))
                .apply {
                    refreshView.setOnClickListener {
                        "getLoadingFailView OnClick".log("OrderVoicePlayLoadingAdapter")
                        retryListener?.invoke()
                    }
                }.root
    }

    override var emptyView: View
        get() = super.emptyView
        set(value) { super.emptyView = value }
}
