/*
 * Shows an order's recruit records as a strip of status tabs above a pager with one
 * RecruitInfoFragment2 page per tab. statusVm loads the tabs for orderId, both through the
 * page-loading block and each time the activity-shared orderDetail emits. Every tab list rebuilds
 * all pages, selects the tab whose code equals selectStatus (or else the first), and hands the
 * list to the tab adapter. A tab click moves the selection flag and the pager together, relying on
 * tab positions matching page positions.
 */
package com.mj.workerunion.business.order.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mj.common.ui.adapter.TabFragmentAdapter
import com.mj.common.utils.selection.selectOnly
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.business.order.detail.tabs.RecruitTabAdapter
import com.mj.workerunion.business.order.detail.viewmodel.OrderDetailRecruitByBossViewModel
import com.mj.workerunion.business.order.detail.viewmodel.OrderDetailVM
import com.mj.workerunion.databinding.FragRecruitInfoBinding
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

class RecruitInfoFragment : BaseFragment(R.layout.frag_recruit_info) {

    companion object {

        /**
         * The bundle keys must match the BindExtra names below or the fields keep their defaults.
         */
        fun newInstance(
            selectStatus: Long,
            orderId: String,
        ): RecruitInfoFragment {

            val fragment = RecruitInfoFragment()
            val bundle = Bundle()

            bundle.putLong("selectStatus", selectStatus)
            bundle.putString("orderId", orderId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Stays -1 when no argument was supplied.
     */
    @BindExtra("selectStatus")
    private val selectStatus: Long = -1L

    @BindExtra("orderId")
    private val orderId: String = "-1"

    private val orderVm by ViewModelDelegate(OrderDetailVM::class) { getActivityViewModelProvider() }
    private val statusVm by ViewModelDelegate(OrderDetailRecruitByBossViewModel::class) { getFragmentViewModelProvider() }

    private val vb by FragmentViewDelegate(this) { FragRecruitInfoBinding.bind(requireView()) }

    private val adapter by lazyNone { RecruitTabAdapter() }

    private val pagerAdapter by lazyNone { TabFragmentAdapter(childFragmentManager, lifecycle) }

    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        // Ties the loading view to statusVm.initData; the block reloads the tabs for this order.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, requireContext(), statusVm.initData, vb.loadingView) {
            statusVm.loadRecruitTabs(orderId)
        }
        orderVm.orderDetail.observe(this) {
            statusVm.loadRecruitTabs(orderId)
        }
        // One page per status tab; a single unfiltered page when there are no tabs
        statusVm.recruitTabsLiveData.observe(this) { tabs ->
            fragments.clear()
            // A null or empty list hides the strip and shows a single page created with status
            // -1L.
            if (tabs.isNullOrEmpty()) {
                vb.recyclerView.visibility = View.GONE
                fragments.add(RecruitInfoFragment2.newInstance(orderId, -1L))
            } else {
                vb.recyclerView.visibility = View.VISIBLE
                tabs.forEach {
                    fragments.add(RecruitInfoFragment2.newInstance(orderId, it.code))
                    // Example: codes [1, 2, 3] with selectStatus 2 mark only the second tab, so
                    // index below is 1.
                    it.isSelected = it.code == selectStatus
                }
            }
            // Pages are replaced before currentItem is set, so the chosen index points into the
            // new page list.
            pagerAdapter.fragments = fragments
            val index = tabs.indexOfFirst {
                it.isSelected
            }
            // With no match, such as selectStatus -1 and codes [1, 2, 3], the first tab is marked
            // and page 0 shown; an empty list marks nothing and shows the single unfiltered page.
            if (index > -1) {
                vb.viewPager.currentItem = index
            } else {
                tabs.firstOrNull()?.let {
                    it.isSelected = true
                }
                vb.viewPager.currentItem = 0
            }
            // Given to the adapter after the flags are set, so the highlighted tab matches the
            // shown page.
            adapter.setNewData(tabs)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.recyclerView.run {
            // Tabs flow left to right and wrap onto new rows when they exceed the width.
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            adapter = this@RecruitInfoFragment.adapter
        }
        vb.viewPager.run {
            adapter = pagerAdapter
        }
        adapter.setOnItemShakeLessClickListener { _, position ->
            val tab = adapter.data[position]
            (StatisticsClickFuctionBean(getStatisticsTitle(), tab.title)).uploadStatistics()
            if (tab.isSelected) return@setOnItemShakeLessClickListener
            // Updates the selection flags in adapter.data for the clicked position, then redraws
            // the whole list.
            selectOnly(adapter.data, position)
            adapter.notifyDataSetChanged()
            // Works because pages were built in the same order as the tabs, so a tab position
            // equals its page position.
            vb.viewPager.currentItem = position
        }
    }
}
