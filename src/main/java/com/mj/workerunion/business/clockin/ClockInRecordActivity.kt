package com.mj.workerunion.business.clockin

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.business.clockin.adapter.ClockInRecordAdapter
import com.mj.workerunion.business.clockin.c.ClockInRecordVm
import com.mj.workerunion.databinding.ActClockInRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ClockInRecordActivity : TitleAndLoadingActivity() {

    private val binding: ActClockInRecordBinding by lazy { ActClockInRecordBinding.inflate(layoutInflater) }

    private val viewModel by ViewModelDelegate(ClockInRecordVm::class) { getActivityViewModelProvider() }

    private var page = 1

    private var adapter = ClockInRecordAdapter(this)

    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = "-1"

    override fun createContentBinding(): ViewBinding = binding

    override fun initListeners() {
        // Retrying from the loading state starts over at page 1 with an INIT load, the same
        // request initData makes.
        bindLoadingEvent(viewModel) {
            page = 1
            viewModel.loadRecordList(PageLoadType.INIT, dockingOrderId)
        }
        viewModel.refreshData bindWith binding.swipeRefreshLayout
        viewModel.loadMoreData bindTo binding.swipeRefreshLayout
        // Each emission replaces the header texts and the whole day list through setRecords.
        viewModel.record.observe(this) {
            binding.tvSite.text = it.address
            binding.tvClockInDateCount.text = "共打卡${it.clockInSum}天"
            adapter.setRecords(it.clockInfoDtoList)
        }
    }

    override fun initData(bundle: Bundle?) {
        getTitleView().setTitle("打卡记录")
        binding.tvDocking.text = "对接单：$dockingOrderId"

        // Pull-to-refresh resets to page 1 with a REFRESH load; load-more advances page and asks
        // for LOAD_MORE, both for the same dockingOrderId.
        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadRecordList(PageLoadType.REFRESH, dockingOrderId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.loadRecordList(PageLoadType.LOAD_MORE, dockingOrderId)
            }
        })
        binding.rvClockInRecord.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemShakeLessClickListener(onClickListener = { _, _ -> })
        binding.rvClockInRecord.adapter = adapter
        // Runs after the adapter is attached, so the first record emission already has a list to
        // fill.
        viewModel.loadRecordList(PageLoadType.INIT, dockingOrderId)
    }
}
