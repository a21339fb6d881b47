/*
 * Shows the boss's detail page for one docking order, driven entirely by the shared order-docking
 * ViewModel. Each emission of orderDockingDetail refills every card: clock-in, node acceptance,
 * settlement, requirement info, order info and completion acceptance. Visibility and content
 * depend on the order status and on which fields are empty. Buttons route to other pages, passing
 * the order id. Because the observer runs again on every new value, each card resets visibility in
 * both branches and clears rebuilt rows rather than appending.
 */
package com.mj.workerunion.business.order.docking

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.findColor
import com.mj.common.utils.scaleToIntPx
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setTextEmptyGone
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.order.docking.viewmodel.OrderDockingByBoosVM
import com.mj.workerunion.business.order.docking3.DockingOrderOperationVM
import com.mj.workerunion.databinding.FrgOrderDockedByBossBinding
import com.mj.workerunion.view.OrderDetailColumn2TextView

/**
 * Its layout is given to BaseFragment, and the binding below is built from that inflated view.
 */
class DockingOrderDetailFragment : BaseFragment(R.layout.frg_order_docked_by_boss) {

    /**
     * Empty until bound from the "dockingOrderId" extra, the same key newInstance writes into the
     * arguments. It is used directly for the order-info number and the completion-acceptance
     * route, while other cards route with data.id.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = ""

    // Binds the fragment's view through the binding class's static bind method
    private val vb: FrgOrderDockedByBossBinding by FragmentViewDelegate(this) {
        // It reads requireView(), so the binding can only be touched once the fragment's view
        // exists.
        FrgOrderDockedByBossBinding.bind(requireView())
    }

    /**
     * Obtained from the activity's ViewModelProvider, so this fragment reads the same instance
     * that the host activity and any sibling fragments use. The detail data observed below comes
     * from there, and this fragment never loads it itself.
     */
    private val dockingViewModel: OrderDockingByBoosVM by lazyNone {
        ViewModelProvider(requireActivity()).get(
            OrderDockingByBoosVM::class.java
        )
    }

    /**
     * The operation ViewModel comes from the fragment's own provider; only its commitData is used
     * here, to drive the loading dialog.
     */
    private val orderViewModel by viewDelegate {
        getFragmentViewModelProvider().get(DockingOrderOperationVM::class.java)
    }

    private val loadingDialog by viewDelegate {
        ProgressLoadingStateDialog.create(requireActivity())
    }

    /**
     * No view setup is needed up front; all binding happens when the observed detail arrives.
     */
    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The dialog follows the commit state of orderViewModel, so it reacts to operations on
        // that ViewModel rather than to the detail load.
        loadingDialog.observeCommit(this, orderViewModel.commitData)
        dockingViewModel.orderDockingDetail.observe(this) { data ->
            with(this.vb.cardCount3Alt) {
                // A cancelled order hides the clock-in card, though its texts and click handler
                // are still filled in behind the hidden root.
                if (data.status == DockingOrderStatusByBoss.CANCEL.status) {
                    this.root.isVisible = false
                } else {
                    this.root.isVisible = true
                }
                textView1.text = "施工打卡"
                textView2.text = "查看记录"
                column1.setTitleAndContent("类型", data.orderDto.outerPackName)
                column2.setTitleAndContent("所需打卡", "${data.totalClockIn}天")
                column3.setTitleAndContent("实际打卡", "${data.clockInSum}天")
                textView2.setOnShakeLessClickListener {
                    Router.fromContext(requireContext()).run {
                        withPath("main/clock_in_record")
                        withParams {
                            putString("dockingOrderId", data.id)
                        }
                        navigate()
                    }
                }
            }

            with(vb.cardCount3) {
                // With no acceptance nodes (totalAcceptance == 0) the card stays hidden and none
                // of its texts or handlers are set.
                if (data.totalAcceptance == 0L) {
                    this.root.isVisible = false
                } else {
                    this.root.isVisible = true
                    textView1.text = "节点验收"
                    textView2.text = "查看全部"
                    column1.setTitleAndContent("总验收", "${data.totalAcceptance}")
                    column2.setTitleAndContent("已验收", "${data.acceptanceSum}")
                    column3.setTitleAndContent("待验收", "${data.notAcceptance}")
                    textView2.setOnShakeLessClickListener {
                        Router.fromContext(requireContext()).run {
                            withPath("order/node_acceptance_boss/")
                            withParams {
                                putString("dockingOrderId", data.id)
                            }
                            navigate()
                        }
                    }
                }
            }
            with(vb.settlementDetailCard) {
                textView2.setOnShakeLessClickListener {
                    Router.fromContext(requireContext()).run {
                        withPath("order/order_statement_detail/")
                        withParams {
                            putString("dockingOrderId", data.id)
                        }
                        navigate()
                    }
                }
                textView1.text = "结算明细"
                textView2.text = "查看明细"
                // Clearing first keeps rows from piling up when the observer fires again with a
                // new value.
                layout.removeAllViews()
                data.dockingOrderBillingDetailDtoList.forEachIndexed { index, res ->
                    layout.addView(OrderDetailColumn2TextView(requireContext()).apply {
                        // Only rows before the last get a bottom margin, so the list ends flush;
                        // with three entries, rows 0 and 1 get the margin and row 2 keeps default
                        // params.
                        if (index != data.dockingOrderBillingDetailDtoList.size - 1) {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                bottomMargin = 16f.scaleToIntPx
                            }
                        }
                        setTitleAndContent(res.type, "¥${res.totalMoney}")
                    })
                }
                // An empty billing list leaves no children, so both the row container and
                // secondView are hidden; any row makes both visible again.
                if (layout.childCount == 0) {
                    layout.isVisible = false
                    secondView.isVisible = false
                } else {
                    layout.isVisible = true
                    secondView.isVisible = true
                }
                column4.setTitleAndContent("订单总价", "¥${data.receivableMoney}")
                // Completed orders hide the paid and remaining rows, leaving only the total price.
                if (data.status == DockingOrderStatusByBoss.COMPLETED.status) {
                    column5.isVisible = false
                    column6.isVisible = false
                } else {
                    // Each row shows only when its string is non-empty, yet its title and content
                    // are set either way, so an empty value would read as a bare currency sign if
                    // the row were shown.
                    column5.isVisible = data.receivedMoney.isNotEmpty()
                    column5.setTitleAndContent("已付款", "¥${data.receivedMoney}")
                    column6.isVisible = data.notReceivedMoney.isNotEmpty()
                    column6.setTitleAndContent("剩余应付", "¥${data.notReceivedMoney}")
                    // Only the remaining-payable row gets the highlight colour on its value text.
                    column6.elementVB.itemTimeL.setTextColor(findColor(R.color.color_EC4126))
                }
            }
            val orderDto = data.orderDto
            val requirementCardCount7 = vb.cardCount7
            with(requirementCardCount7) {
                textView1.text = "需求信息"
                textView2.text = "查看全部"
                textView2.setOnShakeLessClickListener {
                    Router.fromContext(requireContext()).run {
                        withPath("order/demand_details/")
                        withParams {
                            putString("dockingOrderId", data.id)
                        }
                        navigate()
                    }
                }
                // The order number shown here is orderDto.id, which is distinct from the docking
                // order number in the order-info card below.
                column1.setTitleAndContent("订单号", orderDto.id)
                column1.elementVB.run {
                    itemStoreTimeL.isVisible = true
                    itemsValue.isVisible = true
                    itemsValue.text = "复制"
                    itemsValue.setOnShakeLessClickListener {
                        ClipboardUtils.copyText(orderDto.id)
                    }
                }

                column2.setTitleAndContent("工地名称", orderDto.address)
                column2.elementVB.run {
                    image.run {
                        // The location icon is sized to 50 by 20, converted through scaleToIntPx,
                        // before it is made visible.
                        layoutParams = LinearLayout.LayoutParams(50f.scaleToIntPx, 20f.scaleToIntPx)
                        isVisible = true
                        setImageResource(R.drawable.img_location)
                    }
                    image.setOnShakeLessClickListener {
                        Router.fromContext(requireActivity()).run {
                            withPath("map_navigation/")
                            withParams {
                                // The map page receives the coordinate, the address and the
                                // address detail, all taken from the order captured for this
                                // emission.
                                putString("coordinate", orderDto.coordinate)
                                putString("address", orderDto.address)
                                putString("addressInfo", orderDto.addressInfo)
                            }
                            navigate()
                        }
                    }
                    itemStoreTimeL.isVisible = false
                }
                column3.setTitleAndContent("工地类型", orderDto.construction)
                column4.setTitleAndContent("所需工艺", orderDto.profession)
                // Skill names are joined with commas, so ["a","b"] becomes "a,b" and an empty list
                // gives an empty string.
                column5.setTitleAndContent("技能要求", orderDto.skillsName.joinToString(","))
                // Start and end time are joined with a single space, so "A" and "B" display as "A
                // B".
                column6.setTitleAndContent("施工时间", "${orderDto.startTime} ${orderDto.endTime}")
                // The requirement row is hidden when there is no requirement text, rather than
                // showing an empty value.
                if (orderDto.requirement.isEmpty()) {
                    column7.isVisible = false
                } else {
                    column7.isVisible = true
                    column7.setTitleAndContent("施工要求", orderDto.requirement)
                }
            }
            val dockingOrderCardCount6 = vb.cardCount6
            with(dockingOrderCardCount6) {
                this.textView1.text = "订单信息"
                // This card has no "view all" link, so its second header text is hidden.
                dockingOrderCardCount6.textView2.isVisible = false
                column1.setTitleAndContent(
                    "对接单号",
                    dockingOrderId
                )
                column1.elementVB.run {
                    itemStoreTimeL.isVisible = true
                    itemsValue.isVisible = true
                    itemsValue.text = "复制"
                    itemsValue.setOnShakeLessClickListener {
                        ClipboardUtils.copyText(dockingOrderId)
                    }
                }
                column2.isVisible = data.communicationTime.isNotEmpty()
                // Content is written only when the row is visible; a hidden row keeps whatever
                // text an earlier emission gave it.
                if (column2.isVisible)
                    column2.setTitleAndContent("沟通时间", data.communicationTime)
                column3.isVisible = data.connectTime.isNotEmpty()
                if (column3.isVisible)
                    column3.setTitleAndContent("对接时间", data.connectTime)

                // The fourth row shows the completion time for completed orders or the cancel time
                // for cancelled ones, and is hidden for every other status.
                if (data.status == DockingOrderStatusByBoss.COMPLETED.status) {
                    column4.isVisible = true
                    column4.setTitleAndContent("完工时间", data.completeTime)
                } else if (data.status == DockingOrderStatusByBoss.CANCEL.status) {
                    column4.isVisible = true
                    column4.setTitleAndContent("取消时间", data.cancelTime)
                } else {
                    column4.isVisible = false
                }
                column5.isVisible = false

                // The agreement row needs both a status from started through completed and
                // hasContract(); for example, a cancelled order never shows it.
                column6.isVisible = (data.status == DockingOrderStatusByBoss.STARTED.status ||
                        data.status == DockingOrderStatusByBoss.WAIT_ACCEPTANCE.status ||
                        data.status == DockingOrderStatusByBoss.WAIT_SETTLEMENT.status ||
                        data.status == DockingOrderStatusByBoss.COMPLETED.status) && data.hasContract()
                if (column6.isVisible) {
                    column6.elementVB.run {
                        itemStoreNameL.text = "用工协议"
                        itemTimeL.isVisible = false
                        itemStoreTimeL.isVisible = false
                        itemsValue.setTextEmptyGone("查看")
                        itemsValue.setOnShakeLessClickListener {
                            // hasContract() can pass while the agreement id is still empty, so the
                            // click shows a toast and stops instead of opening the page.
                            if (data.contractAgreement.isEmpty()) {
                                ("用工协议生成中,请稍后再查看").toast()
                                return@setOnShakeLessClickListener
                            }
                            Router.fromFragment(this@DockingOrderDetailFragment).run {
                                withPath("common_webview_page/")
                                withParams {
                                    // The agreement page URL is the configured base plus the
                                    // agreement id, and it opens in the in-app webview flagged as
                                    // inner business.
                                    putString("url", UrlConfig.employmentAgreementUrl + data.contractAgreement)
                                    putBoolean("innerBusiness", true)
                                }
                                navigate()
                            }
                        }
                    }

                }
            }
            // Called on every emission so the completion card tracks status changes together with
            // the other cards.
            bindCompletionSettlement(data.status, data.acceptanceEndStatus)
        }
    }

    /**
     * The card is shown only for orders waiting for settlement or completed; every other status
     * hides it. acceptanceEndStatus is shown as-is in the third text.
     */
    private fun bindCompletionSettlement(orderStatus: Long, acceptanceEndStatus: String) {
        if (orderStatus == DockingOrderStatusByBoss.WAIT_SETTLEMENT.status ||
            orderStatus == DockingOrderStatusByBoss.COMPLETED.status
        ) {
            vb.completionSettlementCard.root.isVisible = true
            vb.completionSettlementCard.textView1.text = "完工验收"
            vb.completionSettlementCard.textView2.text = "查看全部"
            vb.completionSettlementCard.textView3.text = acceptanceEndStatus
            vb.completionSettlementCard.textView2.setOnShakeLessClickListener {
                Router.fromContext(requireActivity()).run {
                    withPath("order/check_finished_acceptance_by_worker/")
                    // It routes with the fragment's dockingOrderId rather than the id in the
                    // observed data.
                    withParams { putString("dockingOrderId", dockingOrderId) }
                    navigate()
                }
            }
        } else {
            vb.completionSettlementCard.root.isVisible = false
        }
    }

    companion object {
        /**
         * Both ids go into the arguments Bundle, and dockingOrderId is the key the annotated field
         * reads.
         */
        fun newInstance(acceptanceId: String, dockingOrderId: String): DockingOrderDetailFragment {
            val args = Bundle()
            args.putString("acceptanceId", acceptanceId)
            args.putString("dockingOrderId", dockingOrderId)
            val fragment = DockingOrderDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
