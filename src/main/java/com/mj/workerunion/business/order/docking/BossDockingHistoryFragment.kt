/*
 * Shows a paged list of past docking orders for one work id, filtered by construction-site and
 * profession chips, and lets the user like an order. initData wires the view-model observers and
 * starts the first list and filter-option requests, while initView wires the chip panel and the
 * list. Every list request goes through fetchHistory, which records the page and sends the
 * selected chip ids. The list observer then replaces or appends rows based on that recorded page.
 * Both filter bars share one chip RecyclerView, and filterType tells which bar's label a chip
 * toggle updates.
 */
package com.mj.workerunion.business.order.docking

import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.widget.shape.ShapeLinearLayout
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.adapter.FlowItemAdapter
import com.mj.common.ui.data.FlowItemBean
import com.mj.common.utils.notifyItemListChanged
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.business.order.docking.adapter.SiteHistoryAdapter
import com.mj.workerunion.business.usercenter.worker.cashdeposit.WorkerHisVM
import com.mj.workerunion.databinding.FrgBossDockingHistoricalBinding

/**
 * @des：包工队对接标签页
 * 工程详情的历史记录
 */
class BossDockingHistoryFragment : BaseFragment(R.layout.frg_boss_docking_historical) {
    /**
     * Filled from the "workId" argument that newInstance puts in the bundle, and stays "-1" when
     * that argument is absent.
     */
    @BindExtra("workId")
    private var workId: String = "-1"
    private val flowAdapter = FlowItemAdapter()
    private val historyAdapter = SiteHistoryAdapter(this)
    private val vb: FrgBossDockingHistoricalBinding by FragmentViewDelegate(this) {
        FrgBossDockingHistoricalBinding.bind(requireView())
    }
    /**
     * Page of the request most recently sent. The list observer reads it, so it must be set before
     * each request goes out.
     */
    private var page = 1
    // The page of the latest response that reached the list; load-more continues from it.
    private var loadedPage = 1
    private val workerViewModel by ViewModelDelegate(WorkerHisVM::class) { getActivityViewModelProvider() }
    /**
     * Row whose like button was last tapped, so the likeSucceeded observer knows which row to
     * update. -1 means none has been tapped yet.
     */
    private var clickedPosition = -1
    private val loadingDialog by lazyNone {
        ProgressLoadingStateDialog.create(requireActivity())
    }
    /**
     * Filter options for site types and professions. flowAdapter shows these same beans, so their
     * isSelected flags are what fetchHistory sends.
     */
    private val constructionItems = mutableListOf<FlowItemBean>()
    private val professionItems = mutableListOf<FlowItemBean>()
    private var filterType = -1//0:施工工地 1：工种

    override fun initData(savedInstanceState: Bundle?) {
        loadingDialog.observeCommit(this, workerViewModel.commitData)
        fetchHistory(1, PageLoadType.INIT)
        workerViewModel.getHistoryDockingOrderSelect()
        // On a retry from the loading view, both the first page and the filter options are
        // requested again.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, requireContext(), workerViewModel.initData, vb.loadingView) {
            //重新加载数据
            fetchHistory(1, PageLoadType.INIT)
            workerViewModel.getHistoryDockingOrderSelect()
        }

        workerViewModel.pageLoadingTrigger.observe(this) {
            when (it) {
                PageLoadType.REFRESH -> {
                    fetchHistory(1, PageLoadType.REFRESH)
                }
                PageLoadType.LOAD_MORE -> {
                    // Continues from the last page that actually arrived. With pages 1 and 2
                    // shown, the next request asks for page 3.
                    fetchHistory(loadedPage + 1, PageLoadType.LOAD_MORE)
                }
                else -> {
                }
            }
        }
        workerViewModel.historyOrderList.observe(this) { value ->
            loadedPage = page
            // Page 1 replaces the whole list, which covers the first load, a refresh or a filter
            // change. Any higher page is appended.
            if (page == 1) {
                historyAdapter.setNewData(value)
            } else {
                historyAdapter.addData(value)
            }
        }
        workerViewModel.likeSucceeded.observe(this) {
            //点赞成功
            historyAdapter.getItemOrNull(clickedPosition)?.let {
                // likeCount is held as a string, so it is parsed, incremented and written back.
                // For example, "12" becomes "13", and the row is then redrawn.
                it.likeCount = "${(it.likeCount.toLong() + 1L)}"
                it.hasLike = 2L
            }
            historyAdapter.notifyItemListChanged(clickedPosition)
        }
        // Rebuilding both lists drops every earlier selection, so after a reload all chips start
        // unselected.
        workerViewModel.constructionSites.observe(this) { targetData ->
            constructionItems.clear()
            professionItems.clear()
            targetData.constructions.forEach {
                constructionItems.add(FlowItemBean(it.type, it.id, false))
            }
            targetData.professions.forEach {
                professionItems.add(FlowItemBean(it.type, it.id, false))
            }
        }
    }

    private fun fetchHistory(page: Int, refreshState: PageLoadType) {
        // Stored before the request so the list observer can tell a first page from an appended
        // one.
        this.page = page
        // Selected ids are joined with commas, so ids 3 and 7 give "3,7".
        val jobIds = professionItems.filter { it.isSelected }.joinToString(",") { it.id }
        val projectIds = constructionItems.filter { it.isSelected }.joinToString(",") { it.id }
        workerViewModel.getHistoryDockingOrderList(page, workId, refreshState, jobIds, projectIds)
    }

    override fun initView() {
        vb.recyclerView.adapter = flowAdapter
        flowAdapter.setOnItemShakeLessClickListener { _, position ->
            flowAdapter.data[position].inverterSelected()
            flowAdapter.notifyItemListChanged(position)
            val selectedText = flowAdapter.data.filter { it.isSelected }.joinToString(",") { it.name }
            // filterType decides which bar's label shows the chosen names. When no chip is chosen,
            // that bar's default label is restored.
            if (selectedText.isEmpty()) {
                if (filterType == 0) {
                    vb.titleText.text = "工地类型"
                } else {
                    vb.emptyText.text = "工种"
                }
            } else {
                if (filterType == 0) {
                    vb.titleText.text = selectedText
                } else {
                    vb.emptyText.text = selectedText
                }
            }
            // Any chip change restarts the list from page 1 with the new filter.
            fetchHistory(1, PageLoadType.INIT)
        }
        vb.filterLayout.setOnShakeLessClickListener {
            // Until the options have arrived, a tap only asks for them again and leaves the panel
            // closed.
            if (constructionItems.isEmpty()) {
                ("获取数据中请稍候").toast()
                //重新加载
                workerViewModel.getHistoryDockingOrderSelect()
                return@setOnShakeLessClickListener
            }
            filterType = 0
            updateFilterLayout(vb.filterLayout, vb.footerLayout, constructionItems)
        }
        vb.footerLayout.setOnShakeLessClickListener {
            if (professionItems.isEmpty()) {
                ("获取数据中请稍候").toast()
                //重新加载
                workerViewModel.getHistoryDockingOrderSelect()
                return@setOnShakeLessClickListener
            }
            filterType = 1
            // The arguments are swapped relative to the site bar, so this bar opens and the site
            // bar is reset.
            updateFilterLayout(vb.footerLayout, vb.filterLayout, professionItems)
        }

        vb.historyRecyclerView.adapter = historyAdapter
        historyAdapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            val position = holder.getListPosition()
            when (tag) {
                //点赞
                "like_click" -> {
                    clickedPosition = position
                    workerViewModel.toLike(historyAdapter.data[position].dockingOrderId)
                }
            }
        }
    }

    private fun updateFilterLayout(
        view: ShapeLinearLayout, hiddenView: ShapeLinearLayout,
        target: List<FlowItemBean>
    ) {
        // Tapping an open bar closes the panel. Tapping a closed one opens the panel with that
        // bar's options and deselects the other bar, so only one bar is open at a time.
        val selected = view.isSelected
        view.isSelected = !selected
        hiddenView.isSelected = false
        if (!selected) {
            //展开状态
            view.shapeBuilder.setSolidColorRes(R.color.text_3)
            vb.recyclerView.visibility = View.VISIBLE
            hiddenView.shapeBuilder.setSolidColorRes(R.color.text_25)
            flowAdapter.setNewData(target)
        } else {
            //收起状态
            view.shapeBuilder.setSolidColorRes(R.color.text_25)
            hiddenView.shapeBuilder.setSolidColorRes(R.color.text_25)
            vb.recyclerView.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance(workId: String): BossDockingHistoryFragment {
            val fragment = BossDockingHistoryFragment()
            val args = Bundle()
            args.putString("workId", workId)
            fragment.arguments = args
            return fragment
        }
    }

}
