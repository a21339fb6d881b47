package com.mj.workerunion.business.message.adapter

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.MultiViewBindingHolder
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingAdapter
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.toMaxMessage
import com.mj.nim.data.ExtensionInfoBean
import com.mj.nim.utils.ExtensionParser
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.business.message.data.MessageListBean
import com.mj.workerunion.business.message.data.res.SystemNotificationRes
import com.mj.workerunion.databinding.ItemRecentContactBinding
import com.mj.workerunion.databinding.ItemSystemInformationBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import json.GsonUtils

/**
 * Each row is a system-notification row (type 1) or a recent-contact row (type 2), as set by
 * MessageListBean.type.
 */
class MessageListAdapter : ViewBindingAdapter<MessageListBean>() {

    /**
     * These keys must match the values convert() switches on and MessageListBean.itemType. No
     * other type has a layout.
     */
    init {
        putBindingClass(1, ItemSystemInformationBinding::class.java)
        putBindingClass(2, ItemRecentContactBinding::class.java)
    }

    private fun bindSystemItem(binding: ItemSystemInformationBinding, recentContact: RecentContact) {

        // This is the contact's last P2P message. It can be null, and then a null remoteExtension
        // is passed to the parser.
        val message = NIMClient.getService(MsgService::class.java).queryLastMessage(recentContact.contactId, SessionTypeEnum.P2P)
        val systemNotificationRes = GsonUtils.fromObject(message?.remoteExtension, SystemNotificationRes::class.java)
        // A failed or null parse falls through to the placeholder branch.
        if (systemNotificationRes != null) {
            binding.tvTitle.text = systemNotificationRes.title
            binding.tvMessage.text = systemNotificationRes.describe
            binding.tvTime.text = TimeUtils.formatRelativeDate(recentContact.time)
            binding.tvUnread.visibility = if (recentContact.unreadCount > 0) View.VISIBLE else View.GONE
            binding.tvUnread.text = recentContact.unreadCount.toString().toMaxMessage()
        } else {
            binding.tvTitle.text = "系统通知"
            binding.tvMessage.text = "暂无消息"
            binding.tvUnread.visibility = View.GONE
            binding.tvTime.text = ""
        }

    }

    private fun bindRecentContactItem(binding: ItemRecentContactBinding, recentContact: RecentContact) {
        when (recentContact.msgType) {
            MsgTypeEnum.text,
            MsgTypeEnum.image,
            MsgTypeEnum.custom,
            MsgTypeEnum.tip -> {
                // If the extension is null or its info does not parse, the name, date, price,
                // address, craft and type views are left unchanged.
                recentContact.extension?.let {
                    // The extension is turned into JSON and read back to get a typed
                    // ExtensionInfoBean.
                    val infoBean = GsonUtils.fromJson(GsonUtils.toJson(it), ExtensionInfoBean::class.java)
                    val extInfo = ExtensionParser.parseExtInfo(infoBean?.info ?: "")
                    if (extInfo != null) {
                        binding.tvDate.text = extInfo.startTime + "-" + extInfo.endTime
                        val isWork = UserInfo.isWorker
                        // A worker sees workerName with demandMoney, and a boss sees demandName
                        // with workerMoney. For any other role, name and price are not set.
                        if (isWork) {
                            binding.tvName.text = infoBean?.workerName
                            binding.tvPrice.text = extInfo.demandMoney + "元"
                        } else if (UserInfo.isBoss) {
                            binding.tvName.text = infoBean?.demandName
                            binding.tvPrice.text = extInfo.workerMoney + "元"
                        }
                        binding.tvAddress.text = extInfo.demandLocation
                        binding.stvCraft.text = extInfo.profession
                        binding.tvType.text = extInfo.construction
                    }
                }
                // The badge is hidden at zero or below and capped above 99. For example, 42 shows
                // "42" and 150 shows "99+".
                if (recentContact.unreadCount <= 0) {
                    binding.tvUnread.visibility = View.GONE
                } else if (recentContact.unreadCount > 99) {
                    binding.tvUnread.visibility = View.VISIBLE
                    binding.tvUnread.text = "99+"
                } else {
                    binding.tvUnread.visibility = View.VISIBLE
                    binding.tvUnread.text = recentContact.unreadCount.toString()
                }
                binding.tvTime.text = TimeUtils.formatRelativeDate(recentContact.time)
                binding.tvMessage.text = recentContact.content
            }
            else -> {
                binding.tvTime.text = ""
                binding.tvName.text = ""
                binding.tvType.text = ""
                binding.tvDate.text = ""
                binding.tvPrice.text = ""
                binding.tvAddress.text = ""

                binding.tvMessage.text = "不支持的消息类型"
                binding.tvUnread.visibility = View.GONE
            }
        }
    }

    /**
     * The item type picks the binding class. Values other than 1 and 2 bind nothing.
     */
    override fun convert(helper: MultiViewBindingHolder, item: MessageListBean) {
        when (item.type) {
            1 -> bindSystemItem(helper.getBinding(item) as ItemSystemInformationBinding, item.recentContact)
            2 -> bindRecentContactItem(helper.getBinding(item) as ItemRecentContactBinding, item.recentContact)
        }
    }
}
