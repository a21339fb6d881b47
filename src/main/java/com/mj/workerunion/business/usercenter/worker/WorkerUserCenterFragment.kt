/*
 * Shows a worker's personal center, with profile, membership, balances, order-status shortcuts,
 * protection entries and a fixed bottom menu, and routes taps on these to other pages. Data moves
 * in one direction: the view model's loadUserCenterData is called on visibility, pull-to-refresh,
 * the loading view's retry, a pay-success bus message, the user-data-changed event and results
 * from pages opened through pageLauncher. Each load publishes a UserInfoRes to userCenterLiveData,
 * and bindUserInfo renders it. initView wires the observers and the page-loading state, while
 * initData sets up the static listeners and adapters. The protection and bottom-menu click
 * handlers dispatch on item label text, so the labels built here also serve as keys.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.banner.ImageBannerAdapter
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.DeviceUtils
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.StatusBarHelper
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setPaddingExt
import com.mj.common.utils.setTextEmptyGone
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.banner.click.BannerClickHandler
import com.mj.workerunion.base.arch.bus.MessageBus
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.business.usercenter.InvitePosterByNewMemberDialog
import com.mj.workerunion.business.usercenter.data.res.OrderIconItem
import com.mj.workerunion.business.usercenter.data.res.UserInfoRes
import com.mj.workerunion.business.usercenter.utils.IdentitySwitchHelper
import com.mj.workerunion.business.usercenter.items.BottomItemAdapter
import com.mj.workerunion.business.usercenter.items.MyBottomItemData
import com.mj.workerunion.business.usercenter.items.OrderStatusAdapter
import com.mj.workerunion.business.usercenter.items.ProtectionItemAdapter
import com.mj.workerunion.business.usercenter.items.MyProtectionItemData
import com.mj.workerunion.business.usercenter.worker.cashdeposit.UserCenterByWorkerVM
import com.mj.workerunion.databinding.FragMyByWorkerBinding
import com.mj.workerunion.statistics.GetIntoMembershipInterestsBean
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import com.mj.workerunion.statistics.StatisticsConcatServiceBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

class WorkerUserCenterFragment : BaseFragment(R.layout.frag_my_by_worker) {
    /**
     * Resolved through FragmentViewDelegate from requireView(), so it can only be read while the
     * fragment's view exists.
     */
    private val binding: FragMyByWorkerBinding by FragmentViewDelegate(this, BindingInflater(this))
    /**
     * Fetched through ViewModelLoader on first access rather than at construction.
     */
    private val viewModel: UserCenterByWorkerVM by lazyNone(ViewModelLoader(this))
    private val orderStatusAdapter: OrderStatusAdapter = OrderStatusAdapter()
    private val bottomListAdapter: BottomItemAdapter = BottomItemAdapter()
    private val protectionAdapter: ProtectionItemAdapter = ProtectionItemAdapter()

    /**
     * Created only when first needed, which is when an identity switch is handed to
     * IdentitySwitchHelper.
     */
    private val loadingDialog: ProgressLoadingStateDialog by lazyNone {
        ProgressLoadingStateDialog.create(requireActivity())
    }
    /**
     * Launcher for pages whose return should refresh this screen: any result triggers a REFRESH
     * load, and the success intent itself is ignored.
     */
    private val pageLauncher =
        registerResult(
            onResult = { _, _ -> viewModel.loadUserCenterData(PageLoadType.REFRESH) },
            onSuccess = NoOpIntentHandler
        )

    /**
     * Renders one UserInfoRes and rebuilds the protection list. It runs on every
     * userCenterLiveData emission, so the click listeners set here are replaced each time and
     * capture the latest userInfo.
     */
    private fun bindUserInfo(userInfo: UserInfoRes) {
        val memberBannerList = userInfo.memberBannerList
        // A null or empty banner list hides the banner, and the banner is only filled when it is
        // shown.
        binding.bannerView.isVisible = !memberBannerList.isNullOrEmpty()

        if (binding.bannerView.isVisible) {
            binding.bannerView.create(memberBannerList.map { it.url })
        }

        // All three membership views follow the single workerMemberYesOrNoState flag.
        binding.shapeTextView2.isVisible = userInfo.workerMemberYesOrNoState
        binding.shapeTextView1.isVisible = userInfo.workerMemberYesOrNoState
        binding.imageView.isVisible = userInfo.workerMemberYesOrNoState


        if (binding.shapeTextView1.isVisible) {
            binding.shapeTextView1.text =
                "距离到期还剩：${userInfo.memberDays}天"

        }
        // -1 marks an unknown working year. Any other value, including 0, is shown, for example 5
        // renders as "5年工龄".
        binding.textView9.isVisible = userInfo.workingYear != -1L

        if (binding.textView9.isVisible) {
            binding.textView9.text = "${userInfo.workingYear}年工龄"
        }

        binding.roundedImageView.loadUrl(userInfo.icon, R.drawable.default_avatar)

        // With equityTimes 3 the text becomes "还能拨打3次电话"; start is 4 and ed is 5, so only "3" is
        // scaled by 1.2. A value of zero or below falls through to the purchase prompt.
        if (userInfo.equityTimes > 0) {
            val content = StringBuilder("还能拨打")
            val start = content.length
            content.append(userInfo.equityTimes.toString())
            val ed = content.length
            content.append("次电话")
            // Enlarge only the remaining call count
            binding.textView4.text = SpannableString(content).apply {
                setSpan(RelativeSizeSpan(1.2f), start, ed, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.shapeTextView3.text = "立即续费"
        } else {
            binding.textView4.text = "购买VIP会员，享受更多权益"
            binding.shapeTextView3.text = "立即购买"
        }
        // Opened through pageLauncher so that returning from the payment page reloads the data.
        binding.shapeTextView3.setOnShakeLessClickListener {
            pageLauncher.withPath("wallet_and_pay/").withParams(WalletPayBundle).launch()
        }
        binding.textView14.text = userInfo.userName
        // isInvisible keeps the badges' layout space. Each badge is shown only when its state
        // equals 1.
        binding.textView10.isInvisible = userInfo.nameAuthState != 1L
        binding.textView12.isInvisible = userInfo.examState != 1L

        // Only bond states 1, 2 and 3 pass bondStateName to setTextEmptyGone; every other state
        // hides the label.
        when (userInfo.bondState) {
            1L, 3L, 2L -> {
                binding.textView11.setTextEmptyGone(userInfo.bondStateName)
            }
            else -> binding.textView11.isVisible = false
        }
        binding.textView13.text = userInfo.allAmount
        binding.textView3.text = userInfo.availableAmount
        binding.textView7.text = userInfo.frozenAmount
        // Profession types are joined with "、". An empty list leaves just the "擅长:" prefix.
        @Suppress("SetTextI18n")
        binding.textView15.text =
            "擅长:${userInfo.professionList.map { it.type }.joinToString("、", transform = CharSequenceMapper)}"
        // The item positions in this list are what the order-status click handler indexes into.
        orderStatusAdapter.setNewData(userInfo.orderIconDetailList)
        // The settings page receives the current push preferences taken from this userInfo.
        binding.secondImageView.setOnShakeLessClickListener {
            Router.fromContext(requireActivity())
                .withPath("main/setting/")
                .withParams {
                    putString("orderDistancePush", userInfo.orderDistancePush)
                    putBoolean("isOpenPersonalizedPush", userInfo.isOpenPersonalizedPush())
                }
                .navigate()
        }
        // Entries are added in a fixed order, one per enabled flag. Their labels must match the
        // branches of the protection click handler in initData.
        val protections = mutableListOf<MyProtectionItemData>()
        if (userInfo.rightProtectionDisplayRspDto.memberRight) {
            protections.add(MyProtectionItemData("会员权益", R.drawable.ic_my_protection_01))
        }
        if (userInfo.rightProtectionDisplayRspDto.discountCharge) {
            protections.add(
                MyProtectionItemData(
                    "优惠充话费",
                    R.drawable.ic_my_protection_05,
                    userInfo.rightProtectionDisplayRspDto.discountChargeText
                )
            )
        }
        if (userInfo.rightProtectionDisplayRspDto.liquidatedDamages) {
            protections.add(MyProtectionItemData("违约赔付", R.drawable.ic_protection_06))
        }
        if (userInfo.rightProtectionDisplayRspDto.obtainIndemnity) {
            protections.add(MyProtectionItemData("获得赔偿", R.drawable.ic_protection_07))
        }
        if (userInfo.rightProtectionDisplayRspDto.ssq) {
            protections.add(
                MyProtectionItemData(
                    "电子证书",
                    R.drawable.ic_protection_09,
                    if (userInfo.isCertificateAuthorized()) "已授权" else "未授权"
                )
            )
        }
        if (userInfo.rightProtectionDisplayRspDto.myFile) {
            protections.add(MyProtectionItemData("我的文件", R.drawable.ic_my_protection_04))
        }
        // On Huawei devices the insurance entry depends on hwInsuranceShow, and elsewhere on
        // insuranceEntrance, so at most one "保险" item is added.
        if (DeviceUtils.isHuawei()) {
            if (userInfo.hwInsuranceShow) {
                protections.add(MyProtectionItemData("保险", R.drawable.ic_protection_08))
            }
        } else {
            if (userInfo.rightProtectionDisplayRspDto.insuranceEntrance) {
                protections.add(MyProtectionItemData("保险", R.drawable.ic_protection_08))
            }
        }
        protectionAdapter.setNewData(protections)
    }

    /**
     * Shared by the "my orders" entry and the order-status item clicks so that both report the
     * same statistic.
     */
    private fun trackMyOrderClick() {
        (StatisticsClickFuctionBean(getStatisticsTitle(), "我的订单")).uploadStatistics()
    }

    /**
     * Reloads on every visibility, whatever the value of firstVisit, using the default load type.
     */
    override fun onVisible(firstVisit: Boolean) {
        viewModel.loadUserCenterData()
    }

    override fun initView() {
        // Connects refresh-state updates from viewModel.refreshData to refreshLayout.
        PageLoadingBinder.bindRefresh(this, viewModel.refreshData, binding.refreshLayout)
        // Shows the initial-load state from viewModel.initData in loadingView, and the trailing
        // lambda retries the load.
        PageLoadingBinder.bindLoadingWithDefaultAdapter(
            this,
            requireContext(),
            viewModel.initData,
            binding.loadingView,
        ) {
            viewModel.loadUserCenterData()
        }

        // A successful payment elsewhere in the app reloads this screen.
        MessageBus.getObservable<Unit>("Pay.receive_pay_success")
            .observe(this) { viewModel.loadUserCenterData() }
        viewModel.userCenterLiveData.observe(this) { userInfo -> bindUserInfo(userInfo) }
        // Emitted after switchUserIdentity is called from the bottom menu, and hands the switch to
        // IdentitySwitchHelper together with the lazily created loading dialog.
        viewModel.identityTypeLiveData.observe(this) { type ->
            IdentitySwitchHelper.switchIdentity(this, type, loadingDialog)
        }

        EventKeys.UserEvents.userDataChanged.getObservable()
            .observe(this) { viewModel.loadUserCenterData() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Top padding of one status-bar height keeps the settings icon below the status bar.
        binding.secondImageView.setPaddingExt(top = StatusBarHelper.statusBarHeight())
        // The wallet page is launched through pageLauncher, so returning refreshes balances; the
        // deposit entry below uses Router and does not refresh on return.
        binding.shapeLayout.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "我的钱包")).uploadStatistics()
            pageLauncher.withPath("wallet_and_pay/").withParams(WalletBundle).launch()
        }
        binding.textView5.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "保证金")).uploadStatistics()
            Router.fromContext(requireActivity())
                .withPath("cash_deposit/")
                .navigate()
        }
        // Pull-to-refresh uses the REFRESH load type, unlike visibility loads.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadUserCenterData(PageLoadType.REFRESH)
        }
        // Checks the global AppConfig.UserInfo rather than the bound userInfo. If the user is
        // authenticated and examState is 1, a toast is shown. If authenticated with any other exam
        // state, the exam webview opens. Otherwise a dialog leads to certification.
        binding.textView6.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "接单考试")).uploadStatistics()
            val appConfig = AppConfig.UserInfo
            if (appConfig.isNameAuthed) {
                if (appConfig.examState.value == 1L) {
                    ("考试已通过").toast()
                } else {
                    Router.fromFragment(this@WorkerUserCenterFragment)
                        .withPath("common_webview_page/")
                        .withParams(CertificationExamBundle)
                        .navigate()
                }

            } else {
                // Confirming opens the person-certification page, and cancelling only closes the
                // dialog.
                SimpleTwoBtnDialog(requireActivity()).apply {
                    content = "您的账户还未进行实名认证，请先认证"
                    cancelText = "取消"
                    confirmText = "确定"
                    onConfirm = {
                        Router.fromContext(requireContext())
                            .withPath("login/person_certification/")
                            .withParams(BackButtonBundleInitializer)
                            .navigate()
                    }
                }.show()
            }
        }
        binding.roundedImageView.setOnShakeLessClickListener {
            Router.fromContext(requireActivity())
                .withPath("user/user_home_page/").navigate()
        }
        // A nameAuthState of 0 opens certification with the back button shown. Any other value
        // opens the success page.
        binding.textView8.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "实名认证")).uploadStatistics()
            if (AppConfig.UserInfo.nameAuthState.value == 0L) {
                Router.fromContext(requireContext())
                    .withPath("login/person_certification/")
                    .withParams(BackButtonBundle).navigate()
            } else {
                Router.fromContext(requireActivity())
                    .withPath("main/person_certification_success/")
                    .navigate()
            }
        }
        // Opens the order list with no preselected tab, in contrast to the order-status items
        // below.
        binding.textView1.setOnShakeLessClickListener {
            Router.fromContext(requireActivity())
                .withPath("order/order_list/")
                .navigate()
            trackMyOrderClick()
        }
        orderStatusAdapter.setOnItemShakeLessClickListener { _, position ->
            trackMyOrderClick()
            Router.fromContext(requireActivity())
                .withPath("order/order_list/")
                .withParams {
                    // The item's sort value becomes the preselected tab of the order list.
                    putLong("selectedStatus", orderStatusAdapter.data[position].sort)
                }
                .navigate()
        }
        binding.secondRecyclerView.setAdapter(orderStatusAdapter)

        // A fixed menu whose labels are the keys matched by the click handler below. A label
        // without a branch only uploads the statistic.
        val bottomList = listOf(
            MyBottomItemData("投诉举报", R.drawable.ic_my_bottom_01),
            MyBottomItemData("微信社群", R.drawable.ic_my_bottom_02),
            MyBottomItemData("公司资质", R.drawable.ic_my_bottom_04),
            MyBottomItemData("帮助中心", R.drawable.ic_my_bottom_04),
            MyBottomItemData("邀请工友", R.drawable.ic_my_bottom_07),
            MyBottomItemData("我要找工人", R.drawable.ic_my_bottom_03),
            MyBottomItemData("我要更换工种", R.drawable.ic_my_bottom_05),
            )

        bottomListAdapter.setNewData(bottomList)
        // Every tap first uploads a click statistic named by the label, then dispatches on that
        // label.
        bottomListAdapter.setOnItemShakeLessClickListener { _, position ->
            val item = bottomListAdapter.data[position]
            (StatisticsClickFuctionBean(getStatisticsTitle(), item.text)).uploadStatistics()
            when (item.text) {
                "我要找工人" -> {
                    // Triggers the identity switch that identityTypeLiveData reports back to the
                    // observer in initView.
                    viewModel.switchUserIdentity()
                }
                "我要更换工种" -> {
                    Router.fromContext(requireActivity())
                        .withPath("login/switch_choose_crafts/")
                        .navigate()
                }
                "公司资质" -> {
                    Router.fromFragment(this)
                        .withPath("common_webview_page/")
                        .withParams(CompanyQualificationBundle)
                        .navigate()
                }
                "帮助中心" -> {
                    Router.fromFragment(this)
                        .withPath("common_webview_page/")
                        .withParams(HelpCenterBundle)
                        .navigate()

                }
                "微信社群" -> {
                    (StatisticsConcatServiceBean(
                            getStatisticsTitle()
                        )).uploadStatistics()
                    // The WeChat-community entry and the complaint entry below both upload the
                    // same contact-service statistic, differing only in the dialog's page type.
                    ContactWeChatCustomerDialog(
                        requireActivity(), ContactWeChatCustomerDialog.CustomerPageType.WX_COMMUNITY
                    ).show()
                }
                "投诉举报" -> {
                    (StatisticsConcatServiceBean(
                            getStatisticsTitle()
                        )).uploadStatistics()
                    ContactWeChatCustomerDialog(
                        requireActivity(),
                        ContactWeChatCustomerDialog.CustomerPageType.CONTACT_CS
                    ).show()
                }
                "邀请工友" -> {
                    // Shows the invite poster with the worker role.
                    InvitePosterByNewMemberDialog.show2(
                        requireActivity(),
                        InvitePosterByNewMemberDialog.Role.WORKER
                    )
                }
            }

        }

        binding.firstRecyclerView.setAdapter(bottomListAdapter)
        binding.thirdRecyclerView.setAdapter(protectionAdapter)

        // Opens the webview with afterSaleListUrl plus "0", through ProtocolBundle.
        binding.textView2.setOnShakeLessClickListener {
            Router.fromFragment(this@WorkerUserCenterFragment)
                .withPath("common_webview_page/")
                .withParams(ProtocolBundle)
                .navigate()
        }

        // Dispatch is by label text. Each branch must match a MyProtectionItemData label built in
        // bindUserInfo, or the tap does nothing.
        protectionAdapter.setOnItemShakeLessClickListener { _, position ->
            val item = protectionAdapter.data[position]
            when (item.text) {
                "会员权益" -> {
                    (GetIntoMembershipInterestsBean(
                            "个人中心（会员权益）"
                        )).uploadStatistics()
                    // Opened through Router rather than pageLauncher, so returning does not reload
                    // this screen.
                    Router.fromFragment(this)
                        .withPath("wallet_and_pay/")
                        .withParams(MemberRightsBundle)
                        .navigate()
                }
                "优惠充话费" -> {
                    Router.fromFragment(this)
                        .withPath("common_webview_page/")
                        .withParams(DiscountChargeBundle).navigate()
                }
                "保险" -> {
                    Router.fromFragment(this)
                        .withPath("wallet_and_pay/")
                        .withParams(InsuranceBundle)
                        .navigate()
                }
                "我的文件" -> {
                    Router.fromContext(requireActivity())
                        .withPath("user/my_down_file_list/")
                        .navigate()
                }
                "获得赔偿" -> {
                    Router.fromFragment(this)
                        .withPath("common_webview_page/")
                        .withParams(ObtainIndemnityBundle)
                        .navigate()
                }
                "违约赔付" -> {
                    Router.fromFragment(this)
                        .withPath("common_webview_page/")
                        .withParams(CompensationBundle)
                        .navigate()
                }
                "电子证书" -> {
                    Router.fromFragment(this)
                            .withPath("user/digital_certificate_result/")
                            .navigate()

                }
            }
        }
        // Ties the banner to the fragment lifecycle.
        binding.bannerView.setLifecycleRegistry(lifecycle)
        val adapter = ImageBannerAdapter()
        // A corner radius of 8 is scaled for the screen density by SizeUtils.
        adapter.setRadius(SizeUtils.scaleIntPx(8))
        binding.bannerView.setAdapter(adapter)
        // Reads the list from the live data at click time. If no data has been loaded yet, the
        // click does nothing. The position indexes the same memberBannerList that bindUserInfo
        // passed to the banner.
        binding.bannerView.setOnPageClickListener { _, position ->
            val list = viewModel.userCenterLiveData.value?.memberBannerList
            if (list != null) {
                BannerClickHandler.handleBannerClick(requireActivity(), getStatisticsTitle(), list[position])

            }
        }
    }

}
