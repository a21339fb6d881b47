/*
 * Shows a boss's orders as tabs over a ViewPager, one child list fragment per status that
 * BossOrderTabVM emits on orderStatus. Each emission rebuilds the pager adapter, reattaches a
 * text-scaling tab mediator and swaps the listener that reports tab clicks to statistics. The
 * selected page follows the status field. That field comes from the "status" argument or from an
 * "order"-prefixed name on MainViewModel.switchNameData.
 */
package com.mj.workerunion.business.order.list.boss

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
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
import com.mj.workerunion.business.order.data.OrderStatusByBoss
import com.mj.workerunion.business.order.data.res.OrderStatusBoosRes
import com.mj.workerunion.business.order.list.boss.viewmodel.BossOrderTabVM
import com.mj.workerunion.databinding.FragOrderListByBossByWorkerBinding
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import com.mj.workerunion.statistics.StatisticsViewOrderListBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

/**
 *    desc   : 老板订单状态fragment
 */
class BossOrderListFragment : BaseFragment(R.layout.frag_order_list_by_boss_by_worker) {

    /**
     * Matched against each entry's sort in selectStatusTab, not its status, to pick the page.
     */
    @BindExtra("status")
    private var status: Long = OrderStatusByBoss.ALL.status

    @BindExtra("showBack")
    private var showBack: Boolean = false

    // the binding is created reflectively from the fragment's view
    private val vb by FragmentViewDelegate(this) {
        FragOrderListByBossByWorkerBinding.bind(requireView())
    }

    private val orderViewModel: BossOrderTabVM by lazyNone {
        fragmentViewModelProvider.get(BossOrderTabVM::class.java)
    }

    private val mainViewModel by lazyNone { activityViewModelProvider.get(MainViewModel::class.java) }

    override fun initView() {
        //埋点
        getStatisticsTitle().let {
            (StatisticsViewOrderListBean(it)).uploadStatistics()
        }
        vb.actionBar.leftView.visibility = if (showBack) View.VISIBLE else View.GONE
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The lambda calls loadTab again when PageLoadingBinder invokes it, while the call below
        // starts the first load right away.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, requireContext(), orderViewModel.initData, vb.loadingView) {
            orderViewModel.loadTab()
        }
        // 提前加载
        orderViewModel.loadTab()

        orderViewModel.orderStatus.observe(this) {
            setupTabs(it)
        }

        mainViewModel.switchNameData.observe(this) {
            // For "order3", the text after the five-character prefix is parsed, so the tab whose
            // sort is 3 is selected. A bare "order" fails the length check and is ignored.
            if (it.startsWith("order") && it.length > 5) {
                val status = it.substring(5)
                this.status = status.parseLongSafe()
                // If tabs are not loaded yet this does nothing, and setupTabs applies the stored
                // status later.
                selectStatusTab()
            }
        }
    }

    private fun setupTabs(list: List<OrderStatusBoosRes>) {
        // With view state saving off, the pager restores no saved page, so the page comes only
        // from selectStatusTab.
        vb.viewPager.isSaveEnabled = false
        vb.viewPager.run {
            adapter = TabFragmentAdapter(this@BossOrderListFragment).apply {
                // Children are built in list order, so pager index i matches the list element that
                // getTitle reads at position i.
                fragments = list.map { OrderListStatusByBossFragment.newInstance(it.status) }
            }
        }
        selectStatusTab()

        // The old mediator is detached first so that two mediators never drive the same TabLayout.
        tabLayoutMediator?.detach()
        vb.tabLayout.createTextScaleMediatorByTextView(
            vb.viewPager,
            object : TextScaleTabConfig() {
                override fun getTitle(position: Int): String {
                    // Titles are read live by position, and a missing entry gives an empty title.
                    return orderViewModel.orderStatus.value?.getOrNull(position)?.statusName ?: ""
                }

                override fun styleTextView(tv: TextView) {
                    tv.setTextColor(findColor(R.color.color_333333))
                }
            }).also {
            tabLayoutMediator = it
        }

        // 设置tab选中事件
        tabSelectedListener?.let { vb.tabLayout.removeOnTabSelectedListener(it) }
        // Removing the previous listener first keeps a single listener across rebuilds, so one tap
        // uploads one click event.
        vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                // Only FixedWidthTextTabView custom views supply the label sent with the click, so
                // other tabs report nothing.
                if (view != null && view is FixedWidthTextTabView) {
                    getStatisticsTitle().let {
                        (StatisticsClickFuctionBean(
                                it,
                                view.getMsg()
                            )).uploadStatistics()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }.also { tabSelectedListener = it })

        tabLayoutMediator?.attach()
    }

    private fun selectStatusTab() {
        // If several entries match, the last one wins. If none match, the page stays unchanged.
        orderViewModel.orderStatus.value?.forEachIndexed { index, res ->
            if (res.sort == status) {
                vb.viewPager.currentItem = index
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabLayoutMediator?.detach()
    }

    companion object {
        fun newInstance(status: Long,showBack:Boolean): BossOrderListFragment {
            return BossOrderListFragment().apply {
                arguments = Bundle().apply {
                    putLong("status", status)
                    putBoolean("showBack", showBack)
                }
            }
        }
    }
}
