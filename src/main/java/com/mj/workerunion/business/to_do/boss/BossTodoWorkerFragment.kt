package com.mj.workerunion.business.to_do.boss

import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.business.to_do.boss.viewmodel.ToDoItemByBossViewModel
import com.mj.workerunion.databinding.FragTodoItemByBossBinding
import com.mj.workerunion.todo.adapter.TodoWorkerAdapter
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

/**
 * 老板端待办
 */
class BossTodoWorkerFragment : BaseFragment(R.layout.frag_todo_item_by_boss) {

    companion object {
        fun newInstance(tabId: Int): BossTodoWorkerFragment {
            val f = BossTodoWorkerFragment()
            f.arguments = Bundle().apply {
                putInt("tabId", tabId)
            }
            return f
        }
    }

    // 基于 Fragment 根视图创建 ViewBinding
    private val vb by FragmentViewDelegate(this) {
        FragTodoItemByBossBinding.bind(requireView())
    }

    private val viewModel by ViewModelDelegate(ToDoItemByBossViewModel::class) { fragmentViewModelProvider }

    private val loadState = Pager()

    /**
     * Captured once when the fragment is created; the refreshOrderData observer compares incoming
     * event values against it.
     */
    private var lastRefreshTime = System.currentTimeMillis()

    @BindExtra("tabId")
    private val tabId: Int = -1

    private val adapter by FragmentViewDelegate(this) {
        TodoWorkerAdapter()
    }

    private fun loadData() {
        // 0, 1 and 2 map to the accept, settled and overdue lists; any other value, including the
        // -1 default when no argument is bound, only shows a toast and loads nothing.
        when (tabId) {
            0 -> {
                viewModel.loadAcceptList(loadState)
            }
            1 -> {
                viewModel.loadSettledList(loadState)
            }
            2 -> {
                viewModel.loadOverdueList(loadState)
            }
            else -> {
                ("页面传入数据异常").toast()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        PageLoadingBinder.bindInitAndRefresh(this, requireContext(), viewModel.initData, viewModel.refreshData, vb.loadingView, vb.refreshLayout) {
            loadData()
        }
        PageLoadingBinder.bindLoadMore(this, viewModel.loadMoreData, vb.refreshLayout)
        PageLoadingBinder.bindPage(this, viewModel.initData, viewModel.loadMoreData, loadState)

        viewModel.todoWorkers.observe(this) {
            // The page position is read when data arrives, so callers must move loadState with
            // firstPage or nextPage before calling loadData; otherwise a refresh would append to
            // old rows or a later page would replace the list.
            if (loadState.isFirstPage) {
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }
        }

        //刷新列表
        EventKeys.refreshOrderData.getObservable().observe(this) {
            // Reloads for a null value or any value other than lastRefreshTime, so an event
            // carrying exactly the creation timestamp is ignored.
            if (it == null || it != lastRefreshTime) {
                loadState.firstPage()
                loadData()
            }
        }

    }

    override fun initView() {
        // pos indexes adapter.data directly, and the click statistic is uploaded before navigation
        // starts.
        adapter.setOnItemShakeLessClickListener { _, pos ->
            val itemClick = adapter.data[pos]

            (StatisticsClickFuctionBean(
                    getStatisticsTitle(),
                    itemClick.statisticsName
                )).uploadStatistics()

            Router.fromFragment(this).apply {
                withPath("order/docking_order_worker_details_boss/")
                withParams {
                    putLong("outType", itemClick.outType)
                    putString("dockingOrderId", itemClick.dockingOrderId)
                    putString("acceptanceId", itemClick.acceptanceId)
                }
            }.navigate()
        }

        vb.recyclerView.adapter = adapter

        vb.refreshLayout.setOnRefreshListener {
            loadState.firstPage()
            loadData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            loadState.nextPage()
            loadData()
        }

        // Initial load from the first page, so the first emission replaces the adapter contents.
        loadState.firstPage()
        loadData()

    }

}
