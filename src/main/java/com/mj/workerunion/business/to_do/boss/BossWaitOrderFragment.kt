package com.mj.workerunion.business.to_do.boss

import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.to_do.boss.adapter.WaitOrderAdapter
import com.mj.workerunion.business.to_do.boss.viewmodel.ToDoItemByBossViewModel
import com.mj.workerunion.databinding.FragTodoItemByBossBinding
import com.scwang.smart.refresh.layout.f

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

    // 通过反射调用绑定类的静态方法，基于 Fragment 根视图创建 ViewBinding
    private val vb by FragmentViewDelegate(this) {
        FragTodoItemByBossBinding::class.java.getMethod("a", View::class.java)
            .invoke(null, requireView()) as FragTodoItemByBossBinding
    }

    private val viewModel by viewLazy {
        getFragmentViewModelProvider().get(ToDoItemByBossViewModel::class.java)
    }

    private val loadState = Pager()

    private val adapter by viewLazy {
        WaitOrderAdapter()
    }

    /**
     * Paging is driven only by loadState. This screen has no tab switch.
     */
    private fun loadData() {
        viewModel.loadWaitOrders(loadState)
    }

    override fun setupViews() {

        bindLoadState(viewModel, vb.loadingView, vb.swipeRefreshLayout) {
            loadData()
        }
        bindRefresh(viewModel, vb.swipeRefreshLayout)
        bindPaging(viewModel, loadState)

        viewModel.waitOrders.observe(this) {
            // Which adapter call runs follows the pager state at delivery, so reset or advance it
            // before loadData().
            if (loadState.isFirstPage()) {
                adapter.setNewData(it)
            } else {
                adapter.h(it)
            }
        }

        //刷新列表
        EventKeys.todoListRefresh().liveData().observe(this) {
            // Any refresh event, including a null one, restarts from the first page.
            loadState.resetIndex()
            loadData()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        adapter.setOnItemShakeLessClickListener { _, pos ->
            val itemClick = adapter.data[pos]
            Router.fromContext(this).apply {
                withPath("order/order_detail_boss/")
                withParams {
                    putString("orderId", itemClick.orderId)
                    // The status is fixed to WAIT_DOCKING because every row on this screen is a
                    // waiting order.
                    putLong("recruitmentStatus", DockingOrderStatusByBoss.WAIT_DOCKING.status)
                }
            }.navigate()
        }
        vb.rvList.adapter = adapter

        // Each gesture updates the pager before loading, since loadData() reads it.
        vb.swipeRefreshLayout.f({
            loadState.resetIndex()
            loadData()
        }, {
            loadState.nextPage()
            loadData()
        })

        // Initial load starts from the first page.
        loadState.resetIndex()
        loadData()

    }

}
