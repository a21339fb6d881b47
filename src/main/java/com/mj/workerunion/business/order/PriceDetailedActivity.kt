/*
 * Shows the price breakdown of one order. A vertical list is set up, and fetchPriceData is called
 * with the order id, both right away and as the loading retry. Each emission of settlementDetails
 * writes the total into the text view and replaces the list data with settlementDetailsList.
 */
package com.mj.workerunion.business.order

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.business.order.adapter.SettlementDetailsAdapter
import com.mj.workerunion.business.order.detail.viewmodel.OrderPriceListVM
import com.mj.workerunion.databinding.ActOrderPriceDetailedBinding

/** 价格明细 */
class PriceDetailedActivity : TitleAndLoadingActivity() {

    /**
     * When the extra supplies no id, the empty string is what fetchPriceData receives.
     */
    @BindExtra("orderId")
    private val orderId: String = ""
    private val viewModel by ViewModelDelegate(OrderPriceListVM::class) { getActivityViewModelProvider() }
    // The binding is inflated reflectively through its static inflate(LayoutInflater)
    private val binding: ActOrderPriceDetailedBinding by lazyNone { ActOrderPriceDetailedBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as ActOrderPriceDetailedBinding }
    private val settlementAdapter = SettlementDetailsAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("价格明细")

        // A RecyclerView lays out nothing without a layout manager, so a vertical
        // LinearLayoutManager is set before the adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = settlementAdapter
    }

    override fun initListeners() {
        bindInitLoadingEvent(viewModel) { viewModel.fetchPriceData(orderId) }
        viewModel.fetchPriceData(orderId)
        viewModel.settlementDetails.observe(this) {
            binding.textView.text = it.total
            settlementAdapter.setNewData(it.settlementDetailsList)
        }
    }

    override fun createContentBinding(): ViewBinding = binding
}
