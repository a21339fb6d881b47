/*
 * Loads working-year options from EditUserInfoByWorkerVM and shows them as a single-choice list.
 * On confirm, it sends the chosen entry's name to createWorkingYear after parseLongSafe.
 * Confirming with nothing chosen only shows a toast. The dialog closes when savedUserInfoLiveData
 * emits or when the close icon is tapped.
 */
package com.mj.workerunion.business.home.worker

import androidx.activity.ComponentActivity
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.ui.data.FlowItemBean
import com.mj.common.utils.parseLongSafe
import com.mj.common.utils.selection.findSelected
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.business.home.worker.selector.SingleChoiceAdapter
import com.mj.workerunion.business.usercenter.worker.cashdeposit.EditUserInfoByWorkerVM
import com.mj.workerunion.databinding.DialogSingleChoiceListBinding

class WorkingYearsSingleChoiceListDialog(activity: ComponentActivity) :
    ArchDialog<DialogSingleChoiceListBinding>(activity) {

    private val viewModel by ViewModelDelegate(EditUserInfoByWorkerVM::class) {
        viewModelProvider
    }
    private var adapter : SingleChoiceAdapter = SingleChoiceAdapter()

    override fun initView() {
        // The retry action for the initial load runs getWorkingYears again and shows its state in
        // loadingView.
        bindInitLoadingEvent(viewModel.initData, binding.loadingView) {
            viewModel.getWorkingYears()
        }
        viewModel.getWorkingYears()
        viewModel.workingYearsLiveData.observe(this){
            // Each emission replaces the whole list, turning every string into an item that
            // carries it as its name.
            adapter.setNewData(it.map { s ->
                FlowItemBean(name = s)
            })
        }
        // The dialog closes only after the view model reports saved user info, not when confirm is
        // tapped.
        viewModel.savedUserInfoLiveData.observe(this){
            dismiss()
        }
    }


    override fun initBinding(binding: DialogSingleChoiceListBinding) {
        adapter.setOnItemShakeLessClickListener { _, p ->
            adapter.setSelectedPosition(p)
        }
        binding.titleText.text = "填写从业经验"
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.listView.adapter = adapter
        binding.confirmButton.setOnShakeLessClickListener {
            val regionBean = findSelected(adapter.data)
            if (regionBean == null) {
                "请选择工作年限".toast()
                return@setOnShakeLessClickListener
            }
            // The selected name goes through parseLongSafe. For example, an item named "5" sends
            // 5.
            viewModel.createWorkingYear(findSelected(adapter.data)?.name.parseLongSafe())
        }
    }
}
