/*
 * Shows a paged list of recommended orders with a banner header, fetching the user's location
 * before the first order request. requestLocation runs from initListeners; both its success and
 * failure paths call requestOrders. requestOrders sends the coordinate, the stored region
 * selections, the shared pager and bannerId to HomeByWorkerVM, and reloads banners on the first
 * page. The pager is shared by the refresh and load-more listeners, requestOrders and the list
 * observer, which uses it to choose between replacing and appending rows.
 */
package com.mj.workerunion.business.main

import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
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
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder

class RecommendListActivity : TitleAndLoadingActivity() {

    /**
     * Stays null until the location callback fills it, so requests made before then, or after a
     * failed lookup, send an empty coordinate.
     */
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

    /**
     * Used only as the activity name in the page-view statistics bean.
     */
    @BindExtra("title")
    private val title: String = ""

    /**
     * Inflated once on first access and returned by createContentBinding as the page content.
     */
    private val vb by lazyNone { ActRecommendListBinding.inflate(layoutInflater) }

    override fun createContentBinding(): ViewBinding = vb

    override fun initListeners() {
        // The retry callback reissues requestOrders with whatever page the pager currently holds.
        workerViewModel.bindRefreshView(loadingView, vb.refreshLayout) { requestOrders() }
        PageLoadingBinder.bindLoadMore(this, workerViewModel.loadMoreData, vb.refreshLayout)

        // Links both the initial and load-more data streams to the shared pager.
        PageLoadingBinder.bindPage(this, workerViewModel.initData, workerViewModel.loadMoreData, paging)

        // The pager decides what the rows become: after a pull-to-refresh calls firstPage(), the
        // next result replaces all rows, while after nextPage() it is appended.
        workerViewModel.orderListData.observe(this) {
            if (paging.isFirstPage) adapter.setNewData(it) else adapter.addData(it)
        }

        // Each tick redraws the countdowns shown in the list rows.
        AppForegroundMonitor.tickEvents.observe(this) {
            adapter.refreshCountdown()
        }

        // Reading headerBinding here is its first access, so the header is inflated and added to
        // the list only when banners first arrive.
        viewModel.topBanners.observe(this) {
            headerBinding.banner.create(it.map { it.url })
        }

        // Both outcomes of the location request lead to requestOrders, so the list loads even
        // without a location.
        requestLocation()

        // An empty activityId skips the page-view upload.
        if (activityId.isNotEmpty()) {
            (StatisticsActivityPageViewBean(activityName = title, activityId = activityId)).uploadStatistics()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("推荐订单")
        vb.recyclerView.adapter = adapter
        // The pager is reset before the request so the observer replaces rows instead of
        // appending.
        vb.refreshLayout.setOnRefreshListener {
                paging.firstPage()
                requestOrders()
        }
        vb.refreshLayout.setOnLoadMoreListener {
                paging.nextPage()
                requestOrders()
        }
        // Starts the pager on the first page before any request, so the first result replaces the
        // adapter data.
        paging.firstPage()
        // pos indexes adapter.data, and that row's id opens the order detail page.
        adapter.setOnItemShakeLessClickListener { _, pos ->
            val router = Router.fromContext(this)
            router.withPath("order/order_detail_work/")
            router.withParams {
                putString("orderId", adapter.data[pos].id)
            }
            router.navigate()
        }

        // Only children tagged "order" navigate; any other tag is ignored.
        adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            val res = adapter.data[holder.getListPosition()]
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

    private val workerViewModel by ViewModelDelegate(HomeByWorkerVM::class) { getActivityViewModelProvider() }
    private val viewModel by ViewModelDelegate(BannerVM::class) { getActivityViewModelProvider() }
    /**
     * Shared paging state; see the overview for who reads and advances it.
     */
    private val paging = Pager()
    private val adapter = HomeOrderListAdapter()
    /**
     * The banner height is scaled from 120, and the header root is added to the list adapter once,
     * on first access.
     */
    val headerBinding: FragOrderListStatusHeaderByBossBinding by lazyNone {
        return@lazyNone FragOrderListStatusHeaderByBossBinding.inflate(layoutInflater).apply {
            banner.setLifecycleRegistry(lifecycle)
            banner.layoutParams = banner.layoutParams.apply {
                this.height = SizeUtils.scaleIntPx(120)
            }
            banner.setAdapter(ImageBannerAdapter())
            adapter.addHeaderView(root)
            // Looks up the clicked banner in the current banner list; if no banners are loaded,
            // the click does nothing.
            banner.setOnPageClickListener { _, position ->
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
        val latLong = location?.latLngString ?: ""
        workerViewModel.loadRecommendList(
            coordinate = latLong,
            changeProvince = AppConfig.changeProvince.get(),
            changeProvinceCode = AppConfig.homeSelectedHistoryProvinceCode.get(),
            changeCity = AppConfig.homeSelectedHistoryCity.get(),
            changeCityCode = AppConfig.homeSelectedHistoryCityCode.get(),
            changeArea = AppConfig.homeSelectedHistoryArea.get(),
            changeAreaCode = AppConfig.homeSelectedHistoryAreaCode.get(),
            page = paging,
            bannerId = bannerId
        )
        // Banners are reloaded only for the first page, which covers both the initial load and
        // each pull-to-refresh.
        if (paging.isFirstPage) {
            viewModel.loadTopBanner(8)
        }
    }

    private fun requestLocation() {
        LocationUtils.requestLocationFromActivity(
            this,
            failedCall = {
                requestOrders()
            }
        ) {
            // The converted location is stored first so that the later requestOrders call includes
            // its coordinate.
            location = LocationBean.CREATOR.toLocationBean(it)
            location?.apply {
                workerViewModel.upDateUserLocationInfo(
                    UserLocationInfoReq(
                        this.latLngString,
                        this.area,
                        this.city,
                        this.province,
                        DeviceUtils.getDeviceInfoJson()
                    )
                )
            }
            // Runs after the location is stored and reported, so the first order page uses the
            // real coordinate.
            requestOrders()
        }
    }
}
