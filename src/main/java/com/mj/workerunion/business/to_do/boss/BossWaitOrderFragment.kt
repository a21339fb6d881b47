/*
 * Shows the boss's orders still waiting for docking in a paged, pull-to-refresh list. It follows
 * the same flow as the to-do worker list but with one data source: loadData calls loadWaitOrders
 * with the shared Pager, and the waitOrders observer checks that Pager to replace or append rows.
 * Any refreshOrderData event reloads from the first page, whatever its value, and tapping an order
 * opens the boss order detail page.
 */
package com.mj.workerunion.business.to_do.boss

import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.to_do.boss.adapter.WaitOrderAdapter
import com.mj.workerunion.business.to_do.boss.viewmodel.ToDoItemByBossViewModel
import com.mj.workerunion.databinding.FragTodoItemByBossBinding

/**
 * 老板端待办
 * 待接
 */
class BossWaitOrderFragment : BaseFragment(R.layout.frag_todo_item_by_boss) {

    companion object {
        fun newInstance(): BossWaitOrderFragment {
            return BossWaitOrderFragment()
        }
    }

    // 基于 Fragment 根视图创建 ViewBinding
    private val vb by FragmentViewDelegate(this) {
        FragTodoItemByBossBinding.bind(requireView())
    }

    private val viewModel by ViewModelDelegate(ToDoItemByBossViewModel::class) { fragmentViewModelProvider }

    private val loadState = Pager()

    private val adapter by FragmentViewDelegate(this) {
        WaitOrderAdapter()
    }

    private fun loadData() {
        viewModel.loadWaitOrders(loadState)
    }

    override fun initData(savedInstanceState: Bundle?) {

        PageLoadingBinder.bindInitAndRefresh(this, requireContext(), viewModel.initData, viewModel.refreshData, vb.loadingView, vb.refreshLayout) {
            loadData()
        }
        PageLoadingBinder.bindLoadMore(this, viewModel.loadMoreData, vb.refreshLayout)
        PageLoadingBinder.bindPage(this, viewModel.initData, viewModel.loadMoreData, loadState)

        viewModel.waitOrders.observe(this) {
            // Relies on the caller having already moved loadState, so every loadData call is
            // preceded by firstPage or nextPage.
            if (loadState.isFirstPage) {
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }
        }

        //刷新列表
        EventKeys.refreshOrderData.getObservable().observe(this) {
            // No value check is made here, unlike the to-do worker list, so every emission resets
            // to the first page and reloads.
            loadState.firstPage()
            loadData()
        }

    }

    override fun initView() {

        adapter.setOnItemShakeLessClickListener { _, pos ->
            val itemClick = adapter.data[pos]
            Router.fromFragment(this).apply {
                withPath("order/order_detail_boss/")
                withParams {
                    putString("orderId", itemClick.orderId)
                    // The status is fixed to WAIT_DOCKING rather than read from the item, because
                    // this adapter is filled only from waitOrders.
                    putLong("recruitmentStatus", DockingOrderStatusByBoss.WAIT_DOCKING.status)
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

        // Initial load from the first page, so the first result replaces the adapter contents.
        loadState.firstPage()
        loadData()

    }

}
