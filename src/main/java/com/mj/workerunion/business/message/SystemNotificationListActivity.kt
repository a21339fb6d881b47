/*
 * Lists system notifications page by page from MessageListVM into a SystemNotificationAdapter. One
 * Pager, loadState, is shared by all paging steps. Pull-to-refresh resets it to the first page and
 * load-more advances it before each request. The systemMessages observer checks it to decide
 * whether to replace or append the list. initListeners wires the refresh view and paging binders,
 * issues the first request and, when an account extra was passed, clears that P2P session's unread
 * count in the NIM message service.
 */
package com.mj.workerunion.business.message

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.business.message.adapter.SystemNotificationAdapter
import com.mj.workerunion.business.message.viewmodel.MessageListVM
import com.mj.workerunion.databinding.ActSystemNotificationListBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder

class SystemNotificationListActivity : TitleAndLoadingActivity() {


    private val binding by lazyNone { ActSystemNotificationListBinding.inflate(layoutInflater) }

    /**
     * ViewModel
     */
    private val viewModel: MessageListVM by ViewModelDelegate(MessageListVM::class) {
        getActivityViewModelProvider()
    }

    /**
     * Filled from the "account" extra; when it stays empty, no unread count is cleared.
     */
    @BindExtra("account")
    private val accountId: String = ""

    private val loadState = Pager()

    /**
     * 消息适配器
     */
    private val messageAdapter = SystemNotificationAdapter()

    /**
     * 获取消息列表
     */
    private fun loadMessages() {
        // The ViewModel receives loadState, so each request uses whatever page it currently points
        // at.
        viewModel.getSystemNotificationList(loadState)
    }

    override fun createContentBinding(): ViewBinding {
        return binding
    }

    override fun initListeners() {
        viewModel.bindRefreshView(loadingView, binding.refreshLayout) {
            // 请求消息数据
            loadMessages()
        }
        // 请求消息数据
        loadMessages()
        // 绑定刷新
        PageLoadingBinder.bindLoadMore(this, viewModel.loadMoreData, binding.refreshLayout)
        // 绑定请求状态
        PageLoadingBinder.bindPage(this, viewModel.initData, viewModel.loadMoreData, loadState)
        // 监听消息数据
        viewModel.systemMessages.observe(this) { messages ->
            if (loadState.isFirstPage) {
                // 重置消息集合
                messageAdapter.setNewData(messages)
            } else {
                // 添加更多消息集合
                messageAdapter.addData(messages)
            }
        }
        if (accountId.isNotEmpty()) {
            NIMClient.getService(MsgService::class.java)
                .clearUnreadCount(
                    accountId,
                    SessionTypeEnum.P2P
                )
        }


    }

    override fun initData(extra: Bundle?) {
        titleBar.setTitle("系统通知")
        // 初始化消息列表
        binding.notificationList.adapter = messageAdapter
        // 初始化下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Reset before loading so the observer sees the first page and replaces the list.
            loadState.firstPage()
            loadMessages()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Advanced before loading so the observer appends the results instead of replacing
            // them.
            loadState.nextPage()
            loadMessages()
        }
        // Starts on the first page so the initial results replace the adapter's data.
        loadState.firstPage()
    }


}
