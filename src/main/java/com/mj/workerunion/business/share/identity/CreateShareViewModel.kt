/*
 * Loads the invitation text and builds share links for an order, and exposes each result only
 * through a read-only LiveData. Each public call starts its own launch with a new NetStateHandler
 * and a label. Whatever requestData returns is sent with postValue, so observers receive it on the
 * main thread. createShareLink stores the channel it was asked for together with the returned
 * link. That lets a single observer know where to share the result.
 */
package com.mj.workerunion.business.share.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.share.ShareChannel
import com.mj.workerunion.business.share.ShareLinkInfo
import com.mj.workerunion.business.share.api.ShareLinkApi

/**
 * zh: 分享链接生成的viewModel
 */
class CreateShareViewModel : PagedViewModel() {
    /**
     * The service is created once per ViewModel and is used by both loads.
     */
    private val shareApi = NetManager.getService(ShareLinkApi::class.java)
    //分享链接文案
    private val cuePhrases = MutableLiveData<String>()
    private val cuePhrasesLiveData: LiveData<String> = cuePhrases

    //相对应的分享链接
    private val shareLinkResult = MutableLiveData<ShareLinkInfo>()
    private val shareLinkResultLiveData: LiveData<ShareLinkInfo> = shareLinkResult

    //加载邀请话术
    fun loadShareCuePhrases() {
        launch(NetStateHandler(), "加载分享title") {
            requestData { shareApi.getShareCopy() }.also {
                cuePhrases.postValue(it)
            }
        }
    }

    //获取分享链接
    fun createShareLink(type: ShareChannel, orderId: String) {
        launch(NetStateHandler(), "创建分享链接") {
            requestData { shareApi.getShareUrl(orderId) }.also {
                // The type passed in is combined with the response here, because the server result
                // does not carry the channel.
                shareLinkResult.postValue(ShareLinkInfo(type,it))
            }
        }
    }

    /**
     * Getter-based alias that returns the same read-only view on every access.
     */
    val getCuePhrasesData: LiveData<String>
        get() = cuePhrasesLiveData

    val getShareLinkData: LiveData<ShareLinkInfo>
        get() = shareLinkResultLiveData

}
