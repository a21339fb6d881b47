/*
 * Backs the worker's home screen: each public method starts one network call through the base
 * class's launch helpers and posts the result into a private MutableLiveData, which is exposed
 * read-only. Banner icons, to-dos, search options, order taking and location reporting each use a
 * single request. The two paged loads both write to the same order list, so the later response
 * replaces the earlier one. Search options come back as a HomeSearchRes, the same type that
 * loadOrderList reads selected filter codes from.
 */
package com.mj.workerunion.business.home.worker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.ArchNetErrorHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.pageloading.PageLoadingEmitter
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.home.api.HomeApi
import com.mj.workerunion.business.home.data.req.UserLocationInfoReq
import com.mj.workerunion.business.home.data.res.HomeBannerIconRes
import com.mj.workerunion.business.home.data.res.HomeToDoByWorkerRes
import com.mj.workerunion.business.home.worker.data.req.RecommendReq
import com.mj.workerunion.business.home.worker.data.res.HomeOrderListRes
import com.mj.workerunion.business.home.worker.data.res.HomeSearchRes
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.req.TakeOrderWorkerWithShareReq
import com.mj.workerunion.business.order.data.res.OrderToDockingOrderRes
import com.mj.workerunion.business.order.data.res.WorkerCommitDockingOrderRes

class HomeByWorkerVM : PagedViewModel() {

    /**
     * Only loadSearch feeds this, and only when it is called with isShowPageLoading set to true.
     */
    private val loadState = MutableLiveData<PageLoadingStateMessage>()
    private val iconList = MutableLiveData<List<HomeBannerIconRes>>()
    /**
     * Shared by loadOrderList and loadRecommendList, so observers cannot tell which request
     * produced the current list.
     */
    private val orderList = MutableLiveData<List<HomeOrderListRes>>()
    private val searchResult = MutableLiveData<HomeSearchRes>()
    private val takeOrderResult = MutableLiveData<WorkerCommitDockingOrderRes>()
    private val dockingOrder = MutableLiveData<OrderToDockingOrderRes>()
    private val todoResult = MutableLiveData<HomeToDoByWorkerRes>()
    /**
     * Receives only the four business error codes that takeOrdersWorkers intercepts. Any other
     * failure never reaches it.
     */
    private val takeOrderError = MutableLiveData<NetBusinessException>()

    /**
     * Both services are fetched once, when the view model is created, and reused for every call.
     */
    private val homeRepository = NetManager.instance.getService(HomeApi::class.java)
    private val orderRepository = NetManager.instance.getService(OrderApi::class.java)


    /**
     * These read-only views let the UI observe results while only this class can post to them.
     */
    val loadStateData: LiveData<PageLoadingStateMessage> = loadState
    val todoResultData: LiveData<HomeToDoByWorkerRes> = todoResult
    val iconListData: LiveData<List<HomeBannerIconRes>> = iconList
    val orderListData: LiveData<List<HomeOrderListRes>> = orderList
    val searchResultData: LiveData<HomeSearchRes> = searchResult
    val dockingOrderData: LiveData<OrderToDockingOrderRes> = dockingOrder
    val takeOrderErrorData: LiveData<NetBusinessException> = takeOrderError
    val takeOrderResultData: LiveData<WorkerCommitDockingOrderRes> = takeOrderResult


    /**
     * 加载工人获取首页代办
     */
    fun loadHomeToDoByWorker() {
        launch(
            callback = NetStateHandler(),
            name = "工人端获取首页待办数据"
        ){
            val res = requestData { homeRepository.getWorkerHomeToDo() }
            // postValue is used so the update is valid from whichever thread runs the launch
            // block.
            todoResult.postValue(res)
        }
    }


    /**
     * 加载首页小icon
     */
    fun loadIcon() {
        launch(
            callback = NetStateHandler(),
            name = "首页小icon"
        ) {
            // The argument 2 is passed to the API as it stands.
            val list = requestList { homeRepository.getHomeBannerIcons(2) }
            iconList.postValue(list)
        }
    }


    /**
     * 加载首页订单列表
     */
    @Suppress("LongParameterList", "ComplexMethod")
    fun loadOrderList(
        coordinate: String,
        changeProvince: String,
        changeProvinceCode: Long,
        changeCity: String,
        changeCityCode: Long,
        changeArea: String?,
        changeAreaCode: Long?,
        distanceFlag: Boolean?,
        priceFlag: Boolean?,
        page: Pager,
        search: HomeSearchRes,
    ) {
        //组装参数
        val params = hashMapOf<String, Any?>().apply {
            // A group with checkBox set sends the selected codes as a list, so codes 3 and 5
            // become [3, 5]. Any other group sends them as one comma-joined string, "3,5". A group
            // with nothing selected adds no key at all.
            search.baseSearchList.forEach {
                if ((it.checkBox)){
                    val list = it.child.filter { filterIt -> filterIt.isSelected }.map { map->
                        map.code
                    }
                    if(list.isNotEmpty()){
                        put(it.type, list)
                    }
                }else{
                    val ss = it.child.filter { filterIt -> filterIt.isSelected }.joinToString(
                        separator = ",",
                    ) { joinTo -> joinTo.code.toString() }
                    if (ss.isNotEmpty()){
                        put(it.type, ss)
                    }
                }
            }

            // These groups follow the same rule. Since put overwrites, a type that also appears in
            // baseSearchList takes its value from this loop.
            search.outerPackList.forEach {
                if ((it.checkBox)) {
                    val list = it.child.filter { filterIt -> filterIt.isSelected }.map { map->
                        map.code
                    }
                    if(list.isNotEmpty()){
                        put(it.type, list)
                    }
                }else{
                    val ss =it.child.filter { filterIt -> filterIt.isSelected }.joinToString(
                        separator = ",",
                    ) { joinTo -> joinTo.code.toString() }
                    if (ss.isNotEmpty()){
                        put(it.type, ss)
                    }
                }

            }

            // An empty coordinate is left out of the map rather than sent as an empty string.
            if(coordinate.isNotEmpty()){
                put("coordinate", coordinate )
            }
            put("changeProvince", changeProvince)
            put("changeCity", changeCity)
            // These three are put even when null, so the map holds the key with a null value.
            put("changeArea", changeArea)
            put("priceFlag", priceFlag)
            put("distanceFlag", distanceFlag)
            // The page values come from the Pager as it stands. takeNextSize is called while the
            // params are built, before the request is launched.
            put("pageNumber", page.takeNextSize())
            put("pageSize", page.getTotalCount())
            // A zero code counts as unset and is omitted. A null changeAreaCode is not equal to
            // 0L, so it is put with a null value.
            if (changeAreaCode != 0L)put("changeAreaCode", changeAreaCode)
            if (changeCityCode != 0L)put("changeCityCode", changeCityCode)
            if (changeProvinceCode != 0L)put("changeProvinceCode", changeProvinceCode)
        }


        // The page-aware callback from createStateForPage is tied to the same Pager whose values
        // went into the params.
        launch(
            callback = createStateForPage(page),
            name = "首页订单列表"
        ) {
            val list = requestPageList { homeRepository.getWorkHomeOrders(params) }
            orderList.postValue(list)
        }
    }


    /**
     * 加载主页推荐列表
     */
    @Suppress("LongParameterList")
    fun loadRecommendList(
        coordinate: String,
        changeProvince: String,
        changeProvinceCode: Long,
        changeCity: String,
        changeCityCode: Long,
        changeArea: String?,
        changeAreaCode: Long?,
        page: Pager,
        bannerId: String,
    ) {
        launch(
            callback = createStateForPage(page),
            name = "首页订单列表"
        ) {
            // Builds the same location and paging fields as loadOrderList, but sends no search
            // filters. Zero codes and an empty coordinate become null here instead of being left
            // out. A null changeAreaCode stays null through takeIf.
            val list = requestPageList {
                homeRepository.getBannerWorkerList(
                    RecommendReq(
                        changeProvince = changeProvince,
                        changeCity = changeCity,
                        changeArea = changeArea,
                        pageNumber = page.takeNextSize(),
                        pageSize = page.getTotalCount(),
                        bannerId = bannerId,
                        changeAreaCode = changeAreaCode.takeIf { it != 0L },
                        coordinate = coordinate.ifEmpty { null },
                        changeCityCode = changeCityCode.takeIf { it != 0L },
                        changeProvinceCode = changeProvinceCode.takeIf { it != 0L },
                    )
                )
            }
            orderList.postValue(list)
        }
    }


    /**
     * 获取首页搜索选项
     */
    fun loadSearch(isShowPageLoading: Boolean) {
        // With isShowPageLoading false, the handler gets null and no loading state is emitted to
        // loadState.
        launch(
            callback = ArchNetErrorHandler(
                if (isShowPageLoading) PageLoadingEmitter(loadState) else null
            ),
            name = "首页搜索选项",
        ) {
            val res = requestData { homeRepository.searchOrders() }
            searchResult.postValue(res)
        }
    }

    /**
     * 工人接单
     */
    fun takeOrdersWorkers(orderId: String) {
        launchWithCallback(
            block = {
                val res = requestData {
                    // The request object is created inside the requestData block, so it is built
                    // only when the call runs.
                    val req = TakeOrderWorkerWithShareReq.createOnlyByOrder(orderId)
                    orderRepository.createDockingOrder(
                        req
                    )
                }
                takeOrderResult.postValue(res)
            },
            callback = object : NetStateHandler() {
                override fun interceptError(e: NetBusinessException): Boolean {
                    return when (e.code) {
                        // Codes 20024, 20046, 20056 and 28888 are posted to takeOrderError and
                        // reported as handled by returning true, so the default handling in super
                        // is skipped. Every other code falls through to super.
                        20024, 20046, 20056, 28888 -> {
                            takeOrderError.postValue(e)
                            true
                        }
                        else -> {
                            super.interceptError(e)
                        }
                    }
                }
            },
            name = "接单"
        )
    }

    /**
     * 上报用户位置信息
     */
    fun upDateUserLocationInfo(userLocationInfoReq: UserLocationInfoReq){
        launch(
            callback = object : NetStateHandler(){
                override fun interceptError(e: NetBusinessException): Boolean {
                    // The default handling runs for its side effects. The method then returns true
                    // whatever super returned, so the error counts as handled.
                    super.interceptError(e)
                    return true
                }
            },
            name = "主页采取用户信息接口"
        ) {
            val entity = requestResponse { homeRepository.submitUserLocationInfo(userLocationInfoReq) }
        }
    }
}
