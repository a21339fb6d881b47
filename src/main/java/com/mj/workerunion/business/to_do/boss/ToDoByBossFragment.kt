/*
 * Hosts a boss's to-do lists as four pager pages under a tab strip whose titles grow with
 * selection. The view model comes from the activity scope, so another screen can post a name to
 * switchNameData and move this pager to a page. initData sets the adapter, replaces the tab
 * mediator, selects the tab read from the arguments and then adds a listener that uploads a click
 * statistic. The mediator is held in a field so onDestroyView can unlink it from the view.
 */
package com.mj.workerunion.business.to_do.boss

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jalnedor.app.arc.fragment.LayoutResFragment
import com.jalnedor.app.arc.fragment.ViewModelFragment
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
import com.mj.common.utils.setSelectedTabPosition
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.business.main.viewmodel.MainViewModel
import com.mj.workerunion.databinding.FragToDoByBossBinding
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

class ToDoByBossFragment : BaseFragment(R.layout.frag_to_do_by_boss) {
    /**
     * The binding wraps the fragment's existing root view through the inflater class below, so it
     * is only valid while that view exists.
     */
    private val vb: FragToDoByBossBinding by FragmentViewDelegate(this, ToDoByBossFragmentBindingInflater(this))
    /**
     * Resolved from the activity's provider, so this instance is shared with the activity and any
     * other fragment that asks for MainViewModel there.
     */
    private val viewModel by lazyNone(ToDoByBossFragmentViewModelProvider(this))

    /**
     * Filled from the "tabIndex" argument written by newInstance; the default 0 selects the first
     * page.
     */
    @BindExtra("tabIndex")
    private var tabIndex = 0

    override fun initView() {
        viewModel.switchNameData.observe(this) {
            when (it) {
                "acceptance" -> {
                    // The value picks a page by index without animation. "acceptance" goes to page
                    // 1 (待验收), "settle" to page 2 (待结算), and any other value is ignored.
                    vb.viewPager.setCurrentItem(1, false)
                }

                "settle" -> {
                    vb.viewPager.setCurrentItem(2, false)
                }
            }
        }
    }

    /**
     * Kept so that an old mediator can be unlinked before a new one is made, and again when the
     * view goes away.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        super.onDestroyView()
        tabLayoutMediator?.detach()
    }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化tab
        vb.viewPager.adapter = TabFragmentAdapter(this).apply {
            // Page order must match getTitle: page 0 is the wait-order list, pages 1 to 3 are
            // worker lists built with 0, 1 and 2, so page 3 gets the else title.
            fragments = listOf(
                BossWaitOrderFragment.newInstance(),
                BossTodoWorkerFragment.newInstance(0),
                BossTodoWorkerFragment.newInstance(1),
                BossTodoWorkerFragment.newInstance(2)
            )
        }
        // Unlinking the previous mediator first keeps two mediators from driving the same tab
        // strip if initData runs again.
        tabLayoutMediator?.detach()
        tabLayoutMediator = vb.tabLayout.createTextScaleMediatorByTextView(
            vb.viewPager,
            object : TextScaleTabConfig() {
                override fun styleTextView(tv: TextView) {
                    tv.setTextColor(this@ToDoByBossFragment.findColor(R.color.c_011936))
                }

                // Any position from 3 up falls to the last title; position 3 gives "已逾期".
                override fun getTitle(position: Int): String {
                    return when (position) {
                        0 -> "待用工"
                        1 -> "待验收"
                        2 -> "待结算"
                        else -> "已逾期"
                    }
                }
            }
        )
        tabLayoutMediator?.attach()
        // The initial tab is selected before the listener below is added, so that selection is not
        // counted as a click.
        vb.tabLayout.setSelectedTabPosition(tabIndex)
        vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Only custom tab views of FixedWidthTextTabView report; each record pairs this page's
            // statistics title with the tapped tab's text.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView is FixedWidthTextTabView) {
                    (StatisticsClickFuctionBean(
                            this@ToDoByBossFragment.getStatisticsTitle(),
                            customView.getMsg()
                        )).uploadStatistics()
                }
            }
        })
    }

    companion object {
        fun newInstance(tabIndex: Int): ToDoByBossFragment {
            val bundle = Bundle()
            bundle.putInt("tabIndex", tabIndex)
            return ToDoByBossFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Called by lazyNone on first access, it returns the activity-scoped MainViewModel.
     */
    class ToDoByBossFragmentViewModelProvider(private val fragment: ViewModelFragment) : (() -> MainViewModel) {
        override fun invoke(): MainViewModel {
            return fragment.activityViewModelProvider.get(MainViewModel::class.java)
        }
    }

    class ToDoByBossFragmentBindingInflater(private val fragment: LayoutResFragment) : (() -> FragToDoByBossBinding) {
        override fun invoke(): FragToDoByBossBinding {
            //由根视图创建视图绑定
            // requireView throws when no view exists.
            return FragToDoByBossBinding.bind(fragment.requireView())
        }
    }
}
