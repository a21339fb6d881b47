/*
 * Shows a full-width popup anchored to a view, listing text items with one position highlighted.
 * Tapping an item reports its index to the listener from the latest show call and closes the
 * popup. initBinding wires the adapter and click handler once, and show fills the data each time.
 */
package com.mj.workerunion.business.home.worker

import android.view.View
import androidx.activity.ComponentActivity
import com.jalnedor.app.basepopupwindow.BaseViewBindingPopupWindow
import com.mj.common.ui.adapter.TextTabAdapter
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.databinding.PopHomeTypeByWorkerBinding

class HomeTypeByWorkerPopupWindow(activity: ComponentActivity) :
    BaseViewBindingPopupWindow<PopHomeTypeByWorkerBinding>(activity) {

    private var onSelected: ((Int) -> Unit)? = null
    private val adapter = TextTabAdapter()

    fun show(view: View, list: List<String>, position: Int, listener: (Int) -> Unit) {
        adapter.setNewData(list)
        // Highlights the caller's current choice when the popup opens.
        adapter.selectedPosition = position
        this.onSelected = listener
        showAtAnchor(view, 9, 0, 0)
    }

    override fun initBinding(viewBinding: PopHomeTypeByWorkerBinding) {
        setWidth(-1)
        setDisplayMode(2)
        binding.rvPopHomeFilterType.adapter = adapter

        adapter.setOnItemShakeLessClickListener { _, p ->
            onSelected?.invoke(p)
            dismiss()
        }
    }

    override fun onDismissed() {

    }

    override fun onRelease() {

    }
}
