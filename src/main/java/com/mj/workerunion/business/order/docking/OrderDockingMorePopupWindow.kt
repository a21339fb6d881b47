/*
 * Popup shown at an anchor view that displays one message and hands that text back through a
 * callback when tapped.
 */
package com.mj.workerunion.business.order.docking

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalnedor.app.basepopupwindow.BaseViewBindingPopupWindow
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.databinding.PopuOrderDockingMoreBinding

class OrderDockingMorePopupWindow(activity: AppCompatActivity) :
    BaseViewBindingPopupWindow<PopuOrderDockingMoreBinding>(activity) {

    /**
     * Replaced on each show call and null until the first one, so a tap before any show only
     * dismisses.
     */
    private var listener: ((String) -> Unit)? = null

    fun show(view: View, msg: String, listener: (String) -> Unit) {
        this.listener = listener
        binding.textView.text = msg
        showAtAnchor(view, 1, 100, 0)
    }

    override fun initBinding(viewBinding: PopuOrderDockingMoreBinding) {
        viewBinding.textView.setOnShakeLessClickListener {
            // Passes the displayed text, which is the msg given to show, then closes the popup.
            listener?.invoke(viewBinding.textView.text.toString())
            dismiss()
        }
    }

    override fun onRelease() {}

    override fun onDismissed() {}
}
