package com.mj.workerunion.business.message

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyBinding
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.business.message.adapter.SystemNotificationAdapter
import com.mj.workerunion.business.message.viewmodel.SystemNotificationViewModel
import com.mj.workerunion.databinding.ActSystemNotificationListBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.scwang.smart.refresh.layout.f

class SystemNotificationListActivity : TitleAndLoadingActivity() {


    private val binding by lazyBinding<ActSystemNotificationListBinding>()

    /**
     * ViewModel
     */
    private val viewModel: SystemNotificationViewModel by ViewModelDelegate(SystemNotificationViewModel::class) {
        activityProvider
    }

    /**
     * Filled from the "account" extra; if it stays empty, no unread count is cleared.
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
        // The same Pager is passed on every call, so each request uses whatever page it currently
        // points to.
        viewModel.requestPage(loadState)
    }

    override fun createContentBinding(): ViewBinding {
        return binding
    }

    override fun initListeners() {
        bindLoading(viewModel, loadingView, binding.smartRl) {
            // 请求消息数据
            loadMessages()
        }
        // 请求消息数据
        loadMessages()
        // 绑定刷新
        bindRefresh(viewModel, binding.smartRl)
        // 绑定请求状态
        bindLoadState(viewModel, loadState)
        // 监听消息数据
        viewModel.messageLiveData().observe(this) { messages ->
            if (loadState.isFirstPage()) {
                // 重置消息集合
                messageAdapter.setNewData(messages)
            } else {
                // 添加更多消息集合
                messageAdapter.h(messages)
            }
        }
        // Opening this list clears the unread count of the P2P session with this account.
        if (accountId.isNotEmpty()) {
            NIMClient.getService(MsgService::class.java)
                .clearUnreadCount(
                    accountId,
                    SessionTypeEnum.P2P
                )
        }


    }

    override fun initData(extra: Bundle?) {
        commonActionBar.setTitle("系统通知")
        // 初始化消息列表
        binding.rvList.adapter = messageAdapter
        // 初始化下拉刷新
        binding.smartRl.f({
            // The index is reset before the request; the observer checks isFirstPage to choose
            // between resetting the list and appending.
            loadState.resetIndex()
            loadMessages()
        }, {
            // loadState is advanced before the request so that it carries the page to load, and
            // the result is appended.
            loadState.nextPage()
            loadMessages()
        })
        loadState.resetIndex()
    }


}
