/*
 * Supplies the view model provider of the given activity to the lazy view-model delegate when it
 * asks for one.
 */
package com.mj.workerunion.business.home

import androidx.lifecycle.ViewModelProvider
import com.mj.workerunion.base.arch.activity.ArchActivity

class ViewModelProviderSupplier(private val activity: ArchActivity) : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider {
        return activity.getActivityViewModelProvider()
    }
}
