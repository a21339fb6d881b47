/*
 * Activity base that wraps each subclass's content binding inside a shared root layout holding a
 * title bar and a loading view. initBinding hides the loading view, and also the title bar for
 * translucent status bars. It then adds the content binding's root to fill the content container.
 * The bind helpers pass that loading view to a PagedViewModel.
 */
package com.mj.common.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.widget.loading.LoadingView
import com.mj.common.ui.CommonActionBar
import com.mj.common.ui.databinding.UiTitleLoadingBinding
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 标题 + 加载显示界面
 */
abstract class TitleAndLoadingActivity : TranslucentActivity() {

    /**
     * Inflated on the first read of rootBinding, whichever accessor reaches it first.
     */
    private val bindingLazy =
        lazyNone(BindingInflater(this@TitleAndLoadingActivity))

    fun bindRefreshLoading(
        vm: PagedViewModel,
        refreshLayout: SmartRefreshLayout,
        onClickRetry: (() -> Unit)?
    ) {
        vm.bindRefreshView(loadingView, refreshLayout, onClickRetry)
    }

    fun bindInitLoadingEvent(
        vm: PagedViewModel,
        bindLoadingListener: Boolean = true,
        showNoNetWorkVisible: Boolean = false,
        onClickRetry: () -> Unit
    ) {
        vm.bindLoadingView(
            loadingView,
            bindLoadingListener = bindLoadingListener,
            showNoNetWorkVisible = showNoNetWorkVisible,
            onClickRetry = onClickRetry
        )
    }

    /**
     * Reading this before initBinding still works, because the read forces the lazy root
     * inflation.
     */
    protected val loadingView: LoadingView
        get() = rootBinding.loadingView

    protected val titleBar: CommonActionBar
        get() = rootBinding.titleBar

    abstract fun createContentBinding(): ViewBinding

    fun showTwoButtonDialog(
        contentSt: String,
        cancelSt: String,
        confirmSt: String,
        onConfirm: (() -> Unit)?
    ) {
        // The title is fixed; a null onConfirm is passed straight to the dialog.
        SimpleTwoBtnDialog(this).apply {
            title = "提示"
            content = contentSt
            cancelText = cancelSt
            confirmText = confirmSt
            this.onConfirm = onConfirm
        }.show()
    }

    // root
    private val rootBinding: UiTitleLoadingBinding
        get() = bindingLazy.value

    /**
     * Final so subclasses supply content only through createContentBinding, which is called here
     * and sized to fill contentLayout.
     */
    final override fun initBinding(): ViewBinding {
        rootBinding.loadingView.visibility = View.GONE
        if (isTranslucentStatusBar()) {
            rootBinding.titleBar.visibility = View.GONE
        }

        val contentBinding = createContentBinding()
        rootBinding.contentLayout.addView(
            contentBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return rootBinding
    }

    private class BindingInflater(private val activity: Activity) :
        () -> UiTitleLoadingBinding {
        override fun invoke(): UiTitleLoadingBinding {
            // Reflectively calls the binding class's static inflate(LayoutInflater) with the
            // activity's inflater; the receiver is null because the method is static.
            return UiTitleLoadingBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java
            ).invoke(null, activity.layoutInflater) as UiTitleLoadingBinding
        }
    }

}
