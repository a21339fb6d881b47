/*
 * Builds the FragMyByWorkerBinding by binding the fragment's root view, so the fragment's view
 * must already exist when it is invoked.
 */
package com.mj.workerunion.business.usercenter.worker

import android.view.View
import com.jalnedor.app.arc.fragment.LayoutResFragment
import com.mj.workerunion.databinding.FragMyByWorkerBinding

class BindingInflater(private val fragment: LayoutResFragment) : () -> FragMyByWorkerBinding {
    override fun invoke(): FragMyByWorkerBinding =
        FragMyByWorkerBinding.bind(fragment.requireView())
}
