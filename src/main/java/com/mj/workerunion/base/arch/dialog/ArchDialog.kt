/*
 * A dialog that acts as its own LifecycleOwner and ViewModelStoreOwner by driving a
 * LifecycleRegistry from the base dialog's callbacks: onCreate moves it to CREATED, onShown to
 * RESUMED, onDismissed back to CREATED, and onDestroyed to DESTROYED. The ViewModelStore and the
 * lazily made coroutine scope are released in onDestroyed, after the lifecycle has reached
 * DESTROYED. show() skips the base show once the host activity is destroyed, and throws instead in
 * debug builds.
 */
package com.mj.workerunion.base.arch.dialog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.StyleRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.app.basedialog.BaseViewBindingDialog
import com.jalnedor.widget.loading.LoadingView
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.R
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * 自带 Lifecycle 和 ViewModelStore 的弹窗
 */
abstract class ArchDialog<VB : ViewBinding>(
    activity: ComponentActivity,
    @StyleRes style: Int = R.style.CustomDialog,
) : BaseViewBindingDialog<VB>(activity, style), LifecycleOwner, ViewModelStoreOwner {
    private val lifecycleRegistry by lazyNone { LifecycleRegistry(this) }

    /**
     * Observers attached here follow the dialog's own show and dismiss cycle, not the activity's.
     */
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * 用于 activity 页面间通信
     */
    val activityViewModelProvider by lazyNone {
        // ViewModels from this provider live in the activity's store, so they are shared with the
        // activity and outlive the dialog.
        ViewModelProvider(activity)
    }

    /**
     * 用于 当前dialog viewModel创建
     */
    val viewModelProvider by lazyNone {
        // ViewModels from this provider live in viewModelStoreInternal and are cleared in
        // onDestroyed.
        ViewModelProvider(this)
    }

    private val viewModelStoreInternal by lazyNone { ViewModelStore() }

    override fun getViewModelStore(): ViewModelStore = viewModelStoreInternal
    /**
     * Stays null until getCoroutineScope is first called.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Dialog show无法恢复的异常
     * 例如在onDestroy生命周期后调用dialog.show() 属于中弹窗的设计问题 避免至 Release环境崩溃  Debug环境直接抛出异常
     */
    override fun show() {
        // Every state except DESTROYED is at least INITIALIZED, so this only blocks showing after
        // the activity is destroyed; release builds then silently do nothing.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            super.show()
        } else if (AppInitializer.isDebugBuild()) {
            throw RuntimeException("无法show，当前state：${activity.lifecycle.currentState}")
        }
    }

    /**
     * Creates one MainScope on first use and returns that same instance on later calls.
     */
    protected fun getCoroutineScope(): CoroutineScope =
        coroutineScope ?: MainScope().apply {
            coroutineScope = this
        }

    /**
     * Empty default, so subclasses need not override it.
     */
    override fun initView(){}

    override fun onDestroyed() {
        // 取消协程任务
        if (coroutineScope?.isActive == true) {
            getCoroutineScope().cancel(CancellationException("cancel coroutines all jobs on ArchDialog onDestroyDialog"))
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Cleared after ON_DESTROY is dispatched, so the dialog's ViewModels get onCleared once
        // observers have seen the destroy event.
        viewModelStore.clear()
    }

    override fun onDismissed() {
        // lifecycleRegistry of dialog can be at most at CREATED state.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
    override fun onShown() {
        // Moves the registry from CREATED to RESUMED each time the dialog is shown.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }


    /**
     * 绑定初始化加载事件
     */
    fun bindInitLoadingEvent(
        liveData: LiveData<PageLoadingStateMessage>,
        loadingView: LoadingView,
        showEmptyAfterLoading: Boolean = true,
        showRetryWhenNotSuccess: Boolean = false,
        onClickRetry: () -> Unit,
    ) {
        // The activity is passed for both leading arguments rather than this dialog, so the
        // binding follows the activity's lifecycle.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(
            activity,
            activity,
            liveData,
            loadingView,
            showEmptyAfterLoading,
            showRetryWhenNotSuccess,
            onClickRetry
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatched after super.onCreate returns, so observers only see CREATED once the base
        // dialog's setup has run.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }
}
