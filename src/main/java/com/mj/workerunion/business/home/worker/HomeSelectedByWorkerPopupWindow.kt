/*
 * Shows a full-width popup anchored to a view that lists search groups with selectable child
 * items. Reset calls deselectAll on every group's child list in place and redraws. Confirm hands
 * the adapter's current list to the caller and closes. show must supply the list and listener, and
 * each call replaces both.
 */
package com.mj.workerunion.business.home.worker

import android.view.View
import androidx.activity.ComponentActivity
import com.jalnedor.app.basepopupwindow.BaseViewBindingPopupWindow
import com.mj.common.utils.selection.deselectAll
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.business.home.worker.data.res.HomeSearchRes
import com.mj.workerunion.business.home.worker.selector.BaseSearchAdapter
import com.mj.workerunion.databinding.PopHomeSelectedByWorkerBinding

internal class HomeSelectedByWorkerPopupWindow(activity: ComponentActivity) :
    BaseViewBindingPopupWindow<PopHomeSelectedByWorkerBinding>(activity) {

    private val adapter = BaseSearchAdapter()
    /**
     * Set only by show. While null, Confirm just dismisses.
     */
    private var onSelected: ((List<HomeSearchRes.BaseSearchRes>) -> Unit)? = null

    override fun initBinding(viewBinding: PopHomeSelectedByWorkerBinding) {
        setWidth(-1)
        setDisplayMode(2)
        binding.rvPopHomeFilter.adapter = adapter

        binding.tvPopHomeFilterReset.setOnShakeLessClickListener {
            adapter.data.forEach {
                deselectAll(it.child)
            }
            // A full redraw is needed because the children of every group may have changed at
            // once.
            adapter.notifyDataSetChanged()
        }
        binding.tvPopHomeFilterConfirm.setOnShakeLessClickListener {
            // Hands back the adapter's own data list, so the caller sees any selection changes
            // made in the popup.
            onSelected?.invoke(adapter.data)
            dismiss()
        }

    }

    override fun onDismissed() {

    }

    fun show(
        view: View,
        list: List<HomeSearchRes.BaseSearchRes>,
        listener: (List<HomeSearchRes.BaseSearchRes>) -> Unit
    ) {
        adapter.setNewData(list)
        this.onSelected = listener
        showAtAnchor(view, 9, 0, 0)
    }

    override fun onRelease() {

    }
}
