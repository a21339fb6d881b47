/*
 * Shows the given report reasons in a list, lets the user tap one, and on submit hands the
 * selected reason to selectListener and closes. ItemClickListener keeps exactly one reason
 * selected through selectOnly, redraws the previously and newly selected rows, and recolors and
 * enables or disables the submit button. Submit reads the selection back from the adapter's list
 * at click time, so no separate field holds it. With nothing selected, submit shows a toast and
 * the dialog stays open.
 */
package com.mj.workerunion.business.message

import android.view.View
import androidx.activity.ComponentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalnedor.app.basedialog.BaseViewBindingDialog
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.selection.findSelected
import com.mj.common.utils.selection.indexOfSelected
import com.mj.common.utils.selection.selectOnly
import com.mj.nim.data.res.ReportContentRes
import com.mj.workerunion.R
import com.mj.workerunion.business.message.adapter.ReportContentAdapter
import com.mj.workerunion.databinding.DialogReportBinding

class ReportDialog(activity: ComponentActivity, private val data: List<ReportContentRes>) :
    BaseViewBindingDialog<DialogReportBinding>(activity) {

    /**
     * Set by the caller to receive the chosen reason; if left null, submit still closes the
     * dialog.
     */
    var selectListener: ((ReportContentRes) -> Unit)? = null
    override fun initBinding(binding: DialogReportBinding) {

        val adapter = ReportContentAdapter()
        binding.reportList.adapter = adapter
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.submitButton.setOnShakeLessClickListener {
            // This local shadows the constructor's data and searches the adapter's current list
            // instead.
            val data = findSelected(adapter.data)
            if (data != null) {
                selectListener?.invoke(data)
                dismiss()
            } else {
                "请选择举报理由".toast()
            }
        }

        adapter.setNewData(data)

        adapter.setOnItemClickListener(ItemClickListener(adapter, binding))
    }

    override fun initView() {
    }

    override fun onDestroyed() {
    }

    override fun onDismissed() {
    }

    override fun onShown() {
    }

    //列表点击监听器
    private class ItemClickListener(
        private val adapter: ReportContentAdapter,
        private val binding: DialogReportBinding
    ) :
        BaseQuickAdapter.OnItemClickListener {

        override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Taken before selectOnly so the old row can be redrawn unselected; -1 means nothing
            // was selected before.
            val originSelectedIndex = indexOfSelected(adapter.data)
            selectOnly(adapter.data, position)
            if (originSelectedIndex > -1) {
                adapter.notifyItemChanged(originSelectedIndex)
            }
            adapter.notifyItemChanged(position)

            // Re-reads the selection after selectOnly, so the button state follows the list rather
            // than the tap.
            if (indexOfSelected(adapter.data) > -1) {
                binding.submitButton.shapeBuilder.setSolidColorRes(R.color.c_ff44453d)
                binding.submitButton.isClickable = true
            } else {
                binding.submitButton.shapeBuilder.setSolidColorRes(R.color.c_ffe4e3d2)
                binding.submitButton.isClickable = false
            }
        }
    }
}
