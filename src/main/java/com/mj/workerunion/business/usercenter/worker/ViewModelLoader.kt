/*
 * Obtains UserCenterByWorkerVM through the given fragment's fragmentViewModelProvider, and is used
 * by the fragment to create its view model lazily on first access.
 */
package com.mj.workerunion.business.usercenter.worker

import com.jalnedor.app.arc.fragment.ViewModelFragment
import com.mj.workerunion.business.usercenter.worker.cashdeposit.UserCenterByWorkerVM

class ViewModelLoader(private val fragment: ViewModelFragment) : () -> UserCenterByWorkerVM {
    override fun invoke(): UserCenterByWorkerVM =
        fragment.fragmentViewModelProvider.get(UserCenterByWorkerVM::class.java)
}
