package com.mj.workerunion.business.to_do.worker

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.data.CompletionSettlementInfoBean
import com.mj.workerunion.business.order.data.req.DeleteCompletionSettlementToDoReq
import com.mj.workerunion.business.order.docking.viewmodel.OrderDockingByWorkViewModel
import com.mj.workerunion.business.order.docking2.OrderSettlementHelper
import com.mj.workerunion.business.order.docking3.DockingOrderOperationVM
import com.mj.workerunion.business.to_do.boss.viewmodel.WaitConfirmByWorkerViewModel
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.business.to_do.worker.adapter.WaitConfirmAdapter
import com.mj.workerunion.business.webh5.WebDialog
import com.mj.workerunion.databinding.ActWaitConfirmDockingByWorkerBinding

class WaitConfirmDockingByWorkerActivity : TitleAndLoadingActivity() {
    // Inflates the view binding through its generated static inflate(LayoutInflater) method
    private val binding by lazyNone {
        // The static method is found by name and invoked with a null receiver, and the cast throws
        // at runtime if the returned object has another type.
        ActWaitConfirmDockingByWorkerBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActWaitConfirmDockingByWorkerBinding
    }

    /**
     * All three view models come from the same activity-level provider passed to each delegate.
     */
    private val todoViewModel by ViewModelDelegate(WaitConfirmByWorkerViewModel::class) { getActivityViewModelProvider() }
    private val orderViewModel by ViewModelDelegate(DockingOrderOperationVM::class) { getActivityViewModelProvider() }
    private val dockingViewModel by ViewModelDelegate(OrderDockingByWorkViewModel::class) { getActivityViewModelProvider() }

    private val adapter = WaitConfirmAdapter()

    private val loadingDialog by lazyNone { ProgressLoadingStateDialog.create(this) }

    /**
     * The success callback reads dockingOrderId when payment succeeds, not when this field is
     * built; path and params are set later, in the settlement observer, right before launch().
     */
    private val router = PaymentLauncher.launch(this, onSuccess = {
        EventKeys.refreshMainUnreadCount.send2(0L)
        EventKeys.refreshOrderData.send2(0L)
        WebDialog(
            this,
            UrlConfig.employerScoreUrl + dockingOrderId,
        ).show()
    })

    /**
     * Used by loadTodoList, by the settlement bean and by the score URL built in the payment
     * success callback.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = ""

    override fun createContentBinding(): ActWaitConfirmDockingByWorkerBinding = binding

    override fun initListeners() {
        // Both commit streams drive one loading dialog, so a request from either view model shows
        // its progress state.
        loadingDialog.observeCommit(this, dockingViewModel.commitData)
        loadingDialog.observeCommit(this, orderViewModel.commitData)
        // bindInitLoadingEvent gets loadTodoList as its reload action, while the direct call below
        // starts the first load.
        bindInitLoadingEvent(todoViewModel) { loadTodoList() }
        loadTodoList()
        // Each emission replaces the whole adapter data set, so the positions read in the click
        // handler index into the latest list.
        todoViewModel.todoWorkers.observe(this, Observer {
            adapter.setNewData(it)
        })
        orderViewModel.message.observe(this, Observer {
            it.toast()
            loadTodoList()
            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)
        })
        // The emitted value is ignored; any emission only reloads and broadcasts.
        orderViewModel.surcharge.observe(this, Observer {

            loadTodoList()
            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)
        })

        // The emitted string itself becomes the dialog text, and pressing confirm reloads the
        // list.
        dockingViewModel.payOrderNo.observe(this, Observer {
            showMessageDialog(it)
        })

        orderViewModel.toast.observe(this, Observer {
            showMessageDialog(it)
        })

        // The trailing lambda points router at the wallet path with settlement.id as payOrderNo,
        // then launches it; success is handled by the callback given where router is created.
        dockingViewModel.settlement.observe(this, Observer { settlement ->
            OrderSettlementHelper.dispatchSettlement(
                this, CompletionSettlementInfoBean(dockingOrderId, settlement)
            ) {
                router.withPath("wallet_and_pay/")
                router.withParams {
                    putString("payOrderNo", settlement.id)
                    putInt("fromType", 3)
                    putString("title", "支付赔偿")
                }
                router.launch()
            }
        })

        orderViewModel.payDone.observe(this, Observer {
            loadTodoList()
            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)
        })

        // This also fires on this activity's own refreshMainUnreadCount sends, so one action can
        // reload the list more than once.
        EventKeys.refreshMainUnreadCount.getObservable().observe(this, Observer {
            loadTodoList()
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("待确认信息")

        // Tags ending in "o" pass true and 1L, tags ending in "r" pass false and 0L; "cf" tags
        // send 1 and "af" tags send 2 as the first argument.
        adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            val data = adapter.data[holder.getListPosition()]
            when (tag) {
                "cfo" -> {
                    showApprovalConfirmDialog(data, true) {
                        orderViewModel.confirmCompensationSurcharge(
                            1, data.detailId, 1L
                        )
                    }
                }
                "cfr" -> {
                    showApprovalConfirmDialog(data, false) {
                        orderViewModel.confirmCompensationSurcharge(
                            1, data.detailId, 0L
                        )
                    }
                }
                "afo" -> {
                    showApprovalConfirmDialog(data, true) {
                        orderViewModel.confirmCompensationSurcharge(
                            2, data.detailId, 1L
                        )
                    }
                }
                "afr" -> {
                    showApprovalConfirmDialog(data, false) {
                        orderViewModel.confirmCompensationSurcharge(
                            2, data.detailId, 0L
                        )
                    }
                }
                "fad" -> {
                    // Opens the detail screen at once, with no dialog, passing only the row's
                    // acceptanceId.
                    Router.fromContext(this).apply {
                        withPath("order/acceptance_failed/")
                        withParams {
                            putString("acceptanceId", data.acceptanceId)
                        }
                        navigate()
                    }
                }
                "fau" -> {
                    // Sends the delete request immediately, without a confirmation dialog.
                    orderViewModel.deleteCompletionSettlementToDo(
                        DeleteCompletionSettlementToDoReq(data.acceptanceId)
                    )
                }
                "apo" -> {
                    showApprovalConfirmDialog(data, true) {
                        orderViewModel.confirmAdjustmentPrice(data.detailId, 1L)
                    }
                }
                "apr" -> {
                    showApprovalConfirmDialog(data, false) {
                        orderViewModel.confirmAdjustmentPrice(data.detailId, 0L)
                    }
                }

                "ws" -> dockingViewModel.getCompletionSettlementInfo(data.dockingOrderId)

            }
        }
        // The adapter is attached only after its click listener is set.
        binding.recyclerView.adapter = adapter
    }

    /**
     * 加载待办列表
     */
    private fun loadTodoList() {
        // Every refresh path ends here, and it always loads by the activity's dockingOrderId
        // rather than a row's own id.
        todoViewModel.loadWaitConfirmList(dockingOrderId)
    }

    private fun showMessageDialog(message: String) {
        val dialog = SimpleTwoBtnDialog(this)
        // With outside touch and back both disabled, the dialog can only be closed through its
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.content = message
        dialog.cancelText = ""
        // Only confirm reloads and broadcasts, so the list stays as it is until the user confirms.
        dialog.onConfirm = {
            loadTodoList()
            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)
        }
        dialog.show()
    }

    private fun showApprovalConfirmDialog(workRes: TodoWorkerRes, y: Boolean, onConfirm: () -> Unit) {
        val todoDialog = SimpleTwoBtnDialog(this)
        // The title puts one of two fixed words, chosen by y, before the row's detailShowStr.
        todoDialog.title = "确定${if (y) "同意" else "拒绝"}${workRes.detailShowStr}"
        todoDialog.cancelText = "取消"
        todoDialog.confirmText = "确定"
        // The request runs only from the confirm button; cancelling just closes the dialog.
        todoDialog.onConfirm = onConfirm
        todoDialog.show()
    }
}
