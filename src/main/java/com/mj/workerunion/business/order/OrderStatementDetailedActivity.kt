/*
 * Shows the settlement breakdown of one docking order in three lists. Each time the view model's
 * detail live data emits, the observer rebuilds all three lists. The amount rows are built here
 * from three money strings. The billing groups are passed to the price list unchanged. Refunds are
 * wrapped into one group, or their list is hidden when there are none. The same
 * getCancelReasonList call starts the first load and is also registered as the loading retry.
 */
package com.mj.workerunion.business.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.business.order.adapter.BillingGroupAdapter
import com.mj.workerunion.business.order.adapter.StatementDetailAdapter
import com.mj.workerunion.business.order.data.OrderStatementPriceDetailedEntity
import com.mj.workerunion.business.order.data.res.OrderBillingDetailGroupRspDtoListRes
import com.mj.workerunion.business.order.docking3.OrderStatementDetailedVM
import com.mj.workerunion.databinding.ActOrderStatementDetailedBinding

/** 结算明细 */
class OrderStatementDetailedActivity: TitleAndLoadingActivity() {

    /**
     * Both load calls pass this id, and it stays "-1" unless the extra supplies one.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = "-1"
    private val viewModel by ViewModelDelegate(OrderStatementDetailedVM::class) { getActivityViewModelProvider() }
    // The binding is inflated reflectively through its static inflate(LayoutInflater)
    private val binding: ActOrderStatementDetailedBinding by lazyNone { ActOrderStatementDetailedBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as ActOrderStatementDetailedBinding }
    private val priceAdapter = BillingGroupAdapter()
    private val amountAdapter = StatementDetailAdapter()
    private val refundAdapter= BillingGroupAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("结算明细")

        binding.firstRecyclerView.adapter = priceAdapter
        binding.secondRecyclerView.adapter = amountAdapter
        binding.thirdRecyclerView.adapter = refundAdapter
    }

    override fun initListeners() {
        // Every emission replaces the data of all three adapters, so no rows from an earlier
        // result remain.
        viewModel.detail.observe(this) {
            val tempList = arrayListOf<OrderStatementPriceDetailedEntity>()
            // The total row is always first, and the other two rows are added only for non-empty
            // strings, so the list has one to three rows. For example, receivedMoney "" and
            // notReceivedMoney "200" give just the total row and a "200" row.
            tempList.add(OrderStatementPriceDetailedEntity("订单总价",it.receivableMoney))
            if (it.receivedMoney.isNotEmpty()){
                tempList.add(OrderStatementPriceDetailedEntity("已付款",it.receivedMoney))
            }
            if (it.notReceivedMoney.isNotEmpty()){
                // The label depends on UserInfo.isBoss at the moment each result arrives.
                tempList.add(OrderStatementPriceDetailedEntity(if (UserInfo.isBoss) "剩余应付" else "未付款",it.notReceivedMoney))
            }

            amountAdapter.setNewData(tempList)
            priceAdapter.setNewData(it.billingDetailGroupRspDtoList)
            binding.shapeTextView.text = it.workerInfo?.username
            // With no refund entries, the third list is hidden and its adapter keeps whatever data
            // it already had.
            if(it.refundMoneyList.isEmpty()){
                binding.thirdRecyclerView.visibility = View.GONE
            }else{
                binding.thirdRecyclerView.visibility = View.VISIBLE
                val data = arrayListOf<OrderBillingDetailGroupRspDtoListRes>()
                // The refund total and its entries are packed into a single "退款" group, so the
                // refund list shows them the same way the price list shows billing groups.
                data.add(OrderBillingDetailGroupRspDtoListRes(it.refundMoney,"退款",it.refundMoneyList))
                refundAdapter.setNewData(data)
            }
        }
        // The retry repeats the same call with the same id. The observer above is registered
        // before this load starts.
        bindInitLoadingEvent(viewModel) { viewModel.getCancelReasonList(dockingOrderId) }
        viewModel.getCancelReasonList(dockingOrderId)
    }

    override fun createContentBinding(): ViewBinding = binding
}
