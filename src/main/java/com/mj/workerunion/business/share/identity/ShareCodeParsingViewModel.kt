/*
 * Parses a share code and loads the order-taking conditions. It publishes three streams: the parse
 * result, the auth failure info and the condition list. loadDockAuth runs under the state from
 * createInitState and posts what requestList returns. authenticate uses its own handler, so a
 * business error that the base handler does not intercept is turned into a
 * ShareCodeAuthFailureInfo of code and detail on a separate stream. On success, the parsed result
 * goes to the parsing stream. A screen therefore observes both streams to cover success and
 * failure.
 */
package com.mj.workerunion.business.share.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.share.api.ShareCodeApi
import com.mj.workerunion.business.share.data.ShareCodeAuthFailureInfo
import com.mj.workerunion.business.share.data.ShareCodeParsingRes
import com.mj.workerunion.business.share.data.res.DockAuthRes

/**
 * zh: 分享码解析的viewModel
 */
class ShareCodeParsingViewModel : PagedViewModel() {

    private val shareCodeApi = NetManager.getService(ShareCodeApi::class.java)
    private val parsingResult = MutableLiveData<ShareCodeParsingRes>()
    private val parsingResultLiveData: LiveData<ShareCodeParsingRes> = parsingResult

    //分享认证失败信息
    private val authFailure = MutableLiveData<ShareCodeAuthFailureInfo>()
    private val authFailureLiveData: LiveData<ShareCodeAuthFailureInfo> = authFailure

    //接单认证条件
    private val dockAuthList = MutableLiveData<List<DockAuthRes>>()
    private val dockAuthListLiveData: LiveData<List<DockAuthRes>> = dockAuthList

    fun loadDockAuth() {
        // This call uses createInitState, while authenticate builds a NetStateHandler subclass.
        launch(createInitState(), "接单认证数据") {
            requestList { shareCodeApi.getDockAuth() }.also {
                dockAuthList.postValue(it)
            }
        }
    }

    fun getAuthFailureData(): LiveData<ShareCodeAuthFailureInfo> {
        return authFailureLiveData
    }

    //解析是否成功
    fun getParsingResultData(): LiveData<ShareCodeParsingRes> {
        return parsingResultLiveData
    }

    //解析分享码
    fun authenticate(shareCode: String) {
        launch(object : NetStateHandler() {
            override fun interceptError(e: NetBusinessException): Boolean {
                // Failure info is posted only when the base handler did not already take the
                // error. This avoids handling the same error twice.
                if (!super.interceptError(e)) {
                    authFailure.postValue(ShareCodeAuthFailureInfo(e.code, e.detail))
                }
                // The method returns true in both branches, so every NetBusinessException counts
                // as intercepted here.
                return true
            }
        }, "解析shareCode") {
            // parsingResult is posted only when requestData returns. A failed parse reaches
            // observers through authFailure instead.
            requestData { shareCodeApi.parseShareCode(shareCode) }.also {
                parsingResult.postValue(it)
            }
        }
    }

    fun getDockAuthListData(): LiveData<List<DockAuthRes>> = dockAuthListLiveData
}
