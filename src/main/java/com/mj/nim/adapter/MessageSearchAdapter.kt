package com.mj.nim.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.findColor
import com.mj.nim.R
import com.mj.nim.data.ExtensionInfoBean
import com.mj.nim.databinding.ItemMessageSearchBinding
import com.netease.nimlib.sdk.msg.model.IMMessage
import json.GsonUtils

/**
 * The found messages of MessageSearchActivity: the sender (avatar and name by the role in the
 * message's extension), the text with [keyword] in the main color, and the time.
 */
class MessageSearchAdapter : SingleViewBindingAdapter<ItemMessageSearchBinding, IMMessage>() {
    var keyword: String = ""

    override fun convert(holder: ViewBindingHolder<ItemMessageSearchBinding>, item: IMMessage) {
        val binding = holder.binding
        val extInfo = GsonUtils.fromJson(GsonUtils.toJson(item.remoteExtension), ExtensionInfoBean::class.java)
        // Role "1" is the demand side (boss), any other the worker, as in ChatAdapter.
        if (extInfo?.fromRole == "1") {
            binding.ivHeader.setImageResource(R.drawable.ic_im_boss_logo)
            binding.tvAccount.text = extInfo.demandName
        } else {
            binding.ivHeader.setImageResource(R.drawable.ic_im_worker_logo)
            binding.tvAccount.text = extInfo?.workerName
        }
        binding.tvContent.text = highlight(item.content ?: "")
        binding.tvTime.text = TimeUtils.formatRelativeDate(item.time)
    }

    private fun highlight(content: String): SpannableString {
        val span = SpannableString(content)
        if (keyword.isEmpty()) return span
        var start = content.indexOf(keyword, 0, true)
        while (start >= 0) {
            val end = start + keyword.length
            span.setSpan(ForegroundColorSpan(findColor(R.color.color_main)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = content.indexOf(keyword, end, true)
        }
        return span
    }
}
