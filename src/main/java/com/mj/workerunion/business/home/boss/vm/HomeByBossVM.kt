/*
 * Loads data for the boss home page through PagedViewModel's launch helpers and exposes each
 * result as read-only LiveData backed by a private MutableLiveData. The banner icon and to-do
 * requests tie their loading state to a PageLoadType. The unpaid-order popup reports failures
 * through refreshSignal, and the location upload intercepts every business error. Results are set
 * with postValue, so they reach observers on the main thread.
 */
package com.mj.workerunion.business.home.boss.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.home.api.HomeApi
import com.mj.workerunion.business.home.data.req.UserLocationInfoReq
import com.mj.workerunion.business.home.data.res.HomeBannerIconRes
import com.mj.workerunion.business.home.data.res.HomeToDoByBossRes
import com.mj.workerunion.business.home.data.res.UnpaidOrderRes
import com.mj.workerunion.business.main.api.MainApi

/**
 *  老板端首页数据
 */
class HomeByBossVM : PagedViewModel() {
    private val homeApi = NetManager.instance.getService(HomeApi::class.java)

    //首页banner和icon
    private val bannerIconsData = MutableLiveData<List<HomeBannerIconRes>>()

    /**
     * 首页列表banner icon
     */
    val bannerIcons: LiveData<List<HomeBannerIconRes>> = bannerIconsData

    //老板 代办事项数据
    private val homeToDoData = MutableLiveData<HomeToDoByBossRes>()

    //老板代办事项单独刷新数据
    val homeToDo :LiveData<HomeToDoByBossRes> = homeToDoData

    //未支付订单弹窗信息
    private val unpaidOrderData = MutableLiveData<UnpaidOrderRes>()

    //未支付订单弹窗
    val unpaidOrder: LiveData<UnpaidOrderRes> = unpaidOrderData

    //未支付弹窗接口请求失败的通知
    private val refreshSignalData = MutableLiveData<Unit>()

    val refreshSignal :LiveData<Unit> = refreshSignalData
    /**
     * 首页获取顶部banner 和ICON接口
     */
     fun loadIcon(action: PageLoadType) {
        launch(createListState(action), "首页小icon") {
            bannerIconsData.postValue(requestList {
                homeApi.getHomeBannerIcons(1)
            })
        }
    }


     fun getHomeToDoByBoss(pageLoadingTriggerAction: PageLoadType){
         launch(createListState(pageLoadingTriggerAction),"boss端获取首页待办数据"){
              // Unlike loadIcon, requestData yields a single HomeToDoByBossRes, which is posted to
              // homeToDo.
              homeToDoData.postValue(requestData {
                  homeApi.getBossHomeToDo()
              })

         }
     }

    /**
     * 未支付订单弹窗接口
     */
    fun loadUnpaidOrder() {
        // The handler keeps the base error handling and then posts Unit to refreshSignal, so
        // observers can react to a failed popup request. On success, the result goes to
        // unpaidOrder instead.
        launch(object : NetStateHandler() {
            override fun onError(actionName: String?, e: Throwable) {
                super.onError(actionName, e)
                refreshSignalData.postValue(Unit)
            }
        }, "未支付弹窗") {
            unpaidOrderData.postValue(requestData {
                // The MainApi service is fetched on each call rather than held in a field like
                // homeApi.
                NetManager.instance.getService(MainApi::class.java).getUnpaidPopup()
            })
        }
    }

    /**
     * 首页主页采取用户信息接口
     */
    fun upDateUserLocationInfo(userLocationInfoReq: UserLocationInfoReq) {
         launch(object : NetStateHandler() {
             // 始终拦截该接口的错误
             override fun interceptError(e: NetBusinessException): Boolean {
                 // The base method still runs, but its return value is discarded and true is
                 // returned for every NetBusinessException.
                 super.interceptError(e)
                 return true
             }

         }, "主页采取用户信息接口") {
             // The response is requested but neither stored nor posted, so no LiveData changes on
             // success.
             requestResponse {
                 homeApi.submitUserLocationInfo(
                     userLocationInfoReq
                 )
             }
         }
    }


}
