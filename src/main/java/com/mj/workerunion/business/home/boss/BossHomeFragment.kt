/*
 * Drives the boss-side home screen by wiring banners, an icon grid, an advert list, to-do
 * counters, a system-message strip, the publish-quota label and a non-interactive AMap map to
 * several view models, and by routing taps to other pages. initData sets up views and click
 * listeners, while initView starts the first load through refreshData and registers LiveData
 * observers that push each result into the bound views. The location field holds the saved
 * last-selected site from AppConfig and is later read by checkPublishCountState and the
 * address-picker route. Publishing goes through checkPublishCountState, which either offers to buy
 * more quota or asks PublishOrderAuthorityVM for permission; PublishOrderHelper then turns that
 * answer into a payment launch or an address-picker launch. The lifecycle overrides near the end
 * forward each callback to the map view.
 */
package com.mj.workerunion.business.home.boss

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.LocationUtils
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.banner.ImageBannerAdapter
import com.mj.common.ui.data.res.SimpleButtonRes
import com.mj.common.ui.data.res.SimpleRes
import com.mj.common.ui.dialog.SimpleResDialog
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.StatusBarHelper
import com.mj.common.utils.addClickableSpan
import com.mj.common.utils.addColorSpan
import com.mj.common.utils.findColor
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setPaddingExt
import com.mj.common.utils.toast
import com.mj.common.utils.toMaxMessage
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.business.home.adapter.HomeAdvertisingListAdapter
import com.mj.workerunion.business.home.adapter.HomeBannerIconAdapter
import com.mj.workerunion.business.home.boss.vm.HomeByBossVM
import com.mj.workerunion.business.home.data.LocationBean
import com.mj.workerunion.business.home.data.req.UserLocationInfoReq
import com.mj.workerunion.business.home.publish.PublishOrderHelper
import com.mj.workerunion.business.home.worker.data.LinkedDialogLevelBean
import com.mj.workerunion.business.main.viewmodel.DialogLevelViewModel
import com.mj.workerunion.business.message.viewmodel.MessageListVM
import com.mj.workerunion.business.usercenter.boss.deposit2.UserCenterByBossVM
import com.mj.workerunion.business.usercenter.utils.IdentitySwitchHelper
import com.mj.workerunion.business.webh5.vm.PublishOrderAuthorityVM
import com.mj.workerunion.databinding.FragHomeByBossBinding
import com.mj.workerunion.misc.toLocationBean
import com.mj.workerunion.banner.click.BannerClickHandler
import com.mj.workerunion.banner.vm.BannerVM
import com.mj.workerunion.statistics.StatisticsClickScheduleBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import json.GsonUtils

class BossHomeFragment : BaseFragment(R.layout.frag_home_by_boss) {

    /**
     * Resolved through requireView(), so it can only be read while the fragment's view exists.
     */
    private val binding by FragmentViewDelegate(this) {
        FragHomeByBossBinding.bind(requireView())
    }

    /**
     * Nullable copy of binding.mapView, assigned in initData, so the lifecycle forwarding below
     * skips the map with ?. when it was never set.
     */
    private var mapView : TextureMapView?=null

    /**
     * Set only by updateAddress from the saved site; requestLocation uses a local of the same name
     * and never changes it. While null, checkPublishCountState sends an empty city and the address
     * picker receives a null locationBean.
     */
    private var location: LocationBean? = null
    /**
     * Fragment-scoped view models come from fragmentViewModelProvider, but DialogLevelViewModel
     * comes from activityViewModelProvider, so tab index, badge and dialog-level calls reach the
     * instance shared by the activity.
     */
    private val bossHomeViewModel: HomeByBossVM by ViewModelDelegate(HomeByBossVM::class) { fragmentViewModelProvider }
    private val webH5ViewModel: PublishOrderAuthorityVM by ViewModelDelegate(PublishOrderAuthorityVM::class) { fragmentViewModelProvider }
    private val advertiseViewModel: BannerVM by ViewModelDelegate(BannerVM::class) { fragmentViewModelProvider }
    private val identityViewModel: UserCenterByBossVM by ViewModelDelegate(UserCenterByBossVM::class) { fragmentViewModelProvider }
    private val messageViewModel: MessageListVM by ViewModelDelegate(MessageListVM::class) { fragmentViewModelProvider }
    private val mainViewModel: DialogLevelViewModel by ViewModelDelegate(DialogLevelViewModel::class) { activityViewModelProvider }

    /**
     * Filled by the bannerIcons observer in initView and attached to recyclerSecond in initData.
     */
    private val iconAdapter = HomeBannerIconAdapter()

    /**
     * banner 下的列表广告Adapter
     */
    private val advertiseAdapter = HomeAdvertisingListAdapter()

    /**
     * Lazy because requireActivity() needs an attached fragment; the same dialog serves commitData
     * progress and identity switching.
     */
    private val progressDialog by lazy {
        ProgressLoadingStateDialog.create(requireActivity())
    }

    override fun initView() {
        // Binds the loading view and refresh layout to the init and refresh LiveData; whenever the
        // binder invokes the trailing lambda, the full INIT load runs again.
        PageLoadingBinder.bindInitAndRefresh(this, requireContext(), bossHomeViewModel.initData, bossHomeViewModel.refreshData, binding.loadingView, binding.refreshLayout) {
            refreshData(PageLoadType.INIT)
        }
        progressDialog.observeCommit(this, bossHomeViewModel.commitData)
        // Starts the first load; every result arrives through the observers registered below.
        refreshData(PageLoadType.INIT)
        //主页将上次选中的项目地址更新一次
        val localBean = AppConfig.homeLastSelectedSiteLocation.value
        // If fromJson yields null, updateAddress leaves the title as laid out and location stays
        // null.
        updateAddress(GsonUtils.fromJson(localBean, LocationBean::class.java))
        // Its result is handled by the unpaidOrder observer further down.
        bossHomeViewModel.loadUnpaidOrder()
        //顶部Banner
        advertiseViewModel.homeTopBanners.observe(this) { res ->
            val banners = res.map { it.picture }
            // Only the picture URLs go to the banner, while the full list stays in homeTopBanners
            // so the page click handler can index it by the same position.
            binding.bannerSecond.create(banners)

        }
        // Result arrives in the systemMessages observer, which shows only one message.
        messageViewModel.getSystemNotificationList(Pager())

        //icon分类
        bossHomeViewModel.bannerIcons.observe(this) {
            iconAdapter.setNewData(it)
        }

        //数据广告
        advertiseViewModel.advertiseData.observe(this) {
            // Visibility is set first and then reused as the flag, so a null or empty list hides
            // the list and leaves the adapter's old data in place.
            binding.recyclerFirst.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (binding.recyclerFirst.visibility == View.VISIBLE) {
                advertiseAdapter.setNewData(it)
            }
        }
        //没有拿到广告数据的不显示
        advertiseViewModel.advertiseFailed.observe(this) {
            binding.recyclerFirst.visibility = View.GONE
        }

        //首页列表数据 UI
        bossHomeViewModel.homeToDo.observe(this) {
            // Only waitingWorkerCount goes through toMaxMessage; the other three counts are shown
            // as received.
            binding.textView11.text = it.waitingForPayCount
            binding.textView6.text = it.waitingWorkerCount.toMaxMessage()
            binding.textView3.text = it.waitingEndpointAcceptCount
            binding.textView13.text = it.payOutOfTimeCount
        }

        advertiseViewModel.homeBottomBanners.observe(this) {
            val banners = it.map { it.picture }
            binding.bannerFirst.create(banners)
        }

        advertiseViewModel.topBannerFailed.observe(this) {
            binding.bannerSecond.visibility = View.GONE
        }

        advertiseViewModel.bottomBannerFailed.observe(this) {
            binding.bannerFirst.visibility = View.GONE
        }

        //身份类型的刷新
        identityViewModel.identityTypeLiveData.observe(this) { identity ->
            IdentitySwitchHelper.switchIdentity(this, identity, progressDialog)
        }

        // Reloads only the to-do counters as a REFRESH, not the banners or quota.
        EventKeys.refreshMainUnreadCount.getObservable().observe(this) {
            bossHomeViewModel.getHomeToDoByBoss(PageLoadType.REFRESH)
        }

        // The same value 11 goes to setTabIndex, setBadgeCount and LinkedDialogLevelBean, so all
        // four uses must change together.
        mainViewModel.setTabIndex(11)
        bossHomeViewModel.refreshSignal.observe(this) {
            mainViewModel.setBadgeCount(11)
        }

        bossHomeViewModel.unpaidOrder.observe(this) {
            // The dialog is not shown here; it is handed to mainViewModel together with the level
            // value. When no dialog is needed, only the badge count is set.
            if (it.isShowDialog) {
                val dialog = SimpleTwoBtnDialog(requireActivity())
                dialog.content = "您当前有未支付的订单，请前往进行支付"
                dialog.cancelText = "暂不支付"
                dialog.confirmText = "前往支付"
                dialog.onConfirm = {
                    //跳转至指定页面
                    if (it.isSingleOrder) {
                        Router.fromFragment(this)
                            .apply {
                                withPath("order/order_detail_boss/")
                                withParams {
                                    putString("orderId", it.orderId)
                                    putBoolean("toPay", true)
                                }
                            }.navigate()
                    } else if (it.isToOrderList) {
                        Router.fromFragment(this)
                            .apply {
                                withPath("main/")
                                withParams {
                                    putBoolean("toOrderList", true)
                                }
                            }.navigate()
                    } else {
                        openToDoPage(2)
                    }
                }
                mainViewModel.setDialogLevel(LinkedDialogLevelBean(11, dialog))
            } else {
                mainViewModel.setBadgeCount(11)
            }
        }

        //消息通知的数据  没有的时候不显示
        messageViewModel.systemMessages.observe(this) { res ->
            binding.constraintLayout.visibility = if (res.isNotEmpty()) View.VISIBLE else View.GONE
            if (binding.constraintLayout.visibility == View.VISIBLE) {
                // Only the last message of the list is shown, with its content used when the title
                // is empty.
                val message = res.last()
                binding.textView9.text =
                    "消息提醒:" + message.title.ifEmpty { message.content }
            }
        }

        //调用发单激励
        webH5ViewModel.publishCount.observe(this) {
            // Example: not deposit with 3 times left gives an orange button, a visible textView8
            // with overdueText and a label reading 3 times. Not deposit with 0 left gives the
            // 4CBFB3 colour and hides textView8. Deposit mode hides textView8 and uses orange.
            binding.textView8.visibility = if (it.isDeposit()) View.GONE else View.VISIBLE
            if (!it.isDeposit() && it.remainingIssuingTimes == 0L) {
                binding.shapeTextView2.shapeBuilder.setSolidColor(findColor(R.color.color_4CBFB3))
                binding.textView8.visibility = View.GONE
            } else {
                binding.shapeTextView2.shapeBuilder.setSolidColor(findColor(R.color.color_FE6E28))
            }

            // Deposit mode shows an upgrade link that calls getSystemUpgradeProtocol instead of a
            // remaining count.
            if (it.isDeposit()) {
                val text = SpannableStringBuilder().apply {
                    append("当前为")
                    addColorSpan("押金模式", findColor(R.color.color_989EA7))
                    append(",")
                    addClickableSpan("立即升级", findColor(R.color.color_FE6E28)) {
                        webH5ViewModel.getSystemUpgradeProtocol()

                    }
                }
                binding.textView7.text = text
            } else {
                val text = SpannableStringBuilder().apply {
                    append("当前可招工次数")
                    addColorSpan(it.remainingIssuingTimes.toString(), findColor(R.color.color_FE6E28))
                    append("次,")
                    // The buy link opens the payment page through dialogRouter, whose callback
                    // emits refreshPublishCount, so this label reloads after payment.
                    addClickableSpan("立即购买", findColor(R.color.color_FE6E28)) {
                        dialogRouter.apply {
                            withPath("wallet_and_pay/")
                            withParams {
                                putString("url", UrlConfig.demandOrderCenterUrl)
                                putBoolean("innerBusiness", true)
                            }
                        }.launch()
                    }
                }

                binding.textView7.text = text
                binding.textView8.text = it.overdueText
            }
            // Without LinkMovementMethod, the clickable spans built above would not receive taps.
            binding.textView7.movementMethod = LinkMovementMethod.getInstance()
        }

        //刷新发招次数
        EventKeys.refreshPublishCount.getObservable().observe(this) {
            // Emitted by dialogRouter's callback after the payment page returns.
            webH5ViewModel.loadPublishCount(PageLoadType.REFRESH)
        }

        //发单逻辑处理
        PublishOrderHelper.observePublishOrder(requireActivity(), webH5ViewModel) { publishType ->
            when (publishType) {
                "buy_now" -> {
                    // buy_now opens the same payment page as the buy link and the quota dialog,
                    // with the demand order centre URL and innerBusiness=true.
                    dialogRouter.apply {
                        withPath("wallet_and_pay/")
                        withParams {
                            putString("url", UrlConfig.demandOrderCenterUrl)
                            putBoolean("innerBusiness", true)
                        }
                    }.launch()
                }

                "publish_order" -> {
                    // Opens the address picker seeded with the current location, which may be
                    // null; the pendingRouter callback then continues to the publish page.
                    pendingRouter.apply {
                        withPath("home/select_map_address/")
                        withParams {
                            putParcelable("locationBean", location)
                        }
                    }.launch()
                }

                else -> {
                    "未捕获异常，请更新至最新版本".toast()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The map needs onCreate with the saved state before its map object is used; onResume,
        // onPause, onSaveInstanceState and onDestroy are forwarded below.
        binding.mapView.onCreate(savedInstanceState)
        //得到AMap对象：控制地图的移动、显示效果等
        binding.mapView.map?.let {
            // The map is a fixed preview at zoom 16 with all gestures off, so a tap on it acts
            // like the publish button.
            it.moveCamera(CameraUpdateFactory.zoomTo(16f))
            it.uiSettings.isZoomControlsEnabled = false
            //地图不能滑动
            it.uiSettings.setAllGesturesEnabled(false)
            it.uiSettings.setLogoCenter(-50, -50)
            it.addOnMapClickListener {
                checkPublishCountState()
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        //导航条高度
        binding.frameLayout.setPaddingExt(top = SizeUtils.scaleIntPx(10) + StatusBarHelper.statusBarHeight())
        binding.refreshLayout.setOnRefreshListener { refreshData(PageLoadType.REFRESH) }
        binding.refreshLayout.setEnableRefresh(false)

        // Until this runs, mapView is null and the lifecycle forwarding does nothing.
        mapView = binding.mapView

        //顶部Banner
        binding.bannerSecond.setLifecycleRegistry(lifecycle)
        binding.bannerSecond.setAdapter(ImageBannerAdapter().apply {
            setRadius(SizeUtils.scaleIntPx(8))
        })
        // The position indexes homeTopBanners in the same order as the pictures passed to create;
        // nothing happens while the value is null.
        binding.bannerSecond.setOnPageClickListener { _, position ->
            advertiseViewModel.homeTopBanners.value?.let {
                BannerClickHandler.handleAdvertClick(requireActivity(), getStatisticsTitle(), it[position])
            }
        }
        //icon集合列表
        binding.recyclerSecond.adapter = iconAdapter
        // Publish entry point; it shares checkPublishCountState with the map tap.
        binding.shapeLinearLayout.setOnShakeLessClickListener {
            checkPublishCountState()
        }

        //底部Banner
        binding.bannerFirst.setLifecycleRegistry(lifecycle)
        binding.bannerFirst.setAdapter(ImageBannerAdapter().apply {
            setRadius(0)
        })
        binding.bannerFirst.setOnPageClickListener { _, position ->
            advertiseViewModel.homeBottomBanners.value?.let {
                BannerClickHandler.handleAdvertClick(requireActivity(), getStatisticsTitle(), it[position])
            }
        }

        //如果没有开启权限就显示地址文字
        activity?.let {
            // The first callback shows the address text in place of the map marker; the second
            // starts requestLocation.
            LocationUtils.checkLocationPermission(it, {
                binding.textView4.visibility = View.VISIBLE
            }, { requestLocation() })
        }

        binding.textView1.setOnShakeLessClickListener {
            // The outcome arrives in the identityTypeLiveData observer, which runs
            // IdentitySwitchHelper with progressDialog.
            identityViewModel.switchUserIdentity()
        }

        binding.shapeTitleView.setOnShakeLessClickListener {
            trackScheduleClick()
            // Unlike openToDoPage, this navigation passes no tabIndex.
            Router.fromFragment(this@BossHomeFragment)
                .apply {
                    withPath("main/to_do_by_boss/")
                }.navigate()
        }

        // Tab mapping: textView3 and textView2 open tab 1, textView13 and textView12 open tab 3,
        // linearLayout and textView5 open tab 0, and textView11 and textView10 open tab 2.
        binding.textView3.setOnShakeLessClickListener { openToDoPage(1) }

        binding.textView13.setOnShakeLessClickListener { openToDoPage(3) }
        binding.linearLayout.setOnShakeLessClickListener { openToDoPage(0) }
        binding.constraintLayout.setOnShakeLessClickListener {
            //跳转到消息列表
            Router.fromContext(requireActivity())
                .apply {
                    withPath("nim/system_notification_list/")
                }.navigate()
        }

        binding.textView11.setOnShakeLessClickListener { openToDoPage(2) }
        binding.textView2.setOnShakeLessClickListener { openToDoPage(1) }
        binding.textView12.setOnShakeLessClickListener { openToDoPage(3) }
        binding.textView5.setOnShakeLessClickListener { openToDoPage(0) }
        binding.textView10.setOnShakeLessClickListener { openToDoPage(2) }

        binding.recyclerFirst.adapter = advertiseAdapter

        // Advert list taps use requireContext(), while banner taps pass requireActivity().
        advertiseAdapter.itemClickListener = {
            BannerClickHandler.handleAdvertClick(requireContext(), getStatisticsTitle(), it)
        }
    }

    /**
     * 高德地图
     */
    override fun onDestroyView() {
        // Destroys the map before super.onDestroyView so the map is released while its view is
        // still present.
        mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }


    /**
     * 请求地图定位
     */
    private fun requestLocation() {
        // Error codes -9999 and -9996 get their own messages and any other code gets a generic
        // failure; each failure also shows the address text.
        LocationUtils.requestLocationFromFragment(this@BossHomeFragment, { errorCode ->
            val errorMessage = when (errorCode) {
                -9999 -> "获取位置权限被拒绝"
                -9996 -> "请打开GPS"
                else -> "定位失败！"
            }
            errorMessage.toast()
            binding.textView4.visibility = View.VISIBLE
        }) {
            // This local shadows the location field, so the live fix is uploaded and passed to the
            // marker but is not stored for publishing.
            val location = LocationBean.CREATOR.toLocationBean(it)
            bossHomeViewModel.upDateUserLocationInfo(
                UserLocationInfoReq(
                    location.latLngString,
                    location.area, location.city, location.province
                )
            )
            updateMapMarker(location)
        }
    }

    /**
     * 更新地图上的Marker标记位置
     */
    private fun updateMapMarker(location: LocationBean) {
        // The saved site wins over the live fix. If a site was saved, the marker sits there even
        // though the uploaded position is the live fix.
        val localBean = AppConfig.homeLastSelectedSiteLocation.value
        val localAddress = GsonUtils.fromJson(localBean, LocationBean::class.java)

        binding.textView4.visibility = View.GONE
        mapView?.map?.let {
            val marker = MarkerOptions().apply {
                val lat = if (localAddress != null) localAddress.latitude else location.latitude
                val lng = if (localAddress != null) localAddress.longitude else location.longitude
                // For (0.0, 0.0) the return inside the inline apply exits updateMapMarker itself,
                // so no marker is added and the camera does not move, but textView4 stays hidden.
                if (!(lat == 0.0 && lng == 0.0)) {
                    this.position(LatLng(lat, lng))
                    val bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.icon_position_marker
                    )
                    val bitmapDescriptor =
                        BitmapDescriptorFactory.fromBitmap(bitmap)
                    this.icon(bitmapDescriptor)
                } else {
                    return
                }
            }.run {
                it.addMarker(this)
            }
            marker.showInfoWindow()
            // The marker is pinned to the centre of the view in pixels, and the camera is then
            // moved to the same coordinates.
            marker.setPositionByPixels(binding.mapView.width / 2, binding.mapView.height / 2)
            it.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        if (localAddress != null) localAddress.latitude else location.latitude,
                        if (localAddress != null) localAddress.longitude else location.longitude
                    )
                )
            )

        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData(pageLoadType: PageLoadType) {
        // Three loads take the page load type and three do not; each result reaches the view
        // through its observer in initView.
        advertiseViewModel.loadHomeTopBanner()
        bossHomeViewModel.loadIcon(pageLoadType)
        advertiseViewModel.loadHomeBottomBanner()
        bossHomeViewModel.getHomeToDoByBoss(pageLoadType)
        advertiseViewModel.getAdvertise()
        webH5ViewModel.loadPublishCount(pageLoadType)
    }

    /**
     * 拿到数据后更新项目地址
     */
    private fun updateAddress(location: LocationBean?) {
        // A null argument clears the field but leaves the title text unchanged.
        this@BossHomeFragment.location = location
        location?.let {
            binding.titleView.text = it.name
        }
    }

    /**
     * 打开代办的页面
     */
    private fun openToDoPage(tabIndex: Int = 0) {
        // Every to-do navigation uploads the schedule click statistic first, then opens the page
        // at the given tab.
        trackScheduleClick()
        Router.fromFragment(this)
            .apply {
                withPath("main/to_do_by_boss/")
                withParams {
                    putInt("tabIndex", tabIndex)
                }
            }.navigate()
    }

    /**
     * 检查发单权限
     */
    private fun checkPublishCountState() {
        val publishCount = webH5ViewModel.publishCount.value
        // Shows the quota dialog only for a loaded, non-deposit count with 0 left. A null
        // publishCount, such as before the first load, goes straight to the authority check.
        if (publishCount != null && !publishCount.isDeposit() && publishCount.remainingIssuingTimes == 0L) {
            val dialog = SimpleResDialog(requireActivity())
            val btnRes = arrayListOf(
                SimpleButtonRes("立即购买", "buy_publish_count", 0),
                SimpleButtonRes("稍后再说", "CANCEL", 1)
            )
            dialog.res = SimpleRes(
                "招工次数不足",
                "购买次数即可发单",
                btnRes
            )
            // Only the buy_publish_count key acts and opens the payment page; CANCEL does nothing
            // beyond what the dialog does itself.
            dialog.onButtonClick = { key, _ ->
                if (key == "buy_publish_count") {
                    dialogRouter.apply {
                        withPath("wallet_and_pay/")
                        withParams {
                            putString("url", UrlConfig.demandOrderCenterUrl)
                            putBoolean("innerBusiness", true)
                        }
                    }.launch()
                }
            }
            dialog.show()
        } else {
            // An unknown location sends an empty city string.
            webH5ViewModel.checkPublishOrderAuthority(location?.city ?: "")
        }
    }

    //跳转地址选择界面
    private val pendingRouter = registerResult {
        // address_data from the picker is forwarded to the publish page along with username and
        // mobile from publishOrderUserInfo, both of which may be null while that LiveData is
        // empty.
        val newLocation = it.getParcelableExtra<LocationBean>("address_data")
        Router.fromContext(requireActivity())
            .apply {
                withPath("order/publish_order/")
                withParams {
                    putParcelable("locationBean", newLocation)
                    putString("userName", webH5ViewModel.publishOrderUserInfo.value?.username)
                    putString("userMobile", webH5ViewModel.publishOrderUserInfo.value?.mobile)
                }
            }.navigate()
    }

    /**
     * 运营统计
     */
    private fun trackScheduleClick() {
        // The statistic's title is taken from getStatisticsTitle().
        val beanItem = StatisticsClickScheduleBean(getStatisticsTitle())
        beanItem.uploadStatistics()
    }

    /**
     * Created as a property initializer, at fragment construction. Its callback emits
     * refreshPublishCount, which the observer in initView turns into loadPublishCount(REFRESH).
     */
    private val dialogRouter = PaymentLauncher.launch(this@BossHomeFragment) {
        EventKeys.refreshPublishCount.emitUnit()
    }
}
