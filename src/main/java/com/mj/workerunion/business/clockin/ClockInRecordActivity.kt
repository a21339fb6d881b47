/*
 * Shows the clock-in history of one docking order. The order id is sent with every
 * clockInRecordList request, and each record emitted fills the address, the total days and the
 * list of dates. Pull-to-refresh and load-more on one refresh layout send REFRESH and LOAD_MORE
 * requests, while PageLoadingBinder ties refreshData and loadMoreData to that same layout.
 */
package com.mj.workerunion.business.clockin

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.business.clockin.adapter.ClockInRecordAdapter
import com.mj.workerunion.business.clockin.vm.ClockInRecordVM
import com.mj.workerunion.databinding.ActClockInRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ClockInRecordActivity : TitleAndLoadingActivity() {

    private val binding: ActClockInRecordBinding by lazy { ActClockInRecordBinding.inflate(layoutInflater) }

    private val viewModel by ViewModelDelegate(ClockInRecordVM::class) { getActivityViewModelProvider() }

    private var page = 1

    private var adapter = ClockInRecordAdapter(this)

    /**
     * "-1" is only the initial value written here; whatever the field holds is both shown in
     * textView2 and sent with every request.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = "-1"

    override fun createContentBinding(): ViewBinding = binding

    override fun initListeners() {
        // The block given to bindInitLoadingEvent repeats the first load: page goes back to 1 and
        // an INIT request is sent, the same call initData ends with.
        bindInitLoadingEvent(viewModel) {
            page = 1
            viewModel.clockInRecordList(PageLoadType.INIT, dockingOrderId)
        }
        PageLoadingBinder.bindRefresh(this, viewModel.refreshData, binding.refreshLayout)
        PageLoadingBinder.bindLoadMore(this, viewModel.loadMoreData, binding.refreshLayout)
        // Each emission replaces all adapter data with clockInfoDtoList through setNewData rather
        // than appending to it.
        viewModel.record.observe(this) {
            binding.textView3.text = it.address
            binding.textView1.text = "共打卡${it.clockInSum}天"
            adapter.setNewData(it.clockInfoDtoList)
        }
    }

    override fun initData(bundle: Bundle?) {
        titleBar.setTitle("打卡记录")
        binding.textView2.text = "对接单：$dockingOrderId"

        // One listener serves both gestures: refresh resets page to 1, load more raises it by one,
        // and each passes its own PageLoadType.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.clockInRecordList(PageLoadType.REFRESH, dockingOrderId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.clockInRecordList(PageLoadType.LOAD_MORE, dockingOrderId)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemShakeLessClickListener(block = { _, _ -> })
        binding.recyclerView.adapter = adapter
        // This request goes out after the layout manager and adapter are attached, so an emission
        // always has a list to fill.
        viewModel.clockInRecordList(PageLoadType.INIT, dockingOrderId)
    }
}
