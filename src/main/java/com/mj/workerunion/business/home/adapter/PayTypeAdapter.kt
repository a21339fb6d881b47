package com.mj.workerunion.business.home.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.workerunion.business.home.data.PayTypeBean
import com.mj.workerunion.databinding.AdapterDialogSelectPayTypeBinding

/**
 * Pay type rows. A tap reports the row and its wanted check state to the listener, which updates
 * isCheck and refreshes the list.
 */
class PayTypeAdapter(private val listener: OnPayTypeCheckListener) :
    SingleViewBindingAdapter<AdapterDialogSelectPayTypeBinding, PayTypeBean>() {

    interface OnPayTypeCheckListener {
        fun onCheckChanged(position: Int, checked: Boolean)
    }

    override fun convert(holder: ViewBindingHolder<AdapterDialogSelectPayTypeBinding>, item: PayTypeBean) {
        val binding = holder.binding
        binding.titleText.text = item.typeString
        binding.subtitleText.text = item.typeDetail
        binding.iconView.loadUrl(item.typeIcon)
        // A type that cannot be used cannot be picked.
        binding.radioButton.isEnabled = item.canUse
        binding.radioButton.isChecked = item.isCheck
        binding.radioButton.setOnClickListener {
            listener.onCheckChanged(holder.getListPosition(), !item.isCheck)
        }
    }
}
