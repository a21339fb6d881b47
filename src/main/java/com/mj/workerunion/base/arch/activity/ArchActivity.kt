package com.mj.workerunion.base.arch.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.activity.BaseParamsActivity
import com.jalnedor.widget.loading.LoadingView
import com.mj.workerunion.base.arch.bus.SessionExpiryHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Base of the app's activities: binds the Intent's extras, sets the binding's root as content and
 * then runs initView, initData and initListeners. Every screen shows the expired-login dialog.
 */
abstract class ArchActivity : BaseParamsActivity() {

    private var activityViewModelProvider: ViewModelProvider? = null

    fun getActivityViewModelProvider(): ViewModelProvider =
        activityViewModelProvider ?: ViewModelProvider(this).also { activityViewModelProvider = it }

    /** Runs before super.onCreate, so a theme set here applies to the content. */
    protected open fun beforeSetContentView(savedInstanceState: Bundle?) {}

    protected abstract fun initBinding(): ViewBinding

    protected open fun initView(savedInstanceState: Bundle?) {}

    protected open fun initData(savedInstanceState: Bundle?) {}

    protected open fun initListeners() {}

    /** Runs when the activity is destroyed. */
    protected open fun onRelease() {}

    override fun onDestroy() {
        onRelease()
        super.onDestroy()
    }

    /** The view model's first load drives [loadingView], its refreshes [refreshLayout]. */
    fun PagedViewModel.bindRefreshView(loadingView: LoadingView, refreshLayout: SmartRefreshLayout, onClickRetry: (() -> Unit)?) {
        PageLoadingBinder.bindInitAndRefresh(this@ArchActivity, this@ArchActivity, initData, refreshData, loadingView, refreshLayout, onClickRetry)
    }

    /** The view model's first load drives [loadingView]. */
    fun PagedViewModel.bindLoadingView(
        loadingView: LoadingView,
        bindLoadingListener: Boolean,
        showNoNetWorkVisible: Boolean,
        onClickRetry: () -> Unit
    ) {
        PageLoadingBinder.bindLoadingWithDefaultAdapter(
            this@ArchActivity, this@ArchActivity, initData, loadingView, bindLoadingListener, showNoNetWorkVisible, onClickRetry
        )
    }

    /** Whether a recreated screen gets its saved state back. */
    protected open fun shouldKeepState() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val state = if (shouldKeepState()) savedInstanceState else null
        beforeSetContentView(state)
        super.onCreate(state)
        setContentView(initBinding().root)
        SessionExpiryHandler.observeSessionExpiry(this, this)
        initView(state)
        initData(state)
        initListeners()
    }
}
