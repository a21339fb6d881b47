/*
 * Renders a mixed list of IM sessions in two row layouts: type 1 rows show a system notification
 * and type 2 rows show a chat session with job details. convert picks a binder from item.type.
 * Each binder reads the NIM RecentContact it is given. The system binder queries the contact's
 * last P2P message and parses that message's remote extension. The chat binder parses the
 * contact's own extension. Both turn the extension into a typed bean by writing it to JSON with
 * Gson and reading it back.
 */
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

class MessageListAdapter : ViewBindingAdapter<MessageListBean>() {

    /**
     * The view type numbers must match MessageListBean.type values, because
     * MessageListBean.itemType returns type.
     */
    init {
        putBindingClass(1, ItemSystemInformationBinding::class.java)
        putBindingClass(2, ItemRecentContactBinding::class.java)
    }

    private fun bindSystemItem(binding: ItemSystemInformationBinding, recentContact: RecentContact) {

        // The query can return null, so the extension read on the next line is null-safe.
        val message = NIMClient.getService(MsgService::class.java).queryLastMessage(recentContact.contactId, SessionTypeEnum.P2P)
        // A null result sends the row to the placeholder branch below.
        val systemNotificationRes = GsonUtils.fromJson(GsonUtils.toJson(message?.remoteExtension), SystemNotificationRes::class.java)
        if (systemNotificationRes != null) {
            binding.textView3.text = systemNotificationRes.title
            binding.textView1.text = systemNotificationRes.describe
            binding.textView2.text = TimeUtils.formatRelativeDate(recentContact.time)
            // The badge is hidden at zero unread, and its text is still set on every bind.
            binding.shapeTextView.visibility = if (recentContact.unreadCount > 0) View.VISIBLE else View.GONE
            binding.shapeTextView.text = recentContact.unreadCount.toString().toMaxMessage()
        } else {
            // This fallback hides the badge without clearing its text and blanks the time.
            binding.textView3.text = "系统通知"
            binding.textView1.text = "暂无消息"
            binding.shapeTextView.visibility = View.GONE
            binding.textView2.text = ""
        }

    }

    private fun bindRecentContactItem(binding: ItemRecentContactBinding, recentContact: RecentContact) {
        // The name, date, price, address, craft and type views start empty on every bind; they
        // stay empty for an unsupported type, or when the extension is null or its info does not
        // parse.
        binding.textView2.text = ""
        binding.textView4.text = ""
        binding.textView5.text = ""
        binding.textView1.text = ""
        binding.shapeTextView1.text = ""
        binding.tvMessage.text = ""
        // These four message types share one path. Any other type shows fixed unsupported-type
        // text with no time and no badge.
        when (recentContact.msgType) {
            MsgTypeEnum.text,
            MsgTypeEnum.image,
            MsgTypeEnum.custom,
            MsgTypeEnum.tip -> {
                recentContact.extension?.let {
                    val infoBean = GsonUtils.fromJson(GsonUtils.toJson(it), ExtensionInfoBean::class.java)
                    // A missing bean or info is passed on as an empty string. A null parse result
                    // leaves every job field as cleared above.
                    val extInfo = ExtensionParser.parseExtInfo(infoBean?.info ?: "")
                    if (extInfo != null) {
                        // With startTime A and endTime B, this shows "A-B".
                        binding.textView2.text = extInfo.startTime + "-" + extInfo.endTime
                        val isBoss = UserInfo.isBoss
                        // A boss sees workerName with demandMoney, and a worker sees demandName
                        // with workerMoney. For any other role, name and price are left empty.
                        if (isBoss) {
                            binding.textView4.text = infoBean?.workerName
                            // The amount gets the yuan suffix, so demandMoney "200" shows "200元".
                            binding.textView5.text = extInfo.demandMoney + "元"
                        } else if (UserInfo.isWorker) {
                            binding.textView4.text = infoBean?.demandName
                            binding.textView5.text = extInfo.workerMoney + "元"
                        }
                        binding.textView1.text = extInfo.demandLocation
                        binding.shapeTextView1.text = extInfo.profession
                        binding.tvMessage.text = extInfo.construction
                    }
                }
                // Unread count 0 or less hides the status, 7 shows "7", and 150 shows "99+".
                if (recentContact.unreadCount <= 0) {
                    binding.tvStatus.visibility = View.GONE
                } else if (recentContact.unreadCount > 99) {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = "99+"
                } else {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = recentContact.unreadCount.toString()
                }
                binding.textView6.text = TimeUtils.formatRelativeDate(recentContact.time)
                // The session's last content is shown whether or not the extension parsed.
                binding.textView3.text = recentContact.content
            }
            else -> {
                binding.textView6.text = ""

                binding.textView3.text = "不支持的消息类型"
                binding.tvStatus.visibility = View.GONE
            }
        }
    }

    /**
     * The cast only holds because init registered each type's binding class. An item whose type is
     * neither 1 nor 2 is left unbound and keeps whatever a recycled view showed before.
     */
    override fun convert(helper: MultiViewBindingHolder, item: MessageListBean) {
        when (item.type) {
            1 -> bindSystemItem(helper.binding as ItemSystemInformationBinding, item.recentContact)
            2 -> bindRecentContactItem(helper.binding as ItemRecentContactBinding, item.recentContact)
        }
    }
}
