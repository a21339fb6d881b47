/*
 * Lists the PDF files stored for the current user and role, and lets the user open one in a
 * viewer, share one, or select several and delete them. The view model scans downloadDir and
 * publishes the result through files, and the observer in initData pushes that list into the
 * adapter. Pull-to-refresh, the retry hook and every deletion run that same scan. Selection state
 * lives on the adapter's items, and the to_select handler keeps the select-all box and the action
 * bar in step with it.
 */
package com.mj.workerunion.business.usercenter

import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.selection.deselectAll
import com.mj.common.utils.selection.filterSelected
import com.mj.common.utils.selection.selectAll
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.getPdfDir
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.usercenter.utils.ShareUtils
import com.mj.workerunion.business.usercenter.items.DownFileAdapter
import com.mj.workerunion.business.usercenter.viewmodel.MyDownFileViewModel
import com.mj.workerunion.databinding.ActMyDownFileListBinding
import java.io.File

class MyDownLoadFileListActivity : TitleAndLoadingActivity() {

    private val viewModel: MyDownFileViewModel by ViewModelDelegate(MyDownFileViewModel::class) { getActivityViewModelProvider() }

	private val binding: ActMyDownFileListBinding by lazyNone { ActMyDownFileListBinding.inflate(layoutInflater) }

	private val adapter = DownFileAdapter()

	private val progressDialog: ProgressLoadingStateDialog by lazy {
		ProgressLoadingStateDialog.create(this)
	}

	/**
	 * Path is "<user id>/<role folder>" under the PDF dir; when isBoss is true the "boss" folder
	 * is used, otherwise "worker".
	 */
	val downloadDir: String by lazyNone {
		// Evaluated once, on first use, so the user id and role are the ones current at that
		// moment; a later role change does not move the directory for this activity.
		getPdfDir("${AppConfig.UserInfo.id.value}/${if (AppConfig.UserInfo.isBoss) "boss" else "worker"}").absolutePath
	}

    override fun createContentBinding(): ActMyDownFileListBinding = binding

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("我的文件")

		binding.refreshLayout.setOnRefreshListener {
			viewModel.loadLocalFiles(downloadDir)
		}
		binding.recyclerView.adapter = adapter
        // Checking selects every item. Unchecking clears the selection only when every item is
        // selected, so when the to_select handler unchecks the box because one of 5 items was
        // deselected, the check sees 4 selected, not 5, and those 4 stay selected.
        binding.checkBox.setOnCheckedChangeListener { v, isCheck ->
            if (isCheck) {
                selectAll(adapter.data)
                adapter.notifyDataSetChanged()
            } else {
                val selectList = filterSelected(adapter.data)
                if (selectList?.size == adapter.data.size) {
                    deselectAll(adapter.data)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        binding.actionText.setOnShakeLessClickListener {
            // Files are deleted one by one on the calling thread, and a failed delete is not
            // reported. The reload afterwards rebuilds the list from whatever is left on disk.
            filterSelected(adapter.data)?.let {
				progressDialog.show()
				it.forEach {
					File(it.filePath).delete()
				}
				viewModel.loadLocalFiles(downloadDir)
				progressDialog.dismiss()
            }
        }
        adapter.setOnItemShakeLessClickListener { _, position ->
			Router.fromContext(this).apply {
				withPath("user/read_pdf/")
				withParams {
					// The key matches the @BindExtra name read by PDFActivity.
					putString("filePath", adapter.data[position].filePath)
				}
			}.navigate()
        }
        adapter.setOnItemChildClickWithTagListener { _, baseViewHolder, s ->
            val data = adapter.data[baseViewHolder.getListPosition()]
            if (s == "to_share") {
                // share type 1: only the WeChat share entry is shown
                ShareDialog(this, 1).apply {
                    description = "请选择分享方式"
                    listener = object : ShareDialog.OnShareListener {
                        override fun onShareToWeChat() {
                            ShareUtils.shareFile(
                                this@MyDownLoadFileListActivity,
                                File(data.filePath)
                            )
                        }

                        override fun onShareToWeChatMoment() = Unit
                        override fun onCopyLink() = Unit
                    }
                }.show()
            } else if (s == "to_select") {
                // Flips this item's selection, then shows the action bar while at least one item
                // is selected and ticks the select-all box only when every item is.
                data.inverterSelected()
                val selectList = filterSelected(adapter.data)
				binding.shapeLayout.visibility = if (selectList?.isNotEmpty() == true) View.VISIBLE else View.GONE
				binding.checkBox.isChecked =
                    selectList?.size == adapter.data.size
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

		// The callback given here reloads the same directory as the direct call below.
		bindInitLoadingEvent(viewModel) {
			viewModel.loadLocalFiles(downloadDir)
		}

		viewModel.loadLocalFiles(downloadDir)

		viewModel.files.observe(this) {
			// Each new list ends the refresh animation and replaces the adapter's data wholesale.
			binding.refreshLayout.finishRefresh()
			adapter.setNewData(it)
		}
    }

}
