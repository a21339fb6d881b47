package com.mj.workerunion.business.main

import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.lazyValue
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.LocationUtils
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.banner.ImageBannerAdapter
import com.mj.common.utils.DeviceUtils
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.home.data.LocationBean
import com.mj.workerunion.business.home.data.req.UserLocationInfoReq
import com.mj.workerunion.business.home.worker.data.res.HomeOrderListRes
import com.mj.workerunion.business.home.worker.selector.HomeOrderListAdapter
import com.mj.workerunion.business.home.worker.viewmodel.HomeByWorkerVM
import com.mj.workerunion.databinding.ActRecommendListBinding
import com.mj.workerunion.databinding.FragOrderListStatusHeaderByBossBinding
import com.mj.workerunion.misc.AppForegroundMonitor
import com.mj.workerunion.misc.toLocationBean
import com.mj.workerunion.banner.click.BannerClickHandler
import com.mj.workerunion.banner.vm.BannerVM
import com.mj.workerunion.statistics.StatisticsActivityPageViewBean
import com.scwang.smart.refresh.layout.f

class RecommendListActivity : TitleAndLoadingActivity() {

    private var location: LocationBean? = null

    /**
     * 推荐的bannerId
     */
    @BindExtra("bannerId")
    private val bannerId: String = ""

    /**
     * 跳转到推荐订单列表时，视情况上传活动页浏览埋点
     */
    @BindExtra("activityId")
    private val activityId: String = ""

    @BindExtra("title")
    private val title: String = ""

    private val vb by lazyNone { ActRecommendListBinding.inflate(layoutInflater) }

    override fun createContentBinding(): ViewBinding = vb

    override fun initListeners() {
        // Retrying from the loading view repeats the request with the pager's current index.
        workerViewModel.bindLoading(loadingView, vb.smartRl) { requestOrders() }
        workerViewModel.bindRefresher(vb.smartRl)

        workerViewModel.bindListLoadMore(paging)

        workerViewModel.orderList.observe(this) {
            // Relies on the pager index being set before each request. The first page replaces the
            // data and later pages append to it.
            if (paging.isFirstPage()) adapter.update(it) else adapter.append(it)
        }

        AppForegroundMonitor.tickEvents.observe(this) {
            adapter.refreshCountdown()
        }

        viewModel.topBanners.observe(this) {
            headerBinding.bvBanner.e(it.map { it.url })
        }

        // Orders are not requested here directly. The first load waits for the location callback
        // or its error, so the request can carry coordinates when they are available.
        requestLocation()

        // The page-view event is sent only when an activity id was passed in.
        if (activityId.isNotEmpty()) {
            uploadStatistics(StatisticsActivityPageViewBean(title = title, id = activityId))
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("推荐订单")
        vb.rvList.adapter = adapter
        vb.smartRl.f(
            {
                // The index is reset before the request so that the result replaces the list
                // instead of appending to it.
                paging.resetIndex()
                requestOrders()
            }, {
                paging.nextPage()
                requestOrders()
            }
        )
        paging.resetIndex()
        adapter.setOnItemShakeLessClickListener { _, pos ->
            val router = Router.fromContext(this)
            router.withPath("order/order_detail_work/")
            router.withParams {
                putString("orderId", adapter.data[pos].id)
            }
            router.navigate()
        }

        adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            val res = adapter.data[holder.getListPosition()] as HomeOrderListRes
            when (tag) {
                "order" -> {
                    val router = Router.fromContext(this)
                    router.withPath("order/order_detail_work/")
                    router.withParams { putString("orderId", res.id) }
                    router.navigate()
                }
            }
        }
    }

    private val workerViewModel by createViewModelFromActivity<HomeByWorkerVM>()
    private val viewModel by createViewModelFromActivity<BannerVM>()
    private val paging = Pager()
    private val adapter = HomeOrderListAdapter()
    /**
     * Built lazily the first time topBanners emits. That first access is what adds the banner
     * header to the adapter, so the list has no header until banners arrive.
     */
    val headerBinding: FragOrderListStatusHeaderByBossBinding by lazyNone {
        return@lazyValue FragOrderListStatusHeaderByBossBinding.inflate(layoutInflater).apply {
            bvBanner.z(lifecycle)
            bvBanner.layoutParams = bvBanner.layoutParams.apply {
                this.height = SizeUtils.scaleIntPx(120)
            }
            bvBanner.setAdapter(ImageBannerAdapter())
            adapter.addHeaderView(root)
            bvBanner.A { _, position ->
                viewModel.topBanners.value?.let {
                    BannerClickHandler.handleBannerClick(
                        this@RecommendListActivity,
                        this@RecommendListActivity.getStatisticsTitle(),
                        it[position]
                    )
                }
            }
        }
    }

    private fun requestOrders() {
        // Without a location fix (the error path or a null bean), an empty string is sent instead
        // of skipping the request.
        val latLong = location?.latLngString ?: ""
        workerViewModel.loadRecommendList(
            userLatitudeLongitude = latLong,
            province = AppConfig.userProvince.get(),
            province_code = AppConfig.homeSelectedHistoryProvinceCode.get(),
            city = AppConfig.userCity.get(),
            city_code = AppConfig.homeSelectedHistoryCityCode.get(),
            area = AppConfig.homeSelectedHistoryArea.get(),
            area_code = AppConfig.homeSelectedHistoryAreaCode.get(),
            paging = paging,
            recommendId = bannerId
        )
        // Banners are fetched only with the first page, so a refresh reloads them but loading more
        // pages does not.
        if (paging.isFirstPage()) {
            viewModel.loadBanners(8)
        }
    }

    private fun requestLocation() {
        LocationUtils.requestLocationFromActivity(
            this,
            onError = {
                requestOrders()
            }
        ) {
            // Stored before requestOrders below so that this request includes the coordinates.
            location = LocationBean.CREATOR.toLocationBean(it)
            location?.apply {
                workerViewModel.updateUserLocationInfo(
                    UserLocationInfoReq(
                        this.latLngString,
                        this.area,
                        this.city,
                        this.province,
                        DeviceUtils.getDeviceInfoJson()
                    )
                )
            }
            requestOrders()
        }
    }
}
