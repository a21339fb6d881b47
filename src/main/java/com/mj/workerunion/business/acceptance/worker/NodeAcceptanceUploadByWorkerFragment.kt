/*
 * Shows a worker's node-acceptance checklist in one of three modes chosen by uiType, and fills the
 * list adapter from the template held in an activity-scoped view model. Photos come from a routed
 * camera screen opened after a location lookup, and each returned URL is appended to the tapped
 * item's image list. In mode 2 the submit button uploads all item images through UploadImagesVM.
 * The resulting URL list is observed and split back per item, in the order it was flattened, into
 * a commit request. Mode 0 only advances the shared progress, and mode 1 commits with an empty
 * list.
 */
package com.mj.workerunion.business.acceptance.worker

import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.LocationUtils
import com.mj.common.ui.upload.UploadImagesVM
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.business.acceptance.data.req.NodeAcceptanceCommitReq
import com.mj.workerunion.business.acceptance.worker.adapter.NodeAcceptanceUploadAdapter
import com.mj.workerunion.business.acceptance.worker.upload.NodeAcceptanceUploadViewModel
import com.mj.workerunion.databinding.FragNodeAcceptanceUploadByWorkerBinding

/**
 * <pre>
 *     desc   :  节点验收工人上传
 * </pre>
 */
class NodeAcceptanceUploadByWorkerFragment : BaseFragment(R.layout.frag_node_acceptance_upload_by_worker) {

    @BindExtra("uiType")
    private var uiType = 0

    @BindExtra("acceptanceId")
    private val acceptanceId = ""

    // 绑定到 Fragment 的根布局
    private val vb: FragNodeAcceptanceUploadByWorkerBinding by FragmentViewDelegate(this) {
        FragNodeAcceptanceUploadByWorkerBinding.bind(requireView())
    }
    private val workerViewModel: NodeAcceptanceUploadViewModel by ViewModelDelegate(NodeAcceptanceUploadViewModel::class) { activityViewModelProvider }
    private val photoViewModel: UploadImagesVM by ViewModelDelegate(UploadImagesVM::class) { activityViewModelProvider }
    /**
     * Lazy, so uiType is read at first use rather than at construction; the flag is true for modes
     * 0 and 1.
     */
    private val adapter by lazyNone { NodeAcceptanceUploadAdapter(uiType != 2) }
    /**
     * -1 means no item has been chosen yet, so getOrNull in the result callback adds nothing.
     */
    private var selectedIndex = -1

    private val routeLauncher = registerResult { intent ->
        intent.getStringExtra("url")?.let {
            adapter.data.getOrNull(selectedIndex)?.historyImageList?.add(it)
            // Adapter positions include header rows, so the data index is offset by
            // headerLayoutCount.
            adapter.notifyItemChanged(selectedIndex + adapter.headerLayoutCount)
        }
    }

    override fun initView() {
        workerViewModel.getTemplate().observe(this) {
            when (uiType) {
                0, 1-> {
                    // If several children match index 1, each setNewData replaces the previous
                    // data, so the last match is the one shown.
                    it.childrenNode.filter { child -> child.index == 1L }.forEach { child ->
                        adapter.setNewData(child.children)
                    }
                }
                2 -> it.childrenNode.filter { child -> child.index == 2L }.forEach { child ->
                    adapter.setNewData(child.children)
                }
                else -> Unit
            }
        }

        if (uiType == 1 || uiType == 2) {
            // Fires after uploadImages in mode 2; an empty result is treated as a failed upload,
            // and nothing is committed.
            photoViewModel.images.observe(this) {
                if (it.isEmpty()) {
                    ("上传图片失败，请稍后再试").toast()
                    return@observe
                }
                val nodeAcceptanceListReq = ArrayList<NodeAcceptanceCommitReq.NodeAcceptanceListReq>(adapter.data.size)
                adapter.data.forEach { node ->
                    val imgList = it.subList(0, node.historyImageList.size)
                    // Copied first, because the subList view is emptied by the clear on the next
                    // line.
                    nodeAcceptanceListReq.add(NodeAcceptanceCommitReq.NodeAcceptanceListReq(node.id, ArrayList(imgList)))
                    imgList.clear()
                }
                workerViewModel.commitImage(NodeAcceptanceCommitReq(acceptanceId, nodeAcceptanceListReq))
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter.setOnItemChildClickWithTagListener { view, holder, tag ->
            val index = holder.getListPosition()
            when (tag) {
                "pp" -> {
                    ImagePreview.with(requireActivity()).apply {
                        setImageList(MediaInfo.createImageList(adapter.data[index].historyImageList))
                        // The tapped thumbnail's position comes from a view tag; a missing or
                        // non-Int tag opens the preview at the first image.
                        setIndex(view.getTag(R.id.tagInfo) as? Int ?: 0)
                    }.start()
                }
                "sp" -> {
                    // Stored before the asynchronous location request, so the result callback
                    // knows which item gets the new URL.
                    selectedIndex = index
                    LocationUtils.requestLocationFromFragment(this) {
                        routeLauncher.apply {
                            withPath("main/take_water_pho")
                            withParams {
                                putString("address", it.address)
                                putString("userName", AppConfig.UserInfo.username.value)
                                // Only the first sample image is passed, and it is null when the
                                // item has none.
                                putString("exampleUrl", adapter.data[index].imageUrlList.getOrNull(0))
                            }
                            launch()
                        }
                    }
                }
                else -> Unit
            }
        }
        vb.recyclerView.adapter = adapter
        when (uiType) {
            // 上传验收
            0 -> {
                vb.shapeTextView.text = "去上传验收图片"
                vb.shapeTextView.setOnShakeLessClickListener {
                    workerViewModel.setProgress(1)
                }
            }

            // 提交验收申请
            1 -> {
                vb.shapeTextView.text = "提交验收申请"
                vb.shapeTextView.setOnShakeLessClickListener {
                    workerViewModel.commitImage(NodeAcceptanceCommitReq(acceptanceId, ArrayList()))
                }
            }

            // 工人上传页面
            2 -> {
                vb.shapeTextView.text = "提交"
                vb.shapeTextView.setOnShakeLessClickListener {
                    if (!validateBeforeSubmit()) return@setOnShakeLessClickListener
                    val images = adapter.data.flatMapTo(ArrayList()) { it.historyImageList }
                    // Entries not starting with "http" are taken as local files still to upload;
                    // the toast only informs, and the upload runs either way.
                    val isAllUploaded = images.isNotEmpty() && images.all { it.startsWith("http") }
                    if (!isAllUploaded) {
                        ("正在上传图片，请耐心等待").toast()
                    }
                    photoViewModel.uploadImages("节点验收工人上传图片", images)
                }
            }
            else -> Unit
        }
    }

    private fun validateBeforeSubmit(): Boolean {
        val data = adapter.data
        if (data.isEmpty()) {
            ("请等待数据加载完成").toast()
            return false
        }
        // The check spans all items: one image anywhere satisfies it, even if the item that needs
        // images has none.
        val hasRequiredImages = data.any { it.uploadNeed == 1 }
        val hasAnyImage = data.any { it.historyImageList.isNotEmpty() }
        if (hasRequiredImages && !hasAnyImage) {
            ("请至少上传一张图片").toast()
            return false
        }
        return true
    }

    companion object {
        fun newInstance(uiType: Int, acceptanceId: String): NodeAcceptanceUploadByWorkerFragment {
            val fragment = NodeAcceptanceUploadByWorkerFragment()
            val bundle = Bundle()
            // These keys match the BindExtra names above, which is how the fields get their
            // values.
            bundle.putInt("uiType", uiType)
            bundle.putString("acceptanceId", acceptanceId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
