package com.mj.workerunion.business.to_do.boss

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.data.CompletionSettlementInfoBean
import com.mj.workerunion.business.order.docking.viewmodel.OrderCompletionAcceptanceVM
import com.mj.workerunion.business.order.docking2.OrderSettlementHelper
import com.mj.workerunion.business.to_do.boss.adapter.WaitConfirmDetailAdapter
import com.mj.workerunion.business.to_do.boss.viewmodel.WaitConfirmByBossViewModel
import com.mj.workerunion.databinding.ActWaitConfirmByBossBinding

class WaitConfirmByBossActivity : TitleAndLoadingActivity() {
    /**
     * Set only by the settlementInfo observer and read by openSettlementPage, so the score page
     * always uses the most recently received settlement.
     */
    private var settlementInfo: CompletionSettlementInfoBean? = null
    private val vb by lazyNone { ActWaitConfirmByBossBinding.inflate(layoutInflater) }
    override fun createContentBinding(): ActWaitConfirmByBossBinding = vb
    private val bossViewModel: WaitConfirmByBossViewModel by ViewModelDelegate(WaitConfirmByBossViewModel::class) { getActivityViewModelProvider() }
    private val dockingViewModel: OrderCompletionAcceptanceVM by ViewModelDelegate(OrderCompletionAcceptanceVM::class) { getActivityViewModelProvider() }
    private val workerAdapter = WaitConfirmDetailAdapter()
    private val progressDialog by lazyNone { ProgressLoadingStateDialog.create(this) }
    /**
     * One launcher is reused for every payment. The settlement observer resets its path and params
     * before each launch, and its callback runs openSettlementPage.
     */
    private val loadingState = PaymentLauncher.launch(this) {
        openSettlementPage()
    }
    @BindExtra("orderId")
    private val orderId: String = ""
    override fun initListeners() {
        // A retry after a failed initial load reruns the same order request.
        bindInitLoadingEvent(bossViewModel, onClickRetry = ::requestTodoList)
        progressDialog.observeCommit(this, dockingViewModel.commitData)
        requestTodoList()
        bossViewModel.todoWorkers.observe(this, Observer { workerAdapter.setNewData(it) })
        dockingViewModel.settlementInfo.observe(this, Observer { settlementInfo ->
            this@WaitConfirmByBossActivity.settlementInfo = settlementInfo
            // Both callbacks are passed here. Which one runs is decided inside
            // OrderSettlementHelper from settlementInfo.
            OrderSettlementHelper.dispatchSettlement(this, settlementInfo, {
                openSettlementPage()
            }) {
                loadingState.apply {
                    withPath("wallet_and_pay/")
                    withParams {
                        // The payment is keyed by the settlement record's id, not by the docking
                        // order id used elsewhere in this screen.
                        putString("payOrderNo", settlementInfo.orderCompletionSettlementRes.id)
                        putInt("fromType", 3)
                        putString("title", "完工结算")
                    }
                }.launch()
            }
        })
        EventKeys.refreshOrderData.getObservable().observe(this, Observer { requestTodoList() })
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("待确认信息")
        workerAdapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            val item = workerAdapter.data[holder.getListPosition()]
            when (tag) {
                "fa" -> { //完工验收
                    Router.fromContext(this).apply {
                        withPath("order/finished_acceptance_boss/")
                        withParams {
                            putString("dockingOrderId", item.dockingOrderId)
                        }
                    }.navigate()
                }
                "fs" -> { //完工结算
                    // The result arrives later through the settlementInfo observer in
                    // initListeners, not as a return value here.
                    dockingViewModel.getCompletionSettlementInfo(item.dockingOrderId)
                }
                "ns" -> { //节点验收
                    Router.fromContext(this).apply {
                        withPath("order/node_acceptance_boss/")
                        withParams {
                            putString("dockingOrderId", item.dockingOrderId)
                        }
                    }.navigate()
                }
                "sto" -> {
                    // Same request as "fs", so both tags lead into the same settlement flow.
                    dockingViewModel.getCompletionSettlementInfo(item.dockingOrderId)
                }
                "fs_d" -> {
                    // "fs_d" and "sto_d" open the same worker-details page with the same
                    // parameter.
                    Router.fromContext(this).apply {
                        withPath("order/docking_order_worker_details_boss/")
                        withParams {
                            putString("dockingOrderId", item.dockingOrderId)
                        }
                    }.navigate()
                }
                "sto_d" -> {
                    Router.fromContext(this).apply {
                        withPath("order/docking_order_worker_details_boss/")
                        withParams {
                            putString("dockingOrderId", item.dockingOrderId)
                        }
                    }.navigate()
                }
            }
        }
        vb.orderList.adapter = workerAdapter
    }

    private fun requestTodoList() {
        bossViewModel.loadConfirmInfo(null, orderId)
    }

    private fun openSettlementPage() {
        // This activity also observes refreshOrderData, so sending it here reloads this screen's
        // list as well.
        EventKeys.refreshMainUnreadCount.send2(0L)
        EventKeys.refreshOrderData.send2(0L)
        // If no settlement info has arrived yet, only the refresh events are sent and no page
        // opens.
        settlementInfo?.let {
            Router.fromContext(this@WaitConfirmByBossActivity).apply {
                withPath("common_webview_page/")
                // The page URL is orderScoreUrl with the docking order id appended directly, with
                // no separator added here.
                withParams { putString("url", UrlConfig.orderScoreUrl + it.dockingOrderId) }
            }.navigate()
        }
    }
}
