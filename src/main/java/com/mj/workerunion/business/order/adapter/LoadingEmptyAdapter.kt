/*
 * Supplies the empty-state view for the page-loading framework. The view is inflated once from
 * ArchLayoutPageLoadingEmptyBinding, and its button calls the retry callback by default.
 * showButton and setTips let callers change the button text, the button action and the tip text.
 */
package com.mj.workerunion.business.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.utils.setTextEmptyGone
import com.mj.workerunion.base.arch.databinding.ArchLayoutPageLoadingEmptyBinding
import com.mj.workerunion.base.arch.pageloading.LoadingAdapter
import com.mj.workerunion.navigation.log

internal class LoadingEmptyAdapter(context: Context, retryCallback: (() -> Unit)?) : LoadingAdapter(context, retryCallback) {

    private val context: Context = context
    private val retryListener: (() -> Unit)? = retryCallback

    /**
     * The binding is lazy, so createEmptyView and the setters all work on the same inflated
     * layout.
     */
    private val binding by lazyNone { ArchLayoutPageLoadingEmptyBinding.inflate(LayoutInflater.from(context)) }

    override fun createEmptyView(): View {
        binding.tvBtn.setOnClickListener {
            "getEmptyView OnClick".log("ArchLoadingAdapter")
            retryListener?.invoke()
        }
        return binding.root
    }

    fun showButton(msg: String, callback: (() -> Unit)?) {
        binding.tvBtn.setTextEmptyGone(msg)
        // Replaces whatever click listener was set before, including the retry listener from
        // createEmptyView.
        binding.tvBtn.setOnClickListener {
            callback?.invoke()
        }
    }

    fun setTips(msg: String) {
        binding.tvTips.text = msg
    }
}
