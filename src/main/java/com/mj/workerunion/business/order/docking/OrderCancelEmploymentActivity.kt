/*
 * Shows a list of cancellation reasons for a docking order, lets the user toggle any number of
 * them and, when the reason "其他" is selected, type a free-text reason in a footer. On confirm it
 * sends the order id, the typed text and the selected reason ids to
 * CancelOrderViewModel.cancelDockingOrder. The reasonList observer fills the adapter, and the
 * cancelResult observer either finishes at once or opens a payment page through PaymentLauncher.
 * Both exit paths send the same refresh event and then finish.
 */
package com.mj.workerunion.business.order.docking

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.business.order.data.req.CancellationDockingOrderReq
import com.mj.workerunion.business.order.docking.adapter.CancelReasonAdapter
import com.mj.workerunion.business.order.docking.viewmodel.CancelOrderViewModel
import com.mj.workerunion.databinding.ActOrderDockingCancelEmploymentBinding
import com.mj.workerunion.databinding.LayoutCancelEmploymentFootBinding

class OrderCancelEmploymentActivity : TitleAndLoadingActivity() {
    /**
     * Inflated on first use and handed to the base class through createContentBinding.
     */
    private val binding: ActOrderDockingCancelEmploymentBinding by lazyNone {
        ActOrderDockingCancelEmploymentBinding.inflate(layoutInflater)
    }

    private val viewModel: CancelOrderViewModel by ViewModelDelegate(
        CancelOrderViewModel::class
    ) { getActivityViewModelProvider() }
    /**
     * Assigned in initData; the reasonList observer in initListeners calls setNewData on it, so it
     * must be set before the first value arrives.
     */
    private lateinit var adapter: CancelReasonAdapter
    /**
     * Used as the order id both when loading reasons and in the cancel request.
     */
    @BindExtra("dockingOrderId")
    private val orderId: String = "-1"

    /**
     * Running count of selected reasons, changed by one on each toggle; the confirm button uses it
     * only to reject a request with nothing selected.
     */
    private var selectedCount = 0

    private val progressDialog: ProgressLoadingStateDialog by lazyNone {
        ProgressLoadingStateDialog.create(this)
    }

    /**
     * Registered when the activity is constructed; its callback mirrors the no-payment path by
     * sending refreshOrderData with 0L and finishing.
     */
    private val routeBuilder = PaymentLauncher.launch(this) {
        EventKeys.refreshOrderData.send2(0L)
        finish()
    }


    override fun createContentBinding(): ViewBinding {
        return binding
    }

    override fun initData(bundle: Bundle?) {
        // The title text depends on whether the current user is a boss.
        if (AppConfig.UserInfo.instance.isBoss){
            titleBar.setRightText("取消用工原因")
        } else{
            titleBar.setRightText("取消开工原因")
        }

        // Inflated once, so the same footer view is added and removed, and any typed text stays in
        // it across toggles.
        val footBinding = LayoutCancelEmploymentFootBinding.inflate(layoutInflater)

        adapter = CancelReasonAdapter().apply {
            setOnItemShakeLessClickListener { _, position ->
                val reason = adapter.getItemOrNull(position)
                if (reason != null) {
                    // The flag is flipped on the item itself, and notifyItemChanged redraws only
                    // that row.
                    reason.selected = !reason.selected

                    if (reason.selected) {
                        selectedCount++
                    } else {
                        selectedCount--
                    }

                    //选中“其他”时显示原因输入框
                    if (reason.describe == "其他") {
                        // The footer exists only while "其他" is selected.
                        if (reason.selected) {
                            adapter.addFooterView(footBinding.root)
                        } else {
                            adapter.removeFooterView(footBinding.root)
                        }
                    }

                    notifyItemChanged(position)
                }
            }
        }

        binding.recyclerView.adapter = adapter

        footBinding.reasonEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 20, e.g. 7 characters gives "7/20".
                footBinding.itemStoreTitleText.text = "${s?.length ?: 0}/20"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        //确认按钮
        binding.actionButton.setOnShakeLessClickListener {
            // No request is sent while the count is zero.
            if (selectedCount < 1) {
                "请选择取消原因".toast()
                return@setOnShakeLessClickListener
            }

            // Collects the ids of selected reasons in list order, each converted with toLong.
            val selectedList = adapter.data
                .filter { it.selected }
                .map { it.id.toLong() }

            // The typed reason is sent only while "其他" is selected; otherwise an empty string
            // is sent.
            val des =
                if (adapter.data.any { it.describe == "其他" && it.selected }) footBinding.reasonEdit.text.toString() else ""

            viewModel.cancelDockingOrder(
                CancellationDockingOrderReq(
                    orderId,
                    des,
                    selectedList
                )
            )
        }
    }

    override fun initListeners() {

        bindInitLoadingEvent(viewModel) {
            viewModel.loadCancelReasons(orderId)
        }
        viewModel.loadCancelReasons(orderId)

        // The progress dialog follows the commit state of the cancel request.
        progressDialog.observeCommit(this, viewModel.commitData)

        //用工取消原因
        viewModel.reasonList.observe(this, {

            // An empty title hides the reminder; otherwise only its title is shown and its content
            // view is hidden.
            if (it.cancelTitle.isEmpty()) {
                binding.commonRemind.root.visibility = View.GONE
            } else {
                binding.commonRemind.root.visibility = View.VISIBLE
                binding.commonRemind.contentView.visibility = View.GONE
                binding.commonRemind.titleView.text = it.cancelTitle
            }

            // Replaces the whole list with the reasons from the response.
            adapter.setNewData(it.cancelReasonRspDtoList)
        })

        //取消订单结果
        viewModel.cancelResult.observe(this, {
            // An empty id means no payment is needed and the cancellation is complete.
            if (it.id.isEmpty()) {
                "取消成功".toast()
                EventKeys.refreshOrderData.send2(0L)
                finish()
            } else {
                //去支付
                routeBuilder.withPath("wallet_and_pay/")
                // The returned id is passed as payOrderNo to the payment page.
                routeBuilder.withParams {
                    putString("payOrderNo", it.id)
                    putInt("fromType", 3)
                    putString("title",  "支付取消订单费用")
                }
                routeBuilder.launch()
            }

        })

    }


}
