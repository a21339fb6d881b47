/*
 * Searches the messages of one NIM team session and publishes the matches as LiveData.
 * searchMessages queries the SDK's MsgService with SessionTypeEnum.Team, the given tid and the
 * given option. The callback then posts the returned list to messages.
 */
package com.mj.nim.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgSearchOption
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel

class SearchMessageVM : PagedViewModel() {
    private val mutableMessages = MutableLiveData<List<IMMessage>>()
    val messages: LiveData<List<IMMessage>> = mutableMessages
    fun searchMessages(tid: String, option: MsgSearchOption) {
        NIMClient.getService(MsgService::class.java)
            .searchMessage(SessionTypeEnum.Team, tid, option)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, list: List<IMMessage>?, e: Throwable?) {
                    // A null list is dropped whatever code or e holds. A failed search therefore
                    // leaves messages unchanged and gives observers no signal.
                    list?.let {
                        mutableMessages.postValue(it)
                    }
                }
            })
    }
}
