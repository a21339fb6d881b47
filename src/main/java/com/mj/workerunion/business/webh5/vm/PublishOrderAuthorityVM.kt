package com.mj.workerunion.business.webh5.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.home.api.HomeApi
import com.mj.workerunion.business.home.data.PublishOrderAuthorityFailBean
import com.mj.workerunion.business.home.data.res.HomePublishCountRes
import com.mj.workerunion.business.home.data.res.PublishOrderUserInfoRes
import com.mj.workerunion.business.home.data.res.RedemptionPublishCountRes
import com.mj.workerunion.business.home.data.res.SystemUpgradeProtocolRes
import com.mj.workerunion.business.home.data.res.WaitingSettlementRes
import com.mj.workerunion.business.share.data.res.CreateShareLinkRes

/**
 * @Description:   发布权限
 */
class PublishOrderAuthorityVM : PagedViewModel() {
    /**
     * HomeApi service instance from NetManager; every request in this view model goes through it.
     */
    private val homeRepository: HomeApi = NetManager.getService(HomeApi::class.java)

    /**
     * Each result follows the same pattern: a private MutableLiveData written only inside this
     * class, exposed as a read-only LiveData for pages to observe.
     */
    private val dockingOrderIdData = MutableLiveData<String>()
    val dockingOrderId: LiveData<String> = dockingOrderIdData

    /**
     * 未支付的对接订单id获取
     */
    fun getDockingOrders() {
        // createCommitLoadingHandler gets a progress text and a success text here; the second
        // argument to launch is the request label.
        launch(createCommitLoadingHandler("获取未支付的订单中", "获取成功"), "首页工种工艺tab") {
            val res: WaitingSettlementRes = requestData { homeRepository.getWaitingSettlement() }
            // postValue lets this write happen off the main thread; if several values are posted
            // before dispatch, observers see only the last one.
            dockingOrderIdData.postValue(res.id)
        }
    }

    private val authorityFailData = MutableLiveData<PublishOrderAuthorityFailBean>()
    val authorityFail: LiveData<PublishOrderAuthorityFailBean> = authorityFailData

    private val publishOrderUserInfoData = MutableLiveData<PublishOrderUserInfoRes>()
    val publishOrderUserInfo: LiveData<PublishOrderUserInfoRes> = publishOrderUserInfoData
    /**
     * The city defaults to an empty string and is passed unchanged to the authority check.
     */
    fun checkPublishOrderAuthority(city: String = "") {
        launch(object : NetStateHandler() {
            override fun interceptError(e: NetBusinessException): Boolean {
                // Authority failure codes are forwarded to the page instead of the default error handling
                when (e.code) {
                    // These ten codes go to authorityFail with their code and detail, so the page
                    // can react to each code. 26672 is also the one code that
                    // redemptionPublishCount routes to error.
                    20039,
                    26666,
                    20018,
                    20019,
                    20020,
                    20021,
                    20022,
                    26670,
                    26671,
                    26672
                    -> {
                        authorityFailData.postValue(PublishOrderAuthorityFailBean(e.code, e.detail))
                        return true
                    }
                }
                // Any code not listed here falls back to the base handler's interceptError.
                return super.interceptError(e)
            }
        },
            "需求订单-验证发单权限") {
            // User info is posted only after requestData returns it, so a failed check leaves
            // publishOrderUserInfo at its previous value.
            publishOrderUserInfoData.postValue(
                requestData {
                    homeRepository.checkPublishOrderAuthority(city)
                })
        }

    }

    private val publishCountData = MutableLiveData<HomePublishCountRes>()
    val publishCount: LiveData<HomePublishCountRes> = publishCountData

    /**
     * The load type is handed to createListState, which builds the state handler for this request.
     */
    fun loadPublishCount(action: PageLoadType) {
        launch(
            createListState(action),
            "发单首页信息"
        ) {
            publishCountData.postValue(
                requestData {
                    homeRepository.getHomePublishCount()
                }
            )
        }
    }


    private val redemptionCountData = MutableLiveData<RedemptionPublishCountRes>()
    val redemptionCount: LiveData<RedemptionPublishCountRes> = redemptionCountData

    private val errorData = MutableLiveData<NetBusinessException>()
    val error: LiveData<NetBusinessException> = errorData

    /**
     * 兑换发单次数
     */
    fun redemptionPublishCount() {
        // The handler posts its loading event, with the given text, to commitMutableData while the
        // exchange runs.
        launch(
            object : LiveDataNetStateHandler(commitMutableData(), "获取中") {
                override fun interceptError(e: NetBusinessException): Boolean {
                    // The dismiss event is posted before the code is checked. This closes the
                    // loading event for every business error, including errors passed on to the
                    // base handler.
                    commitMutableData().postValue(UiEvent.createDismiss())
                    // Only 26672 is sent to error; every other code goes to super.interceptError.
                    if (e.code == 26672) {
                        errorData.postValue(e)
                        return true
                    }
                    return super.interceptError(e)
                }
            },
            "兑换发单次数[2.1.0]"
        ) {
            // The exchange result is posted to redemptionCount only when the request returns data.
            redemptionCountData.postValue(requestData { homeRepository.getRedemptionPublishCount() })
        }
    }

    private val shareLinkData = MutableLiveData<CreateShareLinkRes>()
    val shareLink: LiveData<CreateShareLinkRes> = shareLinkData
    fun getShareData() {
        // Unlike getDockingOrders, this handler gets only a progress text and no success text.
        launch(createCommitLoadingHandler("获取分享内容"), "获取分享") {
            shareLinkData.postValue(requestData { homeRepository.createShareLink() })
        }
    }

    private val upgradeProtocolData = MutableLiveData<SystemUpgradeProtocolRes>()
    val upgradeProtocol: LiveData<SystemUpgradeProtocolRes> = upgradeProtocolData

    fun getSystemUpgradeProtocol() {
        // Same shape as getShareData: one request, one progress text, and the result posted to
        // upgradeProtocol.
        launch(createCommitLoadingHandler("获取中"), "系统升级协议") {
            upgradeProtocolData.postValue(requestData { homeRepository.getSystemUpgradeProtocol() })
        }
    }
}
