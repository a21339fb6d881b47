/*
 * Supplies the views a loading widget shows for its states: a white background, an animated logo
 * spinner, and net-error and empty pages whose button calls the optional onRetry callback. The
 * base adapter calls the create methods to build the views, and it calls stopLoadingView and
 * resetLoadingView to halt and restart the spinner animation; both only act when the view is a
 * StreamerConstraintLayout.
 */
package com.mj.workerunion.base.arch.pageloading

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jalnedor.widget.loading.BaseLoadingAdapter
import com.jalnedor.widget.loading.StreamerConstraintLayout
import com.mj.common.utils.SizeUtils
import com.mj.workerunion.base.arch.R
import com.mj.workerunion.base.arch.databinding.ArchLayoutPageLoadingEmptyBinding
import com.mj.workerunion.base.arch.databinding.ArchLayoutPageLoadingNetErrorBinding
import com.mj.workerunion.navigation.log

/**
 * @Description: 封装的loading提供器
 */

internal open class LoadingAdapter(
    private val context: Context,
    private val onRetry: (() -> Unit)? = null,
) : BaseLoadingAdapter() {
    /**
     * The button logs the click and then calls onRetry; with a null onRetry it only logs.
     */
    override fun createNetErrorView(): View =
        ArchLayoutPageLoadingNetErrorBinding.inflate(LayoutInflater.from(context)).apply {
            tvBtn.setOnClickListener {
                "getLoadingFailView OnClick".log(TAG)
                onRetry?.invoke()
            }
        }.root

    /**
     * Built the same way as the net-error page, so the empty page also offers retry through
     * onRetry.
     */
    override fun createEmptyView(): View =
        ArchLayoutPageLoadingEmptyBinding.inflate(LayoutInflater.from(context)).apply {
            tvBtn.setOnClickListener {
                "getEmptyView OnClick".log(TAG)
                onRetry?.invoke()
            }
        }.root

    override fun createLoadingBackground(): View {
        return View(context).apply {
            setBackgroundResource(R.color.color_white)
        }
    }

    /**
     * Wraps a square logo image, 187 before scaling on each side, in a StreamerConstraintLayout
     * that animates a 45-wide streamer around it.
     */
    override fun createLoadingView(): View {
        val loading = StreamerConstraintLayout(context)
        // 转圈旋转动画屏幕上下左右走一圈总时长
        val duration = 750L
        val loadingSize = SizeUtils.scaleIntPx(187)
        val streamerWidth = SizeUtils.scaleIntToFloatPx(45)
        loading.animDuration = duration
        loading.streamerWidth = streamerWidth
        loading.streamerColor = Color.parseColor("#26000000") // 对应透明度15%的黑色
        val img = ImageView(loading.context)
        img.layoutParams = ViewGroup.LayoutParams(loadingSize, loadingSize)
        img.setImageResource(R.drawable.img_loading_logo)
        loading.addView(img)
        return loading
    }

    override fun stopLoadingView(childAt: View?, parent: View?) {
        // Any other view type is left untouched.
        if (childAt is StreamerConstraintLayout) {
            childAt.stop()
        }
    }

    override fun resetLoadingView(loadingView: View) {
        if (loadingView is StreamerConstraintLayout) {
            // Restarts the streamer animation when an existing loading view is shown again.
            loadingView.startAnim()
        }
    }

    companion object {
        private const val TAG = "ArchLoadingAdapter"
    }
}
