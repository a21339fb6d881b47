package com.mj.workerunion.business.to_do.worker

import android.os.Bundle
import android.view.LayoutInflater
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.business.to_do.worker.adapter.ReferralOrderAdapter
import com.mj.workerunion.business.to_do.worker.vm.ToDoByWorkerVM
import com.mj.workerunion.databinding.ActTodoRecommendBinding
import com.mj.workerunion.misc.AppForegroundMonitor

/** 推荐订单列表 */
class ReferralOrderActivity : TitleAndLoadingActivity() {

    // 通过反射调用 inflate 创建视图绑定
    private val binding: ActTodoRecommendBinding by lazyNone {
        ActTodoRecommendBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActTodoRecommendBinding
    }
    private val viewModel: ToDoByWorkerVM by ViewModelDelegate(ToDoByWorkerVM::class) { getActivityViewModelProvider() }
    /**
     * Shared by the refresh listeners, the referralOrders observer and bindPage, so all of them
     * read the same page position.
     */
    private val pageState = Pager()
    private val adapter = ReferralOrderAdapter()

    override fun createContentBinding(): ActTodoRecommendBinding = binding

    override fun initData(bundle: Bundle?) {
        titleBar.setTitle("推荐订单")
        binding.recommendList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to the first page before loading makes the next result replace the list
            // instead of being appended to it.
            pageState.firstPage()
            loadOrders()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageState.nextPage()
            loadOrders()
        }
        pageState.firstPage()
        loadOrders()
    }

    override fun initListeners() {
        PageLoadingBinder.bindInitAndRefresh(this, this, viewModel.initData, viewModel.refreshData, binding.loadingView, binding.refreshLayout, { loadOrders() })
        PageLoadingBinder.bindLoadMore(this, viewModel.loadMoreData, binding.refreshLayout)
        PageLoadingBinder.bindPage(this, viewModel.initData, viewModel.loadMoreData, pageState)
        viewModel.referralOrders.observe(this) { orders ->
            if (pageState.isFirstPage) adapter.setNewData(orders) else adapter.addData(orders)
        }
        AppForegroundMonitor.tickEvents.observe(this) {
            adapter.refreshCountdowns()
        }
    }

    private fun loadOrders() {
        viewModel.getOrderRecommendList(pageState)
    }
}
