/*
 * A popup that lists BottomButtonRes entries in a RecyclerView. setData replaces the list. A tap
 * on a row passes that entry's action string to the callback stored by setOnActionSelected, then
 * dismisses the popup. showAbove positions it against an anchor view.
 */
package com.mj.workerunion.business.order

import android.view.View
import androidx.activity.ComponentActivity
import com.jalnedor.app.basepopupwindow.BaseViewBindingPopupWindow
import com.mj.common.utils.scaleIntPx
import com.mj.workerunion.business.order.adapter.PopMoreAdapter
import com.mj.workerunion.business.order.data.res.BottomButtonRes
import com.mj.workerunion.databinding.PopMoreBottonBinding

/**
 * 功能：更多操作
 *
 */

class OrderDockingMorePopupWindow(activity: ComponentActivity) :
    BaseViewBindingPopupWindow<PopMoreBottonBinding>(activity) {

    private val adapter = PopMoreAdapter()
    private var onActionSelected: ((String) -> Unit)? = null

    override fun onRelease() {
    }

    override fun onDismissed() {
    }

    override fun initBinding(viewBinding: PopMoreBottonBinding) {
        viewBinding.rvMore.adapter = adapter
        // The position indexes the adapter's current data, so the action comes from the list most
        // recently passed to setData.
        adapter.setOnItemClickListener { _, _, position ->
            onActionSelected?.invoke(adapter.data[position].action)
            dismiss()
        }
    }

    fun setData(data: List<BottomButtonRes>) {
        adapter.setNewData(data)
    }

    fun setOnActionSelected(o: ((String) -> Unit)?) {
        onActionSelected = o
    }

    fun showAbove(view: View) {
        showAtAnchor(view, 1, 33.scaleIntPx, 0)
    }
}
