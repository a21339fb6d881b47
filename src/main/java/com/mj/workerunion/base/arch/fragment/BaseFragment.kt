package com.mj.workerunion.base.arch.fragment

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.jalnedor.app.arc.fragment.LayoutResFragment

/**
 * Base of the app's fragments: inflates [layoutRes]; initView and initData run once the view
 * exists. The visibility callbacks do nothing unless overridden.
 */
abstract class BaseFragment(@LayoutRes layoutRes: Int) : LayoutResFragment(layoutRes) {

    override fun onVisible(firstVisit: Boolean) {}

    override fun onInvisible() {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView() {}

    @JvmName("fragmentViewModelProviderOf")
    fun getFragmentViewModelProvider(): ViewModelProvider = fragmentViewModelProvider

    @JvmName("activityViewModelProviderOf")
    fun getActivityViewModelProvider(): ViewModelProvider = activityViewModelProvider
}
