/*
 * The boss-side user center fetches its data through UserCenterByBossVM and renders each
 * UserInfoRes into the header views and three list adapters. It reloads when the page becomes
 * visible, when the user-data event fires, when a payment-success message arrives, and after
 * returning from the wallet. initView wires the page-loading binders and the observers. initData
 * wires the click handlers, which route by path strings, and attaches each adapter to its recycler
 * view. Adapter clicks are dispatched by matching the item's label text, so the labels built here
 * must stay identical to the strings in the when branches.
 */
package com.mj.workerunion.business.usercenter.boss

import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.StatusBarHelper
import com.mj.common.utils.findColor
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setPaddingExt
import com.mj.common.utils.setTextColorRes
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.bus.MessageBus
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.router.RouteLauncher
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.usercenter.InvitePosterByNewMemberDialog
import com.mj.workerunion.business.usercenter.boss.deposit2.UserCenterByBossVM
import com.mj.workerunion.business.usercenter.data.res.UserInfoRes
import com.mj.workerunion.business.usercenter.utils.IdentitySwitchHelper
import com.mj.workerunion.business.usercenter.items.BottomItemAdapter
import com.mj.workerunion.business.usercenter.items.MyBottomItemData
import com.mj.workerunion.business.usercenter.items.OrderStatusAdapter
import com.mj.workerunion.business.usercenter.items.ProtectionItemAdapter
import com.mj.workerunion.business.usercenter.items.MyProtectionItemData
import com.mj.workerunion.databinding.FragMyByBossBinding
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import com.mj.workerunion.statistics.StatisticsConcatServiceBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

/**
 * 用户中心—我的-老板端
 */
class MyByBossFragment : BaseFragment(R.layout.frag_my_by_boss) {

    private val vb: FragMyByBossBinding by FragmentViewDelegate(this) {
        // Binds the fragment's root view. Because it uses requireView(), vb must not be touched
        // before the view is created or after it is destroyed.
        FragMyByBossBinding.bind(requireView())
    }

    /**
     * The view model comes from fragmentViewModelProvider. initView observes its userInfo and
     * identityTypeLiveData and binds its refreshData and initData states to views.
     */
    private val viewModel: UserCenterByBossVM by ViewModelDelegate(UserCenterByBossVM::class) { fragmentViewModelProvider }

    /**
     * 我的订单适配器
     */
    private val orderAdapter: OrderStatusAdapter = OrderStatusAdapter()

    /**
     * 底部适配器
     */
    private val bottomAdapter: BottomItemAdapter = BottomItemAdapter()

    /**
     * 权益与保障适配器
     */
    private val protectionAdapter: ProtectionItemAdapter = ProtectionItemAdapter()

    /**
     * 进度加载dialog
     */
    private val loadingDialog: ProgressLoadingStateDialog by lazy {
        // Built on first access, which only happens when identityTypeLiveData emits and the dialog
        // is handed to IdentitySwitchHelper. requireActivity throws if the fragment is detached at
        // that moment.
        ProgressLoadingStateDialog.create(requireActivity())
    }

    override fun onVisible(firstVisit: Boolean) {
        // firstVisit is ignored, so every time the page becomes visible it reloads with the
        // default load type rather than PageLoadType.REFRESH.
        viewModel.loadUserCenterData()
    }

    override fun initView() {

        // The refreshData state drives the pull-to-refresh indicator, so the spinner started by
        // the listener in initData is stopped by this binding.
        PageLoadingBinder.bindRefresh(this, viewModel.refreshData, vb.refreshLayout)
        // The initData state drives the full-page loading view, and its retry action simply
        // repeats the normal load.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(this, requireContext(), viewModel.initData, vb.loadingView, onRetry = {
            viewModel.loadUserCenterData()
        })

        /**
         * 刷新数据
         */
        viewModel.userInfo.observe(this) {
            // Every emission rebuilds the header text and replaces the order and protection lists,
            // so nothing from an earlier response survives a reload.
            bindUserInfo(it)
        }

        /**
         * 切换身份
         */
        viewModel.identityTypeLiveData.observe(this) { targetType ->
            IdentitySwitchHelper.switchIdentity(this, targetType, loadingDialog)
        }

        /**
         * 接收用户数据变化
         */
        EventKeys.UserEvents.userDataChanged.getObservable().observe(this) {
            // Any user-data change elsewhere triggers a full reload of this page.
            viewModel.loadUserCenterData()
        }
        //监听到支付成功
        MessageBus.getObservable<Unit>("Pay.receive_pay_success")
            .observe(this) {
                // The payment-success bus message carries Unit and only serves as a trigger to
                // reload balances.
                viewModel.loadUserCenterData()
            }
    }

    private fun bindUserInfo(res: UserInfoRes) {
        vb.roundedImageView.loadUrl(res.icon, R.drawable.ic_avatar_hold)
        vb.textView6.text = res.userName
        // Only the value 1 gets the certified styling. Any other value, including 0, only sets the
        // uncertified text.
        if (res.nameAuthState == 1L) {
            vb.shapeTextView.text = "已实名"
            vb.shapeTextView.setTextColorRes(R.color.color_1986ff)
            vb.shapeTextView.shapeBuilder.apply {
                setSolidColorRes(R.color.bg_1986ff_stroke)
                // The stroke width and the negative right inset are both scaled through SizeUtils,
                // so they track screen density like the rest of the layout.
                setStroke(SizeUtils.scaleIntPx(2), findColor(R.color.color_1986ff))
                setInsets(0, 0, SizeUtils.scaleIntPx(-10), 0)
            }
        } else {
            vb.shapeTextView.text = "未实名"
        }
        // The three balances are shown exactly as the response strings arrive, with no formatting
        // here.
        vb.textView5.text = res.allAmount
        vb.textView3.text = res.availableAmount
        vb.textView4.text = res.frozenAmount
        orderAdapter.setNewData(res.orderIconDetailList)

        // Four entries are always present. The electronic-certificate entry carries a status
        // subtitle taken from isCertificateAuthorized.
        val datas = arrayListOf(
            MyProtectionItemData("违约赔付", R.drawable.ic_default_break),
            MyProtectionItemData("获得赔偿", R.drawable.ic_default_compensate),
            MyProtectionItemData(
                "电子证书", R.drawable.ic_default_electronic_certificate,
                if (res.isCertificateAuthorized()) "已授权" else "未授权"
            ),
            MyProtectionItemData("我的文件", R.drawable.ic_default_protection_file)
        )

        // Optional entries are inserted at index 0, so the one inserted last ends up first.
        if (res.rightProtectionDisplayRspDto.depositEntrance) {
            datas.add(0, MyProtectionItemData("押金", R.drawable.ic_default_deposit, res.depositStateName))
        }

        // With both flags true, 押金 is inserted first and then pushed down by this one. The order
        // becomes 优惠充话费, 押金, 违约赔付, 获得赔偿, 电子证书, 我的文件, which is six items.
        if (res.rightProtectionDisplayRspDto.discountCharge) {
            datas.add(0, MyProtectionItemData(
                "优惠充话费", R.drawable.ic_default_deduction,
                res.rightProtectionDisplayRspDto.discountChargeText))
        }

        protectionAdapter.setNewData(datas)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pads the top of the image by the status-bar height so its content sits below the status
        // bar.
        vb.imageView.setPaddingExt(top = StatusBarHelper.statusBarHeight())
        vb.imageView.setOnShakeLessClickListener {
            Router.fromContext(requireActivity()).apply {
                withPath("main/setting/")
                withParams {
                    // Falls back to false when no user info has loaded yet.
                    putBoolean("isOpenPersonalizedPush", viewModel.userInfo.value?.isOpenPersonalizedPush() ?: false)
                }
                navigate()
            }
        }

        //去登录或实名认证
        vb.shapeTextView.setOnShakeLessClickListener {
            navigateToCertification()
        }

        vb.refreshLayout.setOnRefreshListener {
            // This uses PageLoadType.REFRESH, which is the same type the wallet launcher's return
            // callback uses.
            viewModel.loadUserCenterData(PageLoadType.REFRESH)
        }

        vb.infoLayout.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "我的钱包")).uploadStatistics()
            // This goes through loginLauncher instead of Router, so returning from the wallet
            // fires its result callback and refreshes the balances.
            loginLauncher.apply {
                withPath("wallet_and_pay/")
                withParams {
                    putInt("fromType", 1)
                    putBoolean("receiveUserRechargedMsg", true)
                }
                launch()
            }
        }

        vb.textView1.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "我的订单")).uploadStatistics()
            Router.fromContext(requireActivity()).apply {
                withPath("order/order_list/")
                navigate()
            }
        }

        // 订单状态
        orderAdapter.setOnItemShakeLessClickListener { _, position ->
            (StatisticsClickFuctionBean(getStatisticsTitle(), "我的订单")).uploadStatistics()
            // Evaluated entries open the evaluation list. Every other entry opens the order list
            // pre-filtered by that entry's sort value.
            if (orderAdapter.data[position].isEvaluated()) {
                // 评价入口
                Router.fromFragment(this@MyByBossFragment).apply {
                    withPath("order/order_evaluation_list/")
                    navigate()
                }
            } else {
                Router.fromContext(requireActivity()).apply {
                    withPath("order/order_list/")
                    withParams {
                        // sort字段是状态id
                        putLong("selectedStatus", orderAdapter.data[position].sort)
                    }
                    navigate()
                }
            }
        }
        // The order adapter is attached only after its click listener is set.
        vb.secondRecyclerView.adapter = orderAdapter

        // 其他功能
        bottomAdapter.setNewData(
            listOf(
                MyBottomItemData("实名认证", R.drawable.ic_default_certification),
                MyBottomItemData("投诉举报", R.drawable.ic_default_complaint),
                MyBottomItemData("微信社群", R.drawable.ic_default_wxgroup),
                MyBottomItemData("公司资质", R.drawable.ic_default_bossproxy),
                MyBottomItemData("帮助中心", R.drawable.ic_default_bossproxy),
                MyBottomItemData("邀请好友来招工", R.drawable.ic_default_bossinvite),
                MyBottomItemData("我要接活赚钱", R.drawable.ic_default_bosstoworker)
            )
        )

        // 权益与保障
        protectionAdapter.setOnItemShakeLessClickListener { _, position ->
            when (protectionAdapter.data[position].text) {
                "违约赔付" -> {
                    // This branch and the 获得赔偿 and header textView2 handlers share
                    // afterSaleListUrl, differing only in the appended suffix.
                    Router.fromFragment(this@MyByBossFragment).apply {
                        withPath("common_webview_page/")
                        withParams {
                            putString("url", UrlConfig.afterSaleListUrl + "1")
                        }
                        navigate()
                    }
                }

                "我的文件" -> {
                    Router.fromContext(requireActivity()).apply {
                        withPath("user/my_down_file_list/")
                        navigate()
                    }
                }

                "电子证书" -> {
                    Router.fromFragment(this@MyByBossFragment).apply {
                        withPath("user/digital_certificate_result/")
                        navigate()
                    }
                }

                "获得赔偿" -> {
                    Router.fromFragment(this@MyByBossFragment).apply {
                        withPath("common_webview_page/")
                        withParams {
                            putString("url", UrlConfig.afterSaleListUrl + "2")
                        }
                        navigate()
                    }
                }

                "优惠充话费" -> {
                    Router.fromFragment(this@MyByBossFragment).apply {
                        withPath("common_webview_page/")
                        withParams {
                            putString("url", UrlConfig.phoneCodeUrl)
                        }
                        navigate()
                    }
                }

                "押金" -> {
                    Router.fromFragment(this@MyByBossFragment).apply {
                        withPath("main/deposit/")
                        navigate()
                    }
                }
            }
        }
        // The header link opens the same after-sale web page with the suffix 0.
        vb.textView2.setOnShakeLessClickListener {
            Router.fromFragment(this@MyByBossFragment).apply {
                withPath("common_webview_page/")
                withParams {
                    putString("url", UrlConfig.afterSaleListUrl + "0")
                }
                navigate()
            }
        }
        vb.thirdRecyclerView.adapter = protectionAdapter

        //1. bottomAdapter的设置
        bottomAdapter.setOnItemShakeLessClickListener { _, position ->
            val text = bottomAdapter.data[position].text
            (StatisticsClickFuctionBean(getStatisticsTitle(), text)).uploadStatistics()
            // Matching is by exact label text. A label missing from these branches still uploads
            // the click statistic but navigates nowhere.
            when (text) {
                "邀请好友来招工" ->{
                    // 老板端邀请好友来招工
                    InvitePosterByNewMemberDialog.show2(requireActivity(), InvitePosterByNewMemberDialog.Role.Boss)
                }
                "实名认证" -> { // 去实名认证
                    navigateToCertification()
                }

                "投诉举报" -> { // 投诉举报
                    (StatisticsConcatServiceBean(getStatisticsTitle())).uploadStatistics()
                    // 投诉举报 and 微信社群 open the same dialog class and differ only by page type. Both
                    // upload the same contact-service statistic before it is shown.
                    ContactWeChatCustomerDialog(requireActivity(), ContactWeChatCustomerDialog.CustomerPageType.CONTACT_CS).show()
                }

                "微信社群" -> { // 微信社群
                    (StatisticsConcatServiceBean(getStatisticsTitle())).uploadStatistics()
                    ContactWeChatCustomerDialog(requireActivity(), ContactWeChatCustomerDialog.CustomerPageType.WX_COMMUNITY).show()
                }

                "公司资质" ->{
                    Router.fromFragment(this@MyByBossFragment).apply {
                        withPath("common_webview_page/")
                        withParams {
                            putString("url", UrlConfig.zzgsActiveUrl)
                            // Both external web pages in this adapter, 公司资质 and 帮助中心, pass
                            // innerBusiness false, unlike the other web pages opened from this
                            // fragment.
                            putBoolean("innerBusiness", false)
                        }
                        navigate()
                    }
                }

                "帮助中心" ->{
                    Router.fromFragment(this@MyByBossFragment).apply {
                        withPath("common_webview_page/")
                        withParams {
                            putString("url", UrlConfig.needHelpUrl)
                            putBoolean("innerBusiness", false)
                        }
                        navigate()
                    }
                }

                "我要接活赚钱" -> { // 去赚钱
                    // The result does not come back here. It arrives through identityTypeLiveData,
                    // whose observer in initView performs the switch with the loading dialog.
                    viewModel.switchUserIdentity()
                }
            }
        }
        vb.firstRecyclerView.adapter = bottomAdapter
    }

    /**
     * 跳转返回后刷新数据
     */
    private val loginLauncher: RouteLauncher = registerResult({ _, _ ->
        viewModel.loadUserCenterData(PageLoadType.REFRESH)
    })

    /**
     * 导航到实名认证
     */
    private fun navigateToCertification() {
        // The check reads the global AppConfig state rather than the last UserInfoRes, so it can
        // act on a value the header has not yet shown. A value of 0 starts certification, and any
        // other value opens the success page.
        if (AppConfig.UserInfo.nameAuthState.value == 0L) {
            Router.fromContext(requireContext()).apply {
                withPath("login/person_certification/")
                withParams {
                    // The certification page is opened with a back button and flagged as not
                    // coming from the login flow.
                    putBoolean("showBackBtn", true)
                    putBoolean("isFromLogin", false)
                }
                navigate()
            }
        } else {
            Router.fromContext(requireActivity()).apply {
                withPath("main/person_certification_success/")
                navigate()
            }
        }
    }
}
