/*
 * Loads a worker's history of construction sites for a paged screen: the header filter options,
 * one page of history orders at a time with a page size fixed at 10, and likes on a history entry.
 * Each request runs inside the base class's launchWithCallback with a handler and label chosen per
 * call. Results are posted into private MutableLiveData fields that are exposed read-only as
 * LiveData. triggerPageLoading only passes a PageLoadType on to observers of pageLoadingTrigger.
 */
package com.mj.workerunion.business.usercenter.worker.cashdeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.ArchNetErrorHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.req.SiteHistoryPraiseReq
import com.mj.workerunion.business.order.data.res.ConstructionSitesReq
import com.mj.workerunion.business.order.data.res.SiteHistoryListRes
import com.mj.workerunion.business.order.data.res.UserCenterRes
import com.mj.workerunion.business.usercenter.api.UserCenterApi

class WorkerHisVM : PagedViewModel() {

    private val userCenterService by lazyNone {
        NetManager.getService(UserCenterApi::class.java)
    }

    /**
     * Holds only the page fetched last, since each fetch replaces the previous value, so joining
     * it to earlier pages is left to the observer.
     */
    private val historyOrderListData = MutableLiveData<List<SiteHistoryListRes>>()
    val historyOrderList: LiveData<List<SiteHistoryListRes>> = historyOrderListData

    private val likeResultData = MutableLiveData<Boolean>()
    /**
     * Only true is ever posted here; no path in this class posts false.
     */
    val likeSucceeded: LiveData<Boolean> = likeResultData

    private val constructionSitesData = MutableLiveData<ConstructionSitesReq>()
    val constructionSites: LiveData<ConstructionSitesReq> = constructionSitesData

    private val userCenterData = MutableLiveData<UserCenterRes?>()

    private val pageLoadingTriggerData = MutableLiveData<PageLoadType>()
    val pageLoadingTrigger: LiveData<PageLoadType> = pageLoadingTriggerData


    fun getHistoryDockingOrderSelect() {
        launchWithCallback({
            val req = requestData {
                NetManager.getService(OrderApi::class.java).getHistoryDockingSites()
            }
            // postValue can be called off the main thread, but if several posts land before the
            // main thread runs, observers see only the last.
            constructionSitesData.postValue(req)
        }, ArchNetErrorHandler(), "工地工种头部筛选")
    }

    /**
     * Starts no request; it only forwards the action to whoever observes pageLoadingTrigger.
     */
    fun triggerPageLoading(pageLoadingTriggerAction: PageLoadType) {
        pageLoadingTriggerData.postValue(pageLoadingTriggerAction)
    }


    fun toLike(dockingOrderId: String) {
        launchWithCallback({
            // The returned value is discarded; the like counts as done once this call returns.
            requestResponse { NetManager.getService(OrderApi::class.java).likeSiteHistory(SiteHistoryPraiseReq(dockingOrderId)) }
            likeResultData.postValue(true)
        }, createCommitLoadingHandler("提交中", "点赞成功"), "点赞")
    }


    /**
     * action goes to createListState to build this call's handler, while page and the filter ids
     * go unchanged into the request next to the fixed size of 10.
     */
    fun getHistoryDockingOrderList(page: Int, workId: String, action: PageLoadType, professionId: String, constructionId: String) {
        launchWithCallback({
            val list = requestPageList {
                val orderApi = NetManager.getService(OrderApi::class.java)
                orderApi.getHistoryDockingOrders(page,
                    10,
                    workId,
                    professionId,
                    constructionId)
            }
            historyOrderListData.postValue(list)
        }, createListState(action), "获取历史工地")
    }

}
