/*
 * Fetches banner and advertisement lists through a single BannerApi service and exposes each list
 * as read-only LiveData backed by a private mutable holder. Each load method starts a named
 * request with launch, unwraps the response with requestList and posts the list. On failure, the
 * custom handlers post a data-less event to a matching failure LiveData, with automatic toasts
 * turned off. The load methods share no state, and results arrive through postValue, so observers
 * receive them later on the main thread.
 */
package com.mj.workerunion.banner.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.common.utils.smartPost
import com.mj.workerunion.banner.network.BannerApi
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.banner.data.req.BannerReq
import com.mj.workerunion.business.banner.data.res.AdvertiseDataRes
import com.mj.workerunion.business.banner.data.res.AdvertiseRes
import com.mj.workerunion.business.banner.data.res.BannerRes

class BannerVM : PagedViewModel() {
    /**
     * Created once when the ViewModel is built and shared by every load method.
     */
    private val api = NetManager.instance.getService(BannerApi::class.java)

    /*Banner流程*/
    //按类型加载的banner列表
    private val topBannersData: MutableLiveData<List<BannerRes>> = MutableLiveData()
    val topBanners: LiveData<List<BannerRes>> = topBannersData

    //首页顶部banner
    private val homeTopBannersData: MutableLiveData<List<AdvertiseRes>> = MutableLiveData()
    val homeTopBanners: LiveData<List<AdvertiseRes>> = homeTopBannersData

    //首页底部banner
    private val homeBottomBannersData: MutableLiveData<List<AdvertiseRes>> = MutableLiveData()
    val homeBottomBanners: LiveData<List<AdvertiseRes>> = homeBottomBannersData

    /**
     * Emits Unit each time loadHomeTopBanner fails; observers react to the event itself, since it
     * carries no data.
     */
    private val topBannerFailedData = MutableLiveData<Unit>()
    val topBannerFailed: LiveData<Unit> = topBannerFailedData

    private val bottomBannerFailedData = MutableLiveData<Unit>()
    val bottomBannerFailed: LiveData<Unit> = bottomBannerFailedData

    //广告banner
    private val adBannersData = MutableLiveData<List<BannerRes>>()
    val adBanners: LiveData<List<BannerRes>> = adBannersData

    //广告banner数据信号
    private val adSignalData = MutableLiveData<Any>()
    val adSignal: LiveData<Any> = adSignalData

    //首页广告
    private val advertiseDataStore = MutableLiveData<List<AdvertiseDataRes>>()
    val advertiseData: LiveData<List<AdvertiseDataRes>> = advertiseDataStore

    private val advertiseFailedData = MutableLiveData<Unit>()
    val advertiseFailed: LiveData<Unit> = advertiseFailedData

    //获取首页广告数据
    fun getAdvertise() {
        launch(name = "首页广告", block = {
            val res = requestList { api.getAdvertList() }
            advertiseDataStore.postValue(res)
        }, callback = object : NetStateHandler(autoToast = false) {
            override fun onError(tag: String?, e: Throwable) {
                // The base handler runs first, and the failure event is posted after it.
                super.onError(tag, e)
                advertiseFailedData.postValue(Unit)
            }
        })
    }

    fun loadAd() {
        launch(name = "banner，type：广告", block = {
            val req = requestList { api.getOrderBannerList(5) }
            adBannersData.postValue(req)
        }, callback = object : NetStateHandler(autoToast = false) {

            override fun onError(tag: String?, e: Throwable) {
                // Unlike the other handlers, this one posts the signal before calling
                // super.onError.
                adSignalData.smartPost("")
                super.onError(tag, e)
            }
        })
    }

    fun loadHomeBottomBanner() {
        launch(name = "首页底部banner", block = {
            val res = requestList { api.getAdvertSingleList(BannerReq("3")) }
            homeBottomBannersData.postValue(res)
        }, callback = object : NetStateHandler(autoToast = false) {

            override fun onError(tag: String?, e: Throwable) {
                super.onError(tag, e)
                bottomBannerFailedData.postValue(Unit)
            }
        })
    }

    fun loadHomeTopBanner() {
        launch(name = "首页顶部banner", block = {
            val list = requestList { api.getAdvertSingleList(BannerReq("1")) }
            homeTopBannersData.postValue(list)
        }, callback = object : NetStateHandler(autoToast = false) {
            override fun onError(tag: String?, e: Throwable) {
                super.onError(tag, e)
                topBannerFailedData.postValue(Unit)
            }
        })
    }

    fun loadTopBanner(type: Int) {
        // This is the only load that passes createInitState() and no custom callback, so its
        // failures reach no failure LiveData.
        launch(createInitState(), "banner，type：$type") {
            val res = requestList { api.getOrderBannerList(type) }
            topBannersData.postValue(res)
        }
    }

}
