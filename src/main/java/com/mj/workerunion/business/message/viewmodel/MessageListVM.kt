/*
 * Loads and exposes the data for a message list screen: server time, notification settings, recent
 * chat contacts from the NIM SDK and a paged list of system notices. It also sends updates to the
 * notification settings. Each loader posts its result into a private MutableLiveData that is
 * exposed read-only. Server calls run through the PagedViewModel launch helpers with a
 * loading-state callback. Recent contacts come instead from the SDK's asynchronous callback.
 */
package com.mj.workerunion.business.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.data.res.PageableEntity
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.message.api.MessageApi
import com.mj.workerunion.business.message.data.req.NoticeConfigReq
import com.mj.workerunion.business.message.data.res.NoticeConfigRes
import com.mj.workerunion.business.message.data.res.SystemMessageRes
import com.mj.workerunion.navigation.log
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact

class MessageListVM : PagedViewModel() {

    private val messageApi = NetManager.instance.getService(MessageApi::class.java)
    private val mutableRecentContacts = MutableLiveData<List<RecentContact>>()
    val recentContacts: LiveData<List<RecentContact>> = mutableRecentContacts

    private val mutableNoticeConfig = MutableLiveData<NoticeConfigRes>()
    val noticeConfig: LiveData<NoticeConfigRes> = mutableNoticeConfig

    /**
     * Receives Unit each time a notification config update hits a business error; it carries no
     * payload.
     */
    private val mutableUpdateFailed = MutableLiveData<Unit>()
    val updateFailed: LiveData<Unit> = mutableUpdateFailed

    private val mutableCurrentTime = MutableLiveData<String>()
    val currentTime: LiveData<String> = mutableCurrentTime

    private val mutableSystemMessages = MutableLiveData<List<SystemMessageRes>>()
    val systemMessages: LiveData<List<SystemMessageRes>> = mutableSystemMessages

    /**
     * Loading state is reported for the given trigger type, so a refresh can pass a PageLoadType
     * other than INIT.
     */
    fun getCurrentTime(pageLoadingTriggerAction: PageLoadType = PageLoadType.INIT) {
        launchWithCallback({
            val currentTime = requestData {
                messageApi.getCurrentTime()
            }
            // postValue works from any thread and delivers on the main thread; if posts come
            // quickly one after another, observers may see only the last value.
            mutableCurrentTime.postValue(currentTime)
        }, callback = createListState(pageLoadingTriggerAction), name = "获取当前时间戳")
    }

    fun getNotice() {
        // Unlike getCurrentTime, this always reports its state as an initial load.
        launch(callback = createListState(PageLoadType.INIT), name = "获取通知配置") {
            val noticeConfig = requestData {
                messageApi.getNoticeConfig()
            }
            mutableNoticeConfig.postValue(noticeConfig)
        }
    }

    fun getRecentContacts() {
        // The result arrives asynchronously in onResult, outside the launch helpers, so no loading
        // state is reported for this query.
        NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
            override fun onResult(code: Int, recents: List<RecentContact>?, exception: Throwable?) {
                "code:${code}-${exception?.run { printStackTrace() }}".log()
                // A null list posts nothing and keeps the previously posted contacts; the code and
                // exception are only logged.
                recents?.let {
                    mutableRecentContacts.postValue(it)
                }
            }
        })
    }

    fun getSystemNotificationList(page: Pager) {
        launch(callback = createStateForPage(page), name = "获取系统通知列表") {
            val systemNoticeList = requestPageList {
                // The page request is built from the pager's next page size and its current total
                // count.
                val pageableEntity = PageableEntity(page.takeNextSize(), page.getTotalCount())
                messageApi.getSystemNotices(pageableEntity)
            }
            mutableSystemMessages.postValue(systemNoticeList)
        }
    }

    fun upDateNoticeConfig(noticeConfigReq: NoticeConfigReq) {
        launch(callback = object : NetStateHandler() {
            // The error is first signalled through updateFailed, then passed to the default
            // handling, whose return value decides whether it counts as intercepted.
            override fun interceptError(e: NetBusinessException): Boolean {
                mutableUpdateFailed.postValue(Unit)
                return super.interceptError(e)
            }
        }, name = "更新通知配置") {
            // The update's response body is not kept, and success posts nothing to observers.
            requestResponse {
                messageApi.updateNoticeConfig(noticeConfigReq)
            }
        }
    }
}
