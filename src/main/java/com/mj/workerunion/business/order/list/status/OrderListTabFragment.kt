/*
 * Shows a worker's orders as a ViewPager of OrderListStatusFragment pages, one per status returned
 * by WorkerOrderViewModel, with tab titles taken from the same list. initData starts loading and
 * observes the status list. Each emission rebuilds the adapter, reselects the tab matching status,
 * and replaces the tab mediator and statistics listener, removing the old ones first.
 * MainViewModel's switchNameData can change status later: "order3" selects the tab whose code is
 * 3.
 */
package com.mj.workerunion.business.order.list.status

import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import com.jalnedor.app.arc.helper.params.BindExtra
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mj.common.ui.FixedWidthTextTabView
import com.mj.common.ui.TextScaleTabConfig
import com.mj.common.ui.adapter.TabFragmentAdapter
import com.mj.common.ui.createTextScaleMediatorByTextView
import com.mj.common.utils.findColor
import com.mj.common.utils.parseLongSafe
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.business.main.viewmodel.MainViewModel
import com.mj.workerunion.business.order.data.OrderStatusByWorker
import com.mj.workerunion.business.order.data.res.OrderStatusRes
import com.mj.workerunion.business.order.list.worker.WorkerOrderViewModel
import com.mj.workerunion.databinding.FragOrderListByBossByWorkerBinding
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import com.mj.workerunion.statistics.StatisticsViewOrderListBean

/**
 * 工人订单列表标签fragment
 */
class OrderListTabFragment : BaseFragment(R.layout.frag_order_list_by_boss_by_worker) {
    companion object {
        fun newInstance(status: Long, showBack: Boolean): OrderListTabFragment {
            return OrderListTabFragment().apply {
                val args = Bundle()
                args.putLong("status", status)
                args.putBoolean("showBack", showBack)
                arguments = args
            }
        }
    }

    /**
     * Tab to select, compared with OrderStatusRes.code in selectCurrentTab; switchNameData
     * messages overwrite it.
     */
    @BindExtra("status")
    private var status: Long = OrderStatusByWorker.ALL.status

    @BindExtra("showBack")
    private var showBack: Boolean = false

    private val vb: FragOrderListByBossByWorkerBinding by FragmentViewDelegate(this) { FragOrderListByBossByWorkerBinding.bind(requireView()) }

    private val orderListViewModel by ViewModelDelegate(WorkerOrderViewModel::class) { getFragmentViewModelProvider() }

    private val mainViewModel by ViewModelDelegate(MainViewModel::class) { getActivityViewModelProvider() }

    /**
     * Kept so the previous mediator can be detached before a new one attaches, and again in
     * onDestroyView.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Kept so bindStatuses can remove the old listener before adding a new one; otherwise each
     * reload would add another listener and a tab click would upload once per listener.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun initView() {
        (StatisticsViewOrderListBean(getStatisticsTitle())).uploadStatistics()
        vb.actionBar.leftView.isVisible = showBack
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The retry callback reruns loadTab, and the loading state shown comes from initData.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, requireContext(), orderListViewModel.initData, vb.loadingView) {
            orderListViewModel.loadTab()
        }
        // Initial request; its result arrives through the orders observer below.
        orderListViewModel.loadTab()
        orderListViewModel.orders.observe(this) {
            bindStatuses(it)
        }
        // Messages are "order" followed by a status number, so "order12" yields substring "12" and
        // status 12; the length check rejects a bare "order".
        mainViewModel.switchNameData.observe(this) { o ->
            if (o.startsWith("order") && o.length > 5) {
                o.substring(5).apply {
                    status = this.parseLongSafe()
                }
                // Moves the pager only if orders has a value; otherwise the new status is applied
                // when bindStatuses runs.
                selectCurrentTab()
            }
        }
    }

    private fun bindStatuses(list: List<OrderStatusRes>) {
        vb.viewPager.apply {
            // The pager neither saves nor restores its own state, so the page shown is the one set
            // by selectCurrentTab.
            isSaveEnabled = false
            adapter = TabFragmentAdapter(this@OrderListTabFragment).apply {
                // One page per status, in list order, so a pager index equals the list index used
                // by getTitle and selectCurrentTab.
                fragments = list.map { OrderListStatusFragment.newInstance(it.code) }
            }
        }
        selectCurrentTab()
        // Detaches the previous mediator so two mediators never drive the same TabLayout.
        tabMediator?.detach()
        tabMediator = vb.tabLayout.createTextScaleMediatorByTextView(
            vb.viewPager,
            object : TextScaleTabConfig() {
                override fun getTitle(position: Int): String {
                    // Reads the current orders value, not the list argument; a position with no
                    // entry gets an empty title.
                    return orderListViewModel.orders.value?.getOrNull(position)?.name.orEmpty()
                }

                override fun styleTextView(textView: TextView) {
                    textView.setTextColor(findColor(R.color.color_tab_select_text_tip))
                }

            })
        tabSelectedListener?.let { vb.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // A statistic with the tab's text is uploaded only when the tab's custom view is a
            // FixedWidthTextTabView.
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? FixedWidthTextTabView)?.apply {
                    (StatisticsClickFuctionBean(
                            this@OrderListTabFragment.getStatisticsTitle(),
                            getMsg()
                        )).uploadStatistics()
                }
            }

        }
        tabSelectedListener?.let { vb.tabLayout.addOnTabSelectedListener(it) }
        // Attaching fills the TabLayout with one tab per adapter page.
        tabMediator?.attach()
    }

    private fun selectCurrentTab() {
        // If several entries share the code, the last one wins; if none match, the current page
        // stays.
        orderListViewModel.orders.value?.forEachIndexed { index, orderStatusRes ->
            if (orderStatusRes.code == status) {
                vb.viewPager.currentItem = index
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches from the destroyed view's TabLayout; the reference remains and is detached
        // again before the next attach.
        tabMediator?.detach()
    }

}
