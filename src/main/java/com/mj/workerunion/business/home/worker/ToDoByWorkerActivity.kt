package com.mj.workerunion.business.home.worker

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mj.common.ui.FixedWidthTextTabView
import com.mj.common.ui.TextScaleTabConfig
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.adapter.TabFragmentAdapter
import com.mj.common.ui.createTextScaleMediatorByTextView
import com.mj.common.utils.findColor
import com.mj.workerunion.R
import com.mj.workerunion.business.home.worker.data.res.ToDoByWorkerTabRes
import com.mj.workerunion.business.to_do.worker.ToDoWorkerFragment
import com.mj.workerunion.business.to_do.worker.vm.ToDoByWorkerVM
import com.mj.workerunion.databinding.ActToDoByWorkerBinding
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

class ToDoByWorkerActivity : TitleAndLoadingActivity() {

    private var tabMediator: TabLayoutMediator? = null

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private val viewModel: ToDoByWorkerVM by ViewModelDelegate(ToDoByWorkerVM::class) {
        getActivityViewModelProvider()
    }

    // 通过反射调用生成的 inflate 方法创建视图绑定
    private val binding : ActToDoByWorkerBinding by lazyNone {
        ActToDoByWorkerBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActToDoByWorkerBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("待办事项")
        // The retry action for the initial loading state runs the same tab request again.
        bindInitLoadingEvent(viewModel) {
            viewModel.getTodoWorkerTab()
        }

        viewModel.getTodoWorkerTab()

        viewModel.todoWorkerTab.observe(this) {
            setupTabs(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun createContentBinding(): ActToDoByWorkerBinding {
        return binding
    }

    private fun setupTabs(tabs: List<ToDoByWorkerTabRes>) {

        // Turns off the pager's saved-state restore, because the fragments are rebuilt from each
        // new tab list.
        binding.pager.isSaveEnabled = false
        binding.pager.adapter = TabFragmentAdapter(this).apply {
            val items = tabs.map {
                // Builds one fragment per tab in list order, so pager position i belongs to
                // tabs[i].
                ToDoWorkerFragment.newInstance(it.outTypeNum)
            }
            fragments = items
        }

        // The old mediator must be detached before a new one is created, or it would stay bound to
        // the tab layout and the previous adapter.
        tabMediator?.detach()
        tabMediator = binding.tabLayout.createTextScaleMediatorByTextView(binding.pager, object : TextScaleTabConfig() {
            override fun styleTextView(tv: TextView) {
                tv.setTextColor(findColor(R.color.default_text_color_selector))
            }

            override fun getTitle(position: Int): String {
                // The title comes from the same list as the fragments, so titles line up with
                // pages. For example, position 0 shows tabs[0].outTypeStr.
                return tabs[position].outTypeStr
            }
        })
        tabMediator?.attach()
        // Removing the listener from an earlier emission makes each tab selection upload one
        // statistic, not one for every rebuild.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    // Only FixedWidthTextTabView custom views supply the tab text through getMsg.
                    // Any other tab sends nothing.
                    if (it is FixedWidthTextTabView) {
                        val bean = StatisticsClickFuctionBean(this@ToDoByWorkerActivity.getStatisticsTitle(),it.getMsg())
                        bean.uploadStatistics()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        }.also { tabSelectedListener = it })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching on destroy releases the mediator's callbacks on the pager and the tab layout.
        tabMediator?.detach()
    }
}
