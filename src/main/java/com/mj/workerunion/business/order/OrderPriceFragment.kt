/*
 * Shows the price list for one order. It reads the order id from its arguments, asks
 * OrderPriceListVM to fetch that order's price data, and binds the result to a
 * SettlementDetailsAdapter on the RecyclerView. A page-loading binder links the view model's
 * initData state to the loading view and fetches again on retry. When the list comes back empty,
 * the view model's empty state is shown and the adapter is not updated.
 */
package com.mj.workerunion.business.order

import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.business.order.adapter.SettlementDetailsAdapter
import com.mj.workerunion.business.order.detail.viewmodel.OrderPriceListVM
import com.mj.workerunion.databinding.FragOrderPriceBinding
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.jalnedor.app.arc.utils.ext.lazyNone

/**
 * 订单-工价明细列表
 *
 */
class OrderPriceFragment : BaseFragment(R.layout.frag_order_price) {

    /**
     * This is filled from the argument key that newInstance writes, so the two key strings must
     * stay the same.
     */
    @BindExtra("orderId")
    private val orderId = ""

    private val viewModel by lazyNone { getFragmentViewModelProvider()[OrderPriceListVM::class.java] }
    private val binding: FragOrderPriceBinding by FragmentViewDelegate(this) {
        FragOrderPriceBinding.bind(requireView())
    }
    private val priceAdapter by lazyNone { SettlementDetailsAdapter() }

    companion object {
        fun newInstance(orderId: String): OrderPriceFragment {
            val args = Bundle()
            args.putString("orderId", orderId)
            val fragment = OrderPriceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        binding.recyclerView.adapter = priceAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The retry lambda repeats the same fetch for the same orderId.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, requireContext(), viewModel.initData, binding.loadingView) {
            viewModel.fetchPriceData(orderId)
        }

        viewModel.fetchPriceData(orderId)

        // The fragment is the lifecycle owner here. An empty settlementDetailsList goes to
        // showEmpty and the adapter keeps whatever data it had.
        viewModel.settlementDetails.observe(this) {
            if (it.settlementDetailsList.isEmpty()) {
                viewModel.showEmpty()
            } else {
                priceAdapter.setNewData(it.settlementDetailsList)
            }
        }
    }
}
