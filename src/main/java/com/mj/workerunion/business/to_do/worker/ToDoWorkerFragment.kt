package com.mj.workerunion.business.to_do.worker

import android.os.Bundle
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.to_do.worker.vm.ToDoByWorkerVM
import com.mj.workerunion.databinding.FragToDoByWorkerBinding
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import com.mj.workerunion.todo.adapter.TodoWorkerAdapter

/**
 * FragToDoByWorker
 * 做任务-
 */
class ToDoWorkerFragment : BaseFragment(R.layout.frag_to_do_by_worker) {

    /**
     * Built from requireView(), so the binding can only be read once the fragment's view exists.
     */
    private val binding by FragmentViewDelegate(this) { FragToDoByWorkerBinding.bind(requireView()) }

    private val viewModel by ViewModelDelegate(ToDoByWorkerVM::class) { fragmentViewModelProvider }

    private val adapter = TodoWorkerAdapter()

    /**
     * One pager is shared by the initial load, pull-to-refresh, load-more and the refresh event,
     * so each of them changes the page the next request asks for.
     */
    private val pager = Pager(pageSize = 20)

    /**
     * The key matches the one newInstance writes, so -1 remains only if the fragment is created
     * without those arguments.
     */
    @BindExtra("outTypeNum")
    private val outType = -1L

    private fun requestData() {
        // Sends the pager as it stands, so callers must call resetAll or nextPage before this.
        viewModel.getTodoWorkerList(pager, outType)
    }

    /**
     * Set once when the fragment is created and compared with the timestamp carried by the refresh
     * event.
     */
    private var loadTime = System.currentTimeMillis()

    override fun initView() {
        PageLoadingBinder.bindInitAndRefresh(this, requireContext(), viewModel.initData, viewModel.refreshData, binding.loadingView, binding.refreshLayout) {
            requestData()
        }
        PageLoadingBinder.bindLoadMore(this, viewModel.loadMoreData, binding.refreshLayout)
        PageLoadingBinder.bindPage(this, viewModel.initData, viewModel.loadMoreData, pager)
        viewModel.todoWorkerList.observe(this) {
            // After resetAll the next result replaces the list; after nextPage it is appended,
            // e.g. rows 21 to 40 follow the first 20.
            if (pager.isFirstPage) {
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }
        }

        // 其他页面触发的刷新，时间戳与本页不同时重新加载
        EventKeys.refreshOrderData.getObservable().observe(this) { loadTime ->
            if (loadTime == null || loadTime != this.loadTime) {
                // A null timestamp also counts as a change and causes a full reload.
                pager.resetAll()
                requestData()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            pager.resetAll()
            requestData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pager.nextPage()
            requestData()
        }

        // Reads the row from adapter.data at the clicked position, uploads a click statistic with
        // its statisticsName, then opens the worker order details.
        adapter.setOnItemShakeLessClickListener { _, position ->
            val item = adapter.data[position]
            (StatisticsClickFuctionBean(getStatisticsTitle(), item.statisticsName)).uploadStatistics()
            Router.fromFragment(this)
                .withPath("order/docking_order_details_worker/")
                .withParams {
                    putLong("outType", item.outType)
                    putString("dockingOrderId", item.dockingOrderId)
                    putString("detailId", item.detailId)
                }
                .navigate()
        }
        binding.recyclerView.adapter = adapter

        // The first load resets the pager so that the result is treated as a first page and
        // replaces any existing rows.
        pager.resetAll()
        requestData()
    }

    companion object {
        /**
         * Writes the value under "outTypeNum", the same key that the outType field is bound from.
         */
        fun newInstance(outType: Long): ToDoWorkerFragment {
            val frag = ToDoWorkerFragment()
            val bundle = Bundle()
            bundle.putLong("outTypeNum", outType)
            frag.arguments = bundle
            return frag
        }
    }
}
