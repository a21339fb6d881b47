/*
 * Shows the recent-conversation list with a notification-switch header. initView requests the
 * notice config and the server time. Each server time that arrives is stored and then triggers a
 * recent-contacts fetch, and buildMessageList filters that result into list rows. NIM observers
 * are registered in initData and removed in onDestroy: one restarts the refresh chain when recent
 * contacts change, the other copies pushed switch state into the header. Whenever the code itself
 * sets the switch, its listener is detached first, so only user taps send an update to the server.
 */
package com.mj.workerunion.business.message

import android.os.Bundle
import android.view.LayoutInflater
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.nim.NimManager
import com.mj.nim.NimObserverRegistry
import com.mj.nim.attachment.OrderCardAttachment
import com.mj.nim.data.ExtensionInfoBean
import com.mj.nim.databinding.LayoutPageLoadingEmptyBinding
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.business.message.adapter.MessageListAdapter
import com.mj.workerunion.business.message.data.MessageListBean
import com.mj.workerunion.business.message.data.NotificationSwitchBean
import com.mj.workerunion.business.message.data.req.NoticeConfigReq
import com.mj.workerunion.business.message.viewmodel.MessageListVM
import com.mj.workerunion.databinding.FragChatMessageBinding
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer as NimObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.RecentContact
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import json.GsonUtils

class MessageListFragment : BaseFragment(R.layout.frag_chat_message) {

    private val viewBindingDelegate = FragmentViewDelegate(this) { FragChatMessageBinding.bind(requireView()) }
    private val vb: FragChatMessageBinding by viewBindingDelegate
    private val viewModel: MessageListVM by ViewModelDelegate(MessageListVM::class) { fragmentViewModelProvider }
    private val adapter = MessageListAdapter()
    /**
     * Read once when the fragment is constructed, then compared against the extension ids in
     * buildMessageList.
     */
    private val userId = AppConfig.UserInfo.id.value
    /**
     * Holds the server time as a millisecond string. It is set from viewModel.currentTime just
     * before contacts are fetched, and buildMessageList parses it with toLong to age team chats.
     */
    private var serverTime = ""
    private val progressDialog by lazyNone { ProgressLoadingStateDialog.create(requireActivity()) }
    private val emptyView by lazyNone { LayoutPageLoadingEmptyBinding.inflate(LayoutInflater.from(requireActivity())) }

    /**
     * Any recent-contact change restarts the time-then-contacts chain with a REFRESH load,
     * whatever list is delivered.
     */
    private val recentContactObserver = NimObserver<List<RecentContact>> {
        requestRefresh(PageLoadType.REFRESH)
    }

    /**
     * A pushed notification whose JSON has type 1 carries the switch state. isSwitch 1 turns the
     * switch on, and any other value turns it off.
     */
    private val notificationObserver = NimObserver<CustomNotification> {
        it?.content?.let { content -> GsonUtils.fromJson(content, NotificationSwitchBean::class.java) }
            ?.let { bean ->
                if (bean.type == 1) {
                    bean.value.isSwitch.let {
                        // The listener is saved, cleared and restored around setIsChecked, so this
                        // pushed state is not sent back to the server as a user change.
                        val listener = vb.rvHeader.switchView.onCheckedChangeListener
                        vb.rvHeader.switchView.onCheckedChangeListener = null
                        vb.rvHeader.switchView.setIsChecked(it == 1)
                        vb.rvHeader.switchView.onCheckedChangeListener = listener
                    }
                }
            }
    }

    override fun initView() {
        progressDialog.observeCommit(this, viewModel.commitData)
        PageLoadingBinder.bindRefresh(this, viewModel.refreshData, vb.smartRefresh)
        // Binds the commit progress dialog, pull-to-refresh completion and the first-page loading
        // view to view-model state. Retry repeats the same two requests issued just below.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, requireContext(), viewModel.initData, vb.progressView, onRetry = {
            viewModel.getNotice()
            viewModel.getCurrentTime()
        })
        viewModel.getNotice()
        viewModel.getCurrentTime()
        // The listener is cleared before setIsChecked so the loaded config is not echoed back as
        // an update. ensureSwitchListener then reattaches the tap handler.
        viewModel.noticeConfig.observe(this) {
            vb.rvHeader.switchView.onCheckedChangeListener = null
            vb.rvHeader.switchView.setIsChecked(it.communicationMessageNotificationSwitch == 1L)
            ensureSwitchListener()
            readSwitchState()
        }

        // When an update fails, the switch is flipped to the opposite of its current state, which
        // is its state before the tap. The listener is detached during the flip so the rollback is
        // not submitted as another change.
        viewModel.updateFailed.observe(this) {
            vb.rvHeader.switchView.onCheckedChangeListener = null
            vb.rvHeader.switchView.setIsChecked(!vb.rvHeader.switchView.getIsChecked())
            ensureSwitchListener()
            readSwitchState()
        }

        viewModel.recentContacts.observe(this) {
            // Order-card and notification attachments are dropped before any rows are built.
            val recentContacts = it.filter { recentContact ->
                recentContact.attachment !is OrderCardAttachment && recentContact.attachment !is NotificationAttachment
            }
            adapter.setNewData(buildMessageList(recentContacts))
        }
        // Storing serverTime before calling getRecentContacts means buildMessageList ages team
        // chats against the time received just before the fetch.
        viewModel.currentTime.observe(this) {
            serverTime = it
            viewModel.getRecentContacts()
        }
    }

    /**
     * Removes the NIM observers that initData registered with registerObservers(true).
     */
    override fun onDestroy() {
        super.onDestroy()
        registerObservers(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.recyclerView.adapter = adapter
        adapter.setEmptyView(emptyView.root)
        vb.smartRefresh.setOnRefreshListener {
            requestRefresh(PageLoadType.REFRESH)
        }
        // Type 1 rows open the system notification list for the contact's account. Other rows need
        // a team extension with fromRole 1 or 2, and open the team chat after NIM login.
        adapter.setOnItemShakeLessClickListener { _, position ->
            if (adapter.data[position].type == 1) {
                Router.fromContext(requireActivity()).apply {
                    withPath("nim/system_notification_list/")
                    withParams {
                        putString("account", adapter.getItemOrNull(position)?.recentContact?.fromAccount)
                    }
                    navigate()
                }
            } else {
                adapter.getItemOrNull(position)?.recentContact?.let { recentContact ->
                    NimManager.loginIfNeeded {
                        recentContact.extension?.let { extensionMap ->
                            val extension = GsonUtils.fromJson(GsonUtils.toJson(extensionMap), ExtensionInfoBean::class.java)
                            val fromRole = extension?.fromRole
                            if (extension != null && (fromRole == "1" || fromRole == "2")) {
                                // With fromRole 1, fromId is the demand side and toId the worker;
                                // with fromRole 2 the two swap. Example: fromRole 1, fromId A,
                                // toId B gives workerId B and demandId A.
                                val workerId = if (fromRole == "1") extension.toId
                                else extension.fromId
                                val demandId = if (fromRole == "1") extension.fromId
                                else extension.toId
                                // Navigation is skipped if the fragment has no activity when the
                                // login callback runs, because requireActivity would throw.
                                if (activity != null) {

                                    Router.fromContext(requireActivity()).apply {
                                        withPath("nim/team_message/")
                                        withParams {
                                            putString("tid", recentContact.contactId)
                                            putString("orderId", extension.orderId)
                                            putString("shareId", extension.shareId)
                                            putString("workerId", workerId)
                                            putString("demandId", demandId)
                                        }
                                        navigate()
                                    }
                                }
                            } else {
                                ("发送方角色不能为空").toast()
                            }
                        }
                    }
                }
            }
        }
        registerObservers(true)

    }

    /**
     * P2P sessions become type 1 rows inserted at the front, so their order is reversed. Team
     * sessions that pass the age and role checks become type 2 rows appended in input order. The
     * unread counts of kept rows are summed and sent on imUnreadCount.
     */
    private fun buildMessageList(recentContacts: List<RecentContact>): List<MessageListBean> {
        val messageList = mutableListOf<MessageListBean>()
        var totalImCount = 0
        // 不展示群聊时只保留单聊会话
        if (AppConfig.UserInfo.isImDisplayed) {
            recentContacts
        } else {
            recentContacts.filter {
                it.sessionType == SessionTypeEnum.P2P
            }
        }.forEach { recentContact: RecentContact ->
            when (recentContact.sessionType) {
                SessionTypeEnum.P2P -> {
                    val imMessage = NIMClient.getService(MsgService::class.java)
                        .queryLastMessage(recentContact.contactId, SessionTypeEnum.P2P)
                    // A P2P session whose last message has no count key in its remote extension is
                    // skipped: it is neither listed nor counted.
                    imMessage.remoteExtension?.get("count") ?: return@forEach
                    messageList.add(0, MessageListBean(1, recentContact))
                    totalImCount += recentContact.unreadCount
                }

                SessionTypeEnum.Team -> {
                    val imMessage = NIMClient.getService(MsgService::class.java)
                        .queryLastMessage(recentContact.contactId, SessionTypeEnum.Team)
                    // A team session is dropped when its last message has no remote extension,
                    // because the let block never runs.
                    imMessage.remoteExtension?.let {
                        val extension = GsonUtils.fromJson(GsonUtils.toJson(it), ExtensionInfoBean::class.java)
                        // 状态为 6 且超过 7 天、状态为 5 且超过 90 天的群聊不展示
                        if (extension?.updateTime.isNullOrEmpty().not() && extension?.status == 6L && serverTime.toLong() - TimeUtils.parseTime(extension.updateTime) > 604_800_000L) {
                            return@let
                        }
                        if (extension?.updateTime.isNullOrEmpty().not() &&extension?.status == 5L && serverTime.toLong() - TimeUtils.parseTime(extension.updateTime) > 7_776_000_000L) {
                            return@let
                        }

                        // Stores the raw extension map on the contact; the click handler later
                        // re-parses it into ExtensionInfoBean.
                        recentContact.extension = it
                        // Only chats involving the current user are kept. For a boss, fromRole 2
                        // must match toId and fromRole 1 must match fromId; a worker uses the
                        // mirrored ids. Any other role, or a user who is neither a boss nor a
                        // worker, skips the contact.
                        if (AppConfig.UserInfo.isBoss) {
                            when (extension?.fromRole ?: return@forEach) {
                                "2" -> if (userId != extension.toId) return@forEach
                                "1" -> if (userId != extension.fromId) return@forEach
                                else -> return@forEach
                            }
                        } else if (AppConfig.UserInfo.isWorker) {
                            when (extension?.fromRole ?: return@forEach) {
                                "2" -> if (userId != extension.fromId) return@forEach
                                "1" -> if (userId != extension.toId) return@forEach
                                else -> return@forEach
                            }
                        } else return@forEach
                        messageList.add(MessageListBean(2, recentContact))
                        totalImCount += recentContact.unreadCount
                    }
                }

                else -> {}
            }
        }
        // The first type 1 row is moved to index 0. Any further type 1 rows stay where they are.
        val spec = messageList.firstOrNull { it.type == 1 }
        if (spec != null) {
            messageList.remove(spec)
            messageList.add(0, spec)
        } else {
            // With no P2P row, a placeholder recent contact is created at index 0, so the first
            // row still opens the system notification list.
            val uicRecentContact= NIMClient.getService(MsgService::class.java).createEmptyRecentContact(
                "1",
                SessionTypeEnum.P2P,
                0L,
                System.currentTimeMillis(),
                false
            )
            messageList.add(0, MessageListBean(1,uicRecentContact))
        }
        // The placeholder adds no unread count, so 0 is sent when no rows are kept.
        EventKeys.imUnreadCount.send2(totalImCount)
        return messageList
    }

    /**
     * The same field instances are passed for true and false, so onDestroy removes exactly the
     * observers that initData added.
     */
    private fun registerObservers(register: Boolean) {
        NimObserverRegistry.observeRecentContacts(register, recentContactObserver)
        NimObserverRegistry.observeCustomNotification2(register, notificationObserver)

    }

    /**
     * Refreshing starts with the server time, and the currentTime observer then fetches contacts,
     * so this one call reloads the whole list.
     */
    private fun requestRefresh(refreshType: PageLoadType) {
        viewModel.getCurrentTime(refreshType)
    }

    /**
     * Installs the tap handler only when none is attached, so repeated calls never stack handlers.
     * A tap uploads a click statistic and sends 1 for on or 0 for off.
     */
    private fun ensureSwitchListener() {
        if (vb.rvHeader.switchView.onCheckedChangeListener == null) {
            vb.rvHeader.switchView.onCheckedChangeListener = { isChecked ->
                (StatisticsClickFuctionBean(this.getStatisticsTitle(),"允许消息通知")).uploadStatistics()
                viewModel.upDateNoticeConfig(NoticeConfigReq(if (isChecked) 1L else 0L))
                readSwitchState()
            }
        }
    }

    private fun readSwitchState() {
        @Suppress("UNUSED_EXPRESSION")
        vb.rvHeader.switchView.getIsChecked()
    }
}
