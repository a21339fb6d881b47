/*
 * Lists strings under a title in a dialog. Tapping an item marks it selected, passes the string
 * and its index to the registered callback, then closes the dialog. Cancel closes without calling
 * back. The tap handler reads onItemSelected at click time, so setOnItemSelected works whenever it
 * is called before a tap.
 */
package com.mj.workerunion.business.home.worker

import androidx.activity.ComponentActivity
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.business.home.worker.selector.MapSelectAdapter
import com.mj.workerunion.databinding.DialogSingleMapListBinding

/**
 * 单个项目列表选择弹框
 */
internal class SelectMapDialog(
    activity: ComponentActivity,
    private val title: String,
    private var datas: List<String>,
    private var selectedIndex : Int = -1
) : ArchDialog<DialogSingleMapListBinding>(activity) {

    private var adapter: MapSelectAdapter? = null
    private var onItemSelected: ((String, Int) -> Unit)? = null

    override fun initView() {

    }

    override fun initBinding(binding: DialogSingleMapListBinding) {
        binding.titleText.text = title
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        adapter = MapSelectAdapter()
        // The default of -1 means nothing is preselected, so only an index of 0 or above reaches
        // the adapter.
        if (selectedIndex > -1) {
            adapter!!.setSelectedIndex(selectedIndex)
        }
        adapter?.setOnItemShakeLessClickListener { _, p ->
            adapter?.setSelectedIndex(p)
            // The string is read from the adapter's data at the tapped position. The selection is
            // updated before the callback fires and the dialog closes.
            onItemSelected?.invoke(adapter!!.data[p], p)
            dismiss()
        }
        adapter?.setNewData(datas)
        binding.mapList.adapter = adapter
    }

    fun setOnItemSelected(listener: ((String, Int) -> Unit)?) {
        this.onItemSelected = listener
    }

}
