package com.mj.workerunion.business.home

import androidx.lifecycle.ViewModelProvider
import com.jalnedor.app.arc.activity.BaseVMVBActivity

/**
 * Passed to ViewModelDelegate so the activity-scoped provider is fetched only when it is first
 * needed.
 */
class ViewModelProviderSupplier(private val activity: BaseVMVBActivity) : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider {
        return activity.getActivityProvider()
    }
}
