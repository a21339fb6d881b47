/*
 * Worker home page. It shows a header made of the top banner, an icon row, an advert list and the
 * to-do counts, and below it a paged order list. That list can be filtered by city, type and the
 * filter popup, and sorted by distance or price. Each filter change updates a field or an
 * AppConfig value and then calls reloadOrders. requestOrders builds every request from location,
 * the AppConfig city values, the two sort flags, paging and search. View-model LiveData feeds the
 * adapters. Orders are first requested only after the location request succeeds or fails.
 */
package com.mj.workerunion.business.home.worker

import analytics.ext.getStatisticsTitle
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.LocationUtils
import com.mj.common.ui.banner.ImageBannerAdapter
import com.mj.common.utils.DeviceUtils
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.selection.deselectAll
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.banner.click.BannerClickHandler
import com.mj.workerunion.banner.vm.BannerVM
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.pageloading.PageLoadingState
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.home.adapter.HomeAdvertisingListAdapter
import com.mj.workerunion.business.home.adapter.HomeBannerIconAdapter
import com.mj.workerunion.business.home.data.LocationBean
import com.mj.workerunion.business.home.data.req.UserLocationInfoReq
import com.mj.workerunion.business.home.worker.data.res.HomeSearchRes
import com.mj.workerunion.business.home.worker.selector.HomeOrderListAdapter
import com.mj.workerunion.business.home.worker.viewmodel.HomeByWorkerVM
import com.mj.workerunion.databinding.FragHomeByWorkerBinding
import com.mj.workerunion.misc.AppForegroundMonitor
import com.mj.workerunion.misc.toLocationBean

/**
 * 接单大厅（工人首页）：顶部banner、icon、广告、待办数，下面是可筛选、分页的订单列表。
 */
class HomeWorkerFragment : BaseFragment(R.layout.frag_home_by_worker) {

    /**
     * The binding wraps requireView(), so it is usable only while the fragment's view exists.
     */
    private val binding by FragmentViewDelegate(this) {
        FragHomeByWorkerBinding.bind(requireView())
    }

    private val viewModel: HomeByWorkerVM by ViewModelDelegate(HomeByWorkerVM::class) { fragmentViewModelProvider }
    private val advertiseViewModel: BannerVM by ViewModelDelegate(BannerVM::class) { fragmentViewModelProvider }

    private val orderAdapter = HomeOrderListAdapter()
    private val iconAdapter = HomeBannerIconAdapter()
    private val advertiseAdapter = HomeAdvertisingListAdapter()
    /**
     * The same Pager is driven by the refresh and load-more listeners and by
     * PageLoadingBinder.bindPage. The list observer reads it to choose between replacing and
     * appending.
     */
    private val paging = Pager()

    /**
     * Stays null until a fix arrives. Until then requests send an empty coordinate and the city
     * label skips this fallback.
     */
    private var location: LocationBean? = null

    /** 筛选项，选中状态保存在各项的 isSelected 中 */
    private var search = HomeSearchRes()
    /**
     * Only ever null or true: a tap toggles between them, and null leaves that sort out of the
     * request.
     */
    private var distanceFlag: Boolean? = null
    private var priceFlag: Boolean? = null

    private val typePopup by lazyNone { HomeTypeByWorkerPopupWindow(requireActivity()) }
    private val selectedPopup by lazyNone { HomeSelectedByWorkerPopupWindow(requireActivity()) }
    private val cityDialog by lazyNone {
        HomeCitySelectByWorkerDialog(requireActivity(), "").apply {
            // 第一级是城市（parent 为省），第二级是区；关闭时区可能还没选
            setSelectListener { city, area ->
                if (city == null) return@setSelectListener
                // The province name and code come from the chosen city's parent. With no area
                // chosen, the area is stored as "" and 0.
                AppConfig.changeProvince.value = city.parentName
                AppConfig.homeSelectedHistoryProvinceCode.value = city.parentAdcode
                AppConfig.homeSelectedHistoryCity.value = city.regionName
                AppConfig.homeSelectedHistoryCityCode.value = city.adcode
                AppConfig.homeSelectedHistoryArea.value = area?.regionName ?: ""
                AppConfig.homeSelectedHistoryAreaCode.value = area?.adcode ?: 0L
                updateCityText()
                reloadOrders()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //顶部Banner
        binding.bannerView.setLifecycleRegistry(lifecycle)
        binding.bannerView.setAdapter(ImageBannerAdapter().apply {
            setRadius(SizeUtils.scaleIntPx(8))
        })
        // The tapped position indexes the current banner list; nothing happens while that list is
        // null.
        binding.bannerView.setOnPageClickListener { _, position ->
            advertiseViewModel.homeTopBanners.value?.let {
                BannerClickHandler.handleAdvertClick(requireActivity(), getStatisticsTitle(), it[position])
            }
        }
        //icon集合列表
        binding.recyclerSecond.adapter = iconAdapter
        //数据广告
        binding.recyclerThird.adapter = advertiseAdapter
        advertiseAdapter.itemClickListener = {
            BannerClickHandler.handleAdvertClick(requireContext(), getStatisticsTitle(), it)
        }

        //订单列表
        binding.recyclerFirst.adapter = orderAdapter
        // Pull-to-refresh restarts at the first page and also reloads every header section, not
        // just the orders.
        binding.refreshLayout.setOnRefreshListener {
            paging.firstPage()
            refreshHeader()
            requestOrders()
        }
        // Load-more advances the pager and repeats the request with the unchanged filters.
        binding.refreshLayout.setOnLoadMoreListener {
            paging.nextPage()
            requestOrders()
        }
        orderAdapter.setOnItemShakeLessClickListener { _, pos ->
            openOrderDetail(orderAdapter.data[pos].id)
        }
        // Only a child view tagged "order" opens the detail; other child taps are ignored.
        orderAdapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            if (tag == "order") {
                openOrderDetail(orderAdapter.data[holder.getListPosition()].id)
            }
        }

        //城市
        updateCityText()
        binding.textView1.setOnShakeLessClickListener { cityDialog.show() }
        //类型
        binding.textView2.setOnShakeLessClickListener { showTypePopup() }
        //筛选，确认前的改动只落在副本上
        binding.textView3.setOnShakeLessClickListener {
            // The confirmed list replaces only baseSearchList; outerPackList is carried over, so
            // the type selection survives.
            selectedPopup.show(binding.textView3, search.deepCopy().baseSearchList) { list ->
                search = HomeSearchRes(ArrayList(list), search.outerPackList)
                reloadOrders()
            }
        }
        //距离、价格排序
        binding.textView4.setOnShakeLessClickListener {
            // Distance and price toggles are independent, so both sorts can be on at once;
            // isSelected mirrors the flag.
            distanceFlag = if (distanceFlag == true) null else true
            binding.textView4.isSelected = distanceFlag == true
            reloadOrders()
        }
        binding.textView5.setOnShakeLessClickListener {
            priceFlag = if (priceFlag == true) null else true
            binding.textView5.isSelected = priceFlag == true
            reloadOrders()
        }

        //待办
        binding.textView6.setOnShakeLessClickListener { navigate("main/to_do_by_worker/") }
        binding.textView7.setOnShakeLessClickListener { navigate("main/referral_order/") }
        binding.textView8.setOnShakeLessClickListener { navigate("main/to_do_by_worker/") }
        binding.textView9.setOnShakeLessClickListener { navigate("main/to_do_by_worker/") }
    }

    override fun initView() {
        // The trailing block re-requests orders with the current filters.
        PageLoadingBinder.bindInitAndRefresh(
            this, requireContext(), viewModel.initData, viewModel.refreshData,
            binding.loadingView, binding.refreshLayout
        ) { requestOrders() }
        PageLoadingBinder.bindLoadMore(this, viewModel.loadMoreData, binding.refreshLayout)
        PageLoadingBinder.bindPage(this, viewModel.initData, viewModel.loadMoreData, paging)
        // loadingView2 covers the search-options load, and its block reloads those options.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(
            this, requireContext(), viewModel.loadStateData, binding.loadingView2
        ) { viewModel.loadSearch(true) }

        // Page 1 replaces the list with setNewData; page 2 and later append with addData.
        viewModel.orderListData.observe(this) {
            if (paging.isFirstPage) orderAdapter.setNewData(it) else orderAdapter.addData(it)
        }
        // 第一页没有订单时（首次加载或刷新）清空列表并显示空页
        val emptyObserver = Observer<PageLoadingStateMessage> {
            if (it.event == PageLoadingState.EMPTY) {
                orderAdapter.setNewData(listOf())
                binding.loadingView.showEmpty()
            }
        }
        // One observer serves both initial and refresh states, so an empty first page clears the
        // list in either case.
        viewModel.initData.observe(this, emptyObserver)
        viewModel.refreshData.observe(this, emptyObserver)
        // Each tick from AppForegroundMonitor makes the adapter refresh its countdowns.
        AppForegroundMonitor.tickEvents.observe(this) {
            orderAdapter.refreshCountdown()
        }
        // A new options result replaces search wholesale, dropping any selection made in the
        // earlier copy.
        viewModel.searchResultData.observe(this) {
            search = it
            updateTypeText()
        }

        advertiseViewModel.homeTopBanners.observe(this) { res ->
            binding.bannerView.visibility = View.VISIBLE
            binding.bannerView.create(res.map { it.picture })
        }
        advertiseViewModel.topBannerFailed.observe(this) {
            binding.bannerView.visibility = View.GONE
        }
        viewModel.iconListData.observe(this) {
            iconAdapter.setNewData(it)
        }
        advertiseViewModel.advertiseData.observe(this) {
            // The adapter is updated only for a non-empty list. An empty result just hides the
            // list and leaves the old rows in the adapter.
            binding.recyclerThird.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (binding.recyclerThird.visibility == View.VISIBLE) {
                advertiseAdapter.setNewData(it)
            }
        }
        advertiseViewModel.advertiseFailed.observe(this) {
            binding.recyclerThird.visibility = View.GONE
        }
        viewModel.todoResultData.observe(this) {
            binding.textView6.text = it.orderCount
            binding.textView7.text = it.recommendCount
            binding.textView8.text = it.notStartingCount
            binding.textView9.text = it.startingCount
        }

        // The header and the search options load at once; orders wait for requestLocation.
        refreshHeader()
        viewModel.loadSearch(true)
        // 订单等定位结果（或失败）后再请求，以便带上坐标
        requestLocation()
    }

    private fun refreshHeader() {
        advertiseViewModel.loadHomeTopBanner()
        viewModel.loadIcon()
        advertiseViewModel.getAdvertise()
        viewModel.loadHomeToDoByWorker()
    }

    /** 筛选条件变化后从第一页重新加载（按首次加载处理，没有结果时显示空页） */
    private fun reloadOrders() {
        // resetAll, unlike the refresh listener's firstPage, starts the pager over entirely before
        // the request.
        paging.resetAll()
        requestOrders()
    }

    private fun requestOrders() {
        // Without a fix the coordinate is "". The city fields are whatever the city dialog last
        // stored in AppConfig.
        viewModel.loadOrderList(
            coordinate = location?.latLngString ?: "",
            changeProvince = AppConfig.changeProvince.get(),
            changeProvinceCode = AppConfig.homeSelectedHistoryProvinceCode.get(),
            changeCity = AppConfig.homeSelectedHistoryCity.get(),
            changeCityCode = AppConfig.homeSelectedHistoryCityCode.get(),
            changeArea = AppConfig.homeSelectedHistoryArea.get(),
            changeAreaCode = AppConfig.homeSelectedHistoryAreaCode.get(),
            distanceFlag = distanceFlag,
            priceFlag = priceFlag,
            page = paging,
            search = search,
        )
    }

    /**
     * 类型为单选：再次点已选中的项即取消
     */
    private fun showTypePopup() {
        // Children of all outer packs form one flat list; current is -1 when none is selected.
        val types = search.outerPackList.flatMap { it.child }
        val current = types.indexOfFirst { it.isSelected }
        typePopup.show(binding.textView2, types.map { it.title }, current) { position ->
            search.outerPackList.forEach { deselectAll(it.child) }
            // With types [A, B, C] and B selected (current 1), tapping B again leaves none
            // selected, while tapping C selects only C.
            if (position != current) {
                types[position].isSelected = true
            }
            updateTypeText()
            reloadOrders()
        }
    }

    private fun updateTypeText() {
        val selected = search.outerPackList.flatMap { it.child }.firstOrNull { it.isSelected }
        // Shows the selected child's title, else the first outer pack's title, else an empty
        // string.
        binding.textView2.text = selected?.title ?: search.outerPackList.firstOrNull()?.title ?: ""
    }

    private fun updateCityText() {
        // With no area stored and city "杭州市", the label shows 杭州市. With neither stored, it shows
        // the located city or nothing.
        binding.textView1.text = AppConfig.homeSelectedHistoryArea.get()
            .ifEmpty { AppConfig.homeSelectedHistoryCity.get() }
            .ifEmpty { location?.city ?: "" }
    }

    private fun requestLocation() {
        // A failed fix still loads orders, only without a coordinate.
        LocationUtils.requestLocationFromFragment(this, failedCall = {
            requestOrders()
        }) {
            location = LocationBean.CREATOR.toLocationBean(it)
            location?.apply {
                // The fix and device info are reported to the server before the city label and
                // orders use it.
                viewModel.upDateUserLocationInfo(
                    UserLocationInfoReq(
                        this.latLngString,
                        this.area,
                        this.city,
                        this.province,
                        DeviceUtils.getDeviceInfoJson()
                    )
                )
            }
            updateCityText()
            requestOrders()
        }
    }

    private fun openOrderDetail(orderId: String) {
        Router.fromFragment(this)
            .apply {
                withPath("order/order_detail_work/")
                withParams {
                    putString("orderId", orderId)
                }
            }.navigate()
    }

    private fun navigate(path: String) {
        Router.fromFragment(this)
            .apply {
                withPath(path)
            }.navigate()
    }
}
