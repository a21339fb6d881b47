package com.mj.workerunion.business.to_do.boss

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.docking.viewmodel.OrderCompletionAcceptanceVM
import com.mj.workerunion.business.order.docking2.OrderSettlementHelper
import com.mj.workerunion.business.to_do.boss.adapter.WaitConfirmPayAdapter
import com.mj.workerunion.business.to_do.boss.viewmodel.WaitConfirmByBossViewModel
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.databinding.ActWaitConfirmDockingByBossBinding

class WaitConfirmDockingByBossActivity : TitleAndLoadingActivity() {
    /**
     * Built on first use and handed to the base activity through createContentBinding.
     */
    private val binding: ActWaitConfirmDockingByBossBinding by lazyNone { ActWaitConfirmDockingByBossBinding.inflate(layoutInflater) }
    /**
     * Both view models come from the activity's provider; the two provider classes at the bottom
     * return the same one.
     */
    private val bossViewModel: WaitConfirmByBossViewModel by ViewModelDelegate(WaitConfirmByBossViewModel::class, ToDoViewModelProvider(this))
    private val dockingViewModel: OrderCompletionAcceptanceVM by ViewModelDelegate(OrderCompletionAcceptanceVM::class, DockingViewModelProvider(this))
    override fun createContentBinding() = binding
    private val adapter = WaitConfirmPayAdapter()

    /**
     * Created on first use; observeCommit ties it to the commit results of the docking view model.
     */
    private val progressDialog by lazyNone {
        ProgressLoadingStateDialog.create(this)
    }

    /**
     * The block passed in opens the score web page; the returned object is set up with a path and
     * params and started in the settlement flow below.
     */
    private val loadingState = PaymentLauncher.launch(this) {
        openWebView()
    }

    /**
     * Both ids are read from the intent; when an id is absent the field keeps "", which is passed
     * on to loadConfirmInfo unchanged.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = ""

    @BindExtra("orderId")
    private val orderId: String = ""

    override fun initListeners() {
        // The block is the reload action for the loading event and calls the same loader as the
        // first load below.
        bindInitLoadingEvent(bossViewModel) {
            loadDockingData()
        }
        progressDialog.observeCommit(this, dockingViewModel.commitData)

        loadDockingData()
        bossViewModel.todoWorkers.observe(this) {
            adapter.setNewData(it)
        }
        dockingViewModel.settlementInfo.observe(this) {
            // Of the two lambdas, the first opens the web page directly and the trailing one
            // starts payment; OrderSettlementHelper chooses which runs.
            OrderSettlementHelper.dispatchSettlement(
                this,
                it,
                {
                    openWebView()
                }) {
                loadingState.run {
                    withPath("wallet_and_pay/")
                    withParams {
                        // payOrderNo is the settlement record's id from the response, not the
                        // docking order id.
                        putString("payOrderNo", it.orderCompletionSettlementRes.id)
                        putInt("fromType", 3)
                        putString("title", "完工结算")
                    }
                    launch()
                }
            }
        }

        //监听订单数据刷新事件
        EventKeys.refreshOrderData.getObservable().observe(this) {
            loadDockingData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("待确认信息")

        // The tag names which child of a row was tapped, and the row is looked up by its list
        // position; an unknown tag does nothing.
        adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            adapter.data[holder.getListPosition()].let {
                when (tag) {
                    //到点验收
                    "ns" -> {
                        Router.fromContext(this).apply {
                            withPath("order/node_acceptance_boss/")
                            withParams(NodeAcceptanceArgs(it))
                            navigate()
                        }
                    }
                    //完工验收
                    "fa" -> {
                        Router.fromContext(this).apply {
                            withPath("order/finished_acceptance_boss/")
                            withParams(FinishedAcceptanceArgs(it))
                            navigate()
                        }
                    }
                    //开始结算
                    "fs", "sto" -> {
                        dockingViewModel.getCompletionSettlementInfo(it.dockingOrderId)
                    }
                }
            }
        }
        binding.orderList.adapter = adapter
    }

    private fun loadDockingData() {
        bossViewModel.loadConfirmInfo(dockingOrderId, orderId)
    }

    private fun openWebView() {
        // Refresh events go out before navigating, so the unread count and order lists reload;
        // this screen reloads through its own refreshOrderData observer.
        EventKeys.refreshMainUnreadCount.send2(0L)
        EventKeys.refreshOrderData.send2(0L)
        Router.fromContext(this).apply {
            withPath("common_webview_page/")
            withParams {
                // The id is appended straight to orderScoreUrl; a dockingOrderId of "123" gives
                // orderScoreUrl followed by "123".
                putString("url", "${UrlConfig.orderScoreUrl}$dockingOrderId")
            }
            navigate()
        }
    }

    /**
     * Param writers for Router.withParams; each copies only the row's dockingOrderId into the
     * target page's bundle.
     */
    class NodeAcceptanceArgs(private val res: TodoWorkerRes) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.putString("dockingOrderId", res.dockingOrderId)
        }
    }

    class FinishedAcceptanceArgs(private val res: TodoWorkerRes) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.putString("dockingOrderId", res.dockingOrderId)
        }
    }

    /**
     * Both providers return the activity's own provider, so the view models are tied to this
     * activity.
     */
    class ToDoViewModelProvider(private val activity: ArchActivity) : (() -> ViewModelProvider) {
        override fun invoke(): ViewModelProvider = activity.getActivityViewModelProvider()
    }

    class DockingViewModelProvider(private val activity: ArchActivity) : (() -> ViewModelProvider) {
        override fun invoke(): ViewModelProvider = activity.getActivityViewModelProvider()
    }
}
