/*
 * Shows an order's detail by observing orderDetail on the activity-scoped OrderDetailVM and
 * binding each value into demandDetailView, passing this fragment along. initView reads orderVm,
 * which only initData assigns, so initData must run first or the lateinit access throws. A switch
 * request from the detail view sets the shared view model's index to 1.
 */
package com.mj.workerunion.business.order.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.business.order.detail.viewmodel.OrderDetailVM
import com.mj.workerunion.databinding.FragOrderDetailBinding
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate

class OrderDetailFragment : BaseFragment(R.layout.frag_order_detail) {

    companion object {

        fun create(): OrderDetailFragment {
            return OrderDetailFragment()
        }
    }

    val vb by FragmentViewDelegate(this) { FragOrderDetailBinding.bind(requireView()) }

    lateinit var orderVm: OrderDetailVM

    override fun initView() {
        orderVm.orderDetail.observe(this) {
            vb.demandDetailView.bindOrder(it, this@OrderDetailFragment)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Scoped to the activity, so this instance is shared with any other page of the host
        // activity that uses the activity scope.
        orderVm = ViewModelProvider(requireActivity())[OrderDetailVM::class.java]
        vb.demandDetailView.setSwitchFragmentListener {
            orderVm.setIndex(1)
        }
    }
}
