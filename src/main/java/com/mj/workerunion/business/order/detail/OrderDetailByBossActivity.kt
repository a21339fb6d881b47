/*
 * Shows one order's detail page from the employer side and keeps it in sync with the server. The
 * page fetches the detail by orderId through detailViewModel, and every result rebuilds the tab
 * pages, header, guide banner, deposit prompt and bottom buttons. For the waiting-to-pay,
 * recruiting and in-progress statuses, applyOrderStatus subscribes statusObserver to
 * AppForegroundMonitor.tickEvents, and each tick redraws the countdown through updateTimeoutDesc.
 * Order actions go through orderViewModel, and their results mostly send
 * EventKeys.refreshOrderData. That event drops the countdown subscription and refetches, so the
 * whole page is rebuilt from the new detail.
 */
package com.mj.workerunion.business.order.detail

import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.google.android.material.tabs.TabLayoutMediator
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.TextScaleTabConfig
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.adapter.TabFragmentAdapter
import com.mj.common.ui.banner.ImageBannerAdapter
import com.mj.common.ui.createTextScaleMediatorByTextView
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.findColor
import com.mj.common.utils.parseDoubleWithPrecision
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.RouteLauncher
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.home.publish.PublishOrderHelper
import com.mj.workerunion.business.order.OrderDockingMorePopupWindow
import com.mj.workerunion.business.order.OrderPriceFragment
import com.mj.workerunion.business.order.data.OrderStatusByBoss
import com.mj.workerunion.business.order.data.res.BottomButtonRes
import com.mj.workerunion.business.order.data.res.OrderDetailRes
import com.mj.workerunion.business.order.detail.viewmodel.OrderDetailVM
import com.mj.workerunion.business.order.docking2.DockingOrderHelper
import com.mj.workerunion.business.order.docking3.OrderOperationVM
import com.mj.workerunion.business.share.ShareDialog
import com.mj.workerunion.business.webh5.vm.PublishOrderAuthorityVM
import com.mj.workerunion.databinding.ActOrderDetailByBossBinding
import com.mj.workerunion.misc.AppForegroundMonitor
import com.mj.workerunion.misc.NetErrorHandler
import com.mj.workerunion.statistics.StatisticsConcatServiceBean
import com.mj.workerunion.statistics.StatisticsViewOrderDetailBean
import java.util.ArrayList

/**
 * 订单详情页（雇主视角）
 */
class OrderDetailByBossActivity : TitleAndLoadingActivity() {
    /**
     * Kept so the previous mediator can be detached before the tabs are rebuilt on the next detail
     * result, and again in onDestroy.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Starts at -1, so the first expired countdown triggers a refetch unless the status itself is
     * -1. After that, updateTimeoutDesc refetches only when the status differs from the one
     * recorded here.
     */
    private var lastStatus: Long = -1

    /**
     * 当前的订单详情数据，只有加载完成时候才不为空
     */
    private var orderDetail: OrderDetailRes? = null

    /**
     * 订单详情的ViewModel
     */
    private val detailViewModel by ViewModelDelegate(OrderDetailVM::class) { getActivityViewModelProvider() }

    /**
     * 订单操作的ViewModel
     */
    private val orderViewModel by ViewModelDelegate(OrderOperationVM::class) { getActivityViewModelProvider() }

    /**
     * 获取Binding的方法体
     */
    private val binding by lazyNone {
        // Calls the binding class's static inflate(LayoutInflater) by reflection. The null
        // receiver works because inflate is static. The lazy delegate runs this once, on first
        // access.
        ActOrderDetailByBossBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActOrderDetailByBossBinding
    }

    /**是否需要支付的标识，true表示：需要支付，false表示：无需支付 */
    @BindExtra("toPay")
    private var toPay = false

    /**订单id */
    @BindExtra("orderId")
    private val orderId: String = "-1"

    /**传给招工情况子页的招工状态 */
    @BindExtra("recruitmentStatus")
    private val recruitmentStatus: Long = -1L

    /**需要选中的Tab下标 */
    @BindExtra("selectIndex")
    private val selectIndex: Long = -1L

    /**
     * Checks the right to publish; its result reaches the PublishOrderHelper.observePublishOrder
     * callback in initListeners.
     */
    private val webH5ViewModel by ViewModelDelegate(PublishOrderAuthorityVM::class) { getActivityViewModelProvider() }

    /**
     * 加载进度框
     */
    private val loadingDialog by lazyNone { ProgressLoadingStateDialog.create(this) }

    /**
     * ViewPager的适配器
     */
    private val pagerAdapter = TabFragmentAdapter(this)

    /**
     * Pairs with applyStatusBarPadding in initData, which keeps the action bar clear of the status
     * bar.
     */
    override fun isTranslucentStatusBar(): Boolean = true

    /**用于订单状态更新的监听 */
    private val statusObserver: Observer<Unit> = Observer {
        // Ticks that arrive before the first detail result do nothing.
        val res = orderDetail ?: return@Observer
        when (orderDetail?.status) {
            OrderStatusByBoss.WAIT_PAY.status -> {
                // Each active status uses the same timeoutTime and differs only in the suffix
                // added after the remaining time.
                updateTimeoutDesc(res.timeoutTime, binding.detailTopLayout.secondText, "后关闭")
            }
            OrderStatusByBoss.RECRUITING.status -> {
                updateTimeoutDesc(res.timeoutTime, binding.detailTopLayout.secondText, "停止招募")
            }
            OrderStatusByBoss.GOING.status -> {
                updateTimeoutDesc(res.timeoutTime, binding.detailTopLayout.secondText, "后施工结束")
            }
            OrderStatusByBoss.CANCELED.status -> {
                // A cancelled order shows its reason in place of a countdown.
                binding.detailTopLayout.secondText.visibility = View.VISIBLE
                binding.detailTopLayout.secondText.text = res.reason
            }
            else -> {
                // Any other status hides the second line of the header.
                binding.detailTopLayout.secondText.visibility = View.GONE
            }
        }
    }

    /**
     * Hands the lazily inflated binding to the base activity as the content view.
     */
    override fun createContentBinding(): ViewBinding = binding

    /**
     * One launcher is shared by every payment opened from this page. On success it sends
     * refreshOrderData, which the observer below turns into a refetch, and it also refreshes the
     * publish count.
     */
    private val navigator: RouteLauncher = PaymentLauncher.launch(this, onSuccess = {
        EventKeys.refreshOrderData.send2(0L)
        EventKeys.refreshPublishCount.emitUnit()
    })

    override fun initListeners() {
        //监听loading弹窗
        loadingDialog.observeCommit(this, orderViewModel.commitData)
        // Connects the view model's first-load state to the page's loading UI. The lambda
        // refetches the detail by orderId.
        bindInitLoadingEvent(detailViewModel) {
            detailViewModel.fetchOrderDetail(orderId)
        }

        //监听订单刷新事件
        EventKeys.refreshOrderData.getObservable().observe(this) {
            // Drops the countdown subscription before the refetch, so a timer for the old status
            // stops. applyOrderStatus subscribes again if the new status needs it.
            AppForegroundMonitor.tickEvents.removeObserver(statusObserver)
            //重新请求订单详情
            detailViewModel.fetchOrderDetail(orderId)
        }

        // 切换到指定Tab
        detailViewModel.index.observe(this) {
            // Switches tabs only when the index exists. For example, a waiting-to-pay order has 2
            // tabs, so an index of 2 is ignored.
            val count = binding.tabLayout.tabCount
            if (count > it) binding.viewPager.currentItem = it
        }

        //请求订单详情
        detailViewModel.fetchOrderDetail(orderId)
        //监听订单详情请求
        detailViewModel.orderDetail.observe(this) {
            (StatisticsViewOrderDetailBean(orderId, null,
                it.outerPack.toString(), it.userId, it.isCertificate == 1L,
                it.province, it.city, it.area, it.constructionId, it.professionId,
                it.skillsName, it.startTime, it.endTime, it.commencementDays,
                it.number, it.settlementType.toString())).uploadStatistics()

            // Stored before applyOrderStatus, so statusObserver ticks and updateTimeoutDesc read
            // the new detail.
            orderDetail = it

            //设置订单状态
            applyOrderStatus(it)

            //构建子页fragment
            val fragments = mutableListOf<Fragment>(
                OrderDetailFragment.create()
            )

            //当前状态为待支付的时候不展示招工的信息表
            if (it.status != OrderStatusByBoss.WAIT_PAY.status) {
                // The page order is detail, worker management and price. The middle page is left
                // out while the order waits for payment, so that state has 2 tabs and every other
                // state has 3.
                fragments.add(RecruitInfoFragment.newInstance(recruitmentStatus, orderId))
            }

            //最后加入价格的表
            fragments.add(OrderPriceFragment.newInstance(orderId))

            // These titles follow the same status rule as the fragments above, so
            // titlesList[position] matches the page at that position.
            val titlesList = mutableListOf("招工信息")
            if (it.status != OrderStatusByBoss.WAIT_PAY.status) {
                titlesList.add("工人管理")
            }
            titlesList.add("结算信息")

            try {
                // Each detail result creates a new mediator, so the old one is detached first to
                // avoid two mediators on the same TabLayout.
                tabMediator?.detach()
                tabMediator = binding.tabLayout.createTextScaleMediatorByTextView(binding.viewPager,
                    object : TextScaleTabConfig() {
                        override fun getTitle(position: Int): String {
                            return titlesList[position]
                        }

                        override fun styleTextView(tv: TextView) {
                            tv.setTextColor(findColor(R.color.color_333333))
                        }
                    })
                tabMediator?.attach()
            } catch (e: Exception) {
                e.printStackTrace()
                throw RuntimeException("测试一下\n " + e.message)
            }

            // Replaces the adapter's pages on each result; the adapter itself was attached to the
            // ViewPager once, in initData.
            pagerAdapter.fragments = fragments

            //初始化头部状态
            updateTopStatusViews(it)

            //设置tab的index
            if (selectIndex != -1L) {
                // -1 means no tab was requested. The requested tab is applied on every detail
                // result, so a refresh also returns to it.
                binding.viewPager.currentItem = selectIndex.toInt()
            }

            // 没有引导图时隐藏banner，至少1条才展示
            val guideList = it.guideList ?: listOf()
            val isGone = guideList.isEmpty()
            binding.bannerView.isVisible = !isGone

            if (binding.bannerView.isVisible) {
                // banner
                binding.bannerView.setLifecycleRegistry(lifecycle)
                binding.bannerView.setAdapter(ImageBannerAdapter().apply {
                    setScaleType(ImageView.ScaleType.FIT_XY)
                })
                binding.bannerView.setCanLoop(false)
                // The banner does not loop, so a click moves to the next image and a click on the
                // last one hides the banner. For example, with 3 images, clicks on positions 0 and
                // 1 advance, and a click on position 2 hides it.
                binding.bannerView.setOnPageClickListener { _, position ->
                    if (position == guideList.size - 1) {
                        binding.bannerView.isVisible = false
                    } else {
                        binding.bannerView.currentItem = position + 1
                    }
                }
                binding.bannerView.create(guideList.map { it.url })
            }

            // The deposit prompt shows only when the deposit check has not succeeded and the order
            // is waiting for payment.
            binding.pendingLayout.root.isVisible = !it.orderCheckRsp.isDepositSuccess()
                    && it.status == OrderStatusByBoss.WAIT_PAY.status

            if (binding.pendingLayout.root.isVisible) {
                binding.pendingLayout.titleView.isVisible = false
                binding.pendingLayout.subtitleView.text = it.orderCheckRsp.bondMessage
                binding.pendingLayout.acceptButton.text = "前往缴纳"
                // The second button is reused as a link to deposit details, but only when
                // orderCheckStatus is 2.
                binding.pendingLayout.rejectButton.isVisible =
                    it.orderCheckRsp.orderCheckStatus == 2L
                if (binding.pendingLayout.rejectButton.isVisible) {
                    binding.pendingLayout.rejectButton.text = "查看明细"
                    binding.pendingLayout.rejectButton.setOnShakeLessClickListener {
                        Router.fromContext(this@OrderDetailByBossActivity).apply {
                            withPath("common_webview_page/")
                            withParams {
                                putString("url", UrlConfig.depositListUrl)
                            }
                            navigate()
                        }
                    }
                }
                binding.pendingLayout.acceptButton.setOnShakeLessClickListener {
                    Router.fromContext(this@OrderDetailByBossActivity).apply {
                        withPath("main/deposit/")
                        navigate()
                    }
                }
            }
        }

        //监听刷新标识
        detailViewModel.flag.observe(this) {
            // 重新加载数据
            detailViewModel.fetchOrderDetail(orderId)
        }

        //监听取消订单
        orderViewModel.cancelOrderLiveData.observe(this) {
            // A positive penalty asks for confirmation and then opens payment. A zero or lower
            // amount means the cancellation needs no payment, so the page and the publish count
            // are refreshed at once.
            val money = it.money.parseDoubleWithPrecision()
            if (money > 0) {
                showTwoButtonDialog(
                    "取消订单将扣除${it.money}元违约金，确定取消订单吗？",
                    "取消",
                    "确定"
                ) {
                    // The shared navigator receives its path and params each time, just before it
                    // launches. The penalty payment uses the cancel result's id as payOrderNo.
                    navigator.withPath("wallet_and_pay/")
                    navigator.withParams {
                        putString("payOrderNo", it.id)
                        putInt("fromType", 3)
                        putString("title", "支付违约金")
                    }
                    navigator.launch()
                }
            } else {
                EventKeys.refreshPublishCount.emitUnit()
                EventKeys.refreshOrderData.send2(0L)
            }
        }


        // Stopping recruitment only refreshes; the new detail brings the new status and buttons.
        orderViewModel.stopRecruitingLiveData.observe(this) {
            //刷新页面
            EventKeys.refreshOrderData.send2(0L)
        }

        //删除订单通知刷新数据
        orderViewModel.deleteOrderLiveData.observe(this) {
            // finish() does not stop this lambda, so the refresh event is still sent after the
            // page begins to close.
            finish()
            //刷新页面
            EventKeys.refreshOrderData.send2(0L)
        }

        //待支付的事件处理
        orderViewModel.prepaidOrderLiveData.observe(this) { res ->
            if (res.orderCheckRsp.isDepositSuccess()) {
                // Flag 0 refreshes, flag 1 shows the contact dialog with the returned text list,
                // and flag 2 opens the electronic-signature web page. Any other flag does nothing.
                when (res.flag) {
                    0L -> {
                        EventKeys.refreshOrderData.send2(0L)
                    }
                    1L -> {
                        DockingOrderHelper.showContactWeChatDialog(
                            this@OrderDetailByBossActivity,
                            res.orderCheckNameAuthRsp.textList
                        )
                    }
                    2L -> {
                        Router.fromContext(this@OrderDetailByBossActivity).apply {
                            withPath("common_webview_page/")
                            withParams {
                                putString("url", UrlConfig.electronicSignatureUrl)
                                putBoolean("innerBusiness", true)
                            }
                            navigate()
                        }
                    }
                }
            } else {
                // A failed deposit check goes through the common business-error handler, with the
                // server's bond message.
                NetErrorHandler.handleBusinessError(
                    this@OrderDetailByBossActivity, NetBusinessException(
                        20057,
                        res.orderCheckRsp.bondMessage
                    )
                )
            }
        }

        // Request failures from getPrepaidOrder are shown through the same handler.
        orderViewModel.prepaidOrderErrorLiveData.observe(this) {
            NetErrorHandler.handleBusinessError(this, it)
        }

        // Opening the page with toPay starts the prepaid flow at once. This runs after the
        // observers above are registered, so the result is handled by prepaidOrderLiveData.
        if (toPay) {
            orderViewModel.getPrepaidOrder(orderId)
        }

        // "buy_now" opens the payment page with the demand-order center URL, and "publish_order"
        // opens republishing for this order. Any other value only shows a toast.
        PublishOrderHelper.observePublishOrder(this, webH5ViewModel) {
            if (it == "buy_now") {
                Router.fromContext(this).apply {
                    withPath("wallet_and_pay/")
                    withParams {
                        putString("url", UrlConfig.demandOrderCenterUrl)
                        putBoolean("innerBusiness", true)
                    }
                    navigate()
                }
            } else if (it == "publish_order") {
                Router.fromContext(this).apply {
                    withPath("order/again_publish_order/")
                    withParams {
                        putString("orderId", orderId)
                    }
                    navigate()
                }
            } else {
                ("未捕获异常，请更新至最新版本").toast()
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Needed because the status bar is translucent; see isTranslucentStatusBar.
        applyStatusBarPadding(binding.actionBar)

        binding.actionBar.apply {
            leftView.setImageResource(R.drawable.ui_ic_back_white)
            setTitle("订单详情", findColor(R.color.color_white))
            setRightText("联系客服", findColor(R.color.color_white))
            // Records a statistics event before it opens the customer-service dialog for this page
            // type.
            onRightClick = {
                // 客服
                (StatisticsConcatServiceBean(getStatisticsTitle())).uploadStatistics()
                ContactWeChatCustomerDialog(
                    this@OrderDetailByBossActivity,
                    ContactWeChatCustomerDialog.CustomerPageType.ORDER_DETAIL_BOSS
                ).show()
            }
        }

        // The adapter is attached once here; its pages are filled later, on each detail result.
        binding.viewPager.adapter = pagerAdapter

        // The badge is visible only while the order is recruiting, so sharing is reachable only
        // then.
        binding.detailTopLayout.badgeView.setOnShakeLessClickListener {
            ShareDialog.create2(this@OrderDetailByBossActivity, orderId).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every tick observer this activity registered and detaches the tab mediator.
        AppForegroundMonitor.tickEvents.removeObservers(this)
        tabMediator?.detach()
    }

    /**
     * 根据订单状态设置倒计时监听与底部按钮
     *
     * @param it 订单详情里面的实体数据
     */
    private fun applyOrderStatus(it: OrderDetailRes) {
        // Only the waiting-to-pay, recruiting and in-progress statuses subscribe to ticks. For a
        // cancelled order the reason is set directly, and other statuses get no timer from this
        // method.
        when (it.status) {
            //待支付时
            OrderStatusByBoss.WAIT_PAY.status -> {
                AppForegroundMonitor.tickEvents.observe(this, statusObserver)
            }
            //招工中
            OrderStatusByBoss.RECRUITING.status -> {
                AppForegroundMonitor.tickEvents.observe(this, statusObserver)
            }
            //施工中
            OrderStatusByBoss.GOING.status -> {
                AppForegroundMonitor.tickEvents.observe(this, statusObserver)
            }
            OrderStatusByBoss.CANCELED.status -> {
                binding.detailTopLayout.secondText.text = it.reason
            }
        }

        //底部按钮
        binding.bottomButtonView.setData(it.orderButtonList)
        // The listener captures this detail and is replaced on every load, so button actions act
        // on the latest data.
        binding.bottomButtonView.setListener { tag, view, lists ->
            handleBottomButton(tag, lists, view, it)
        }
    }

    private fun handleBottomButton(
        tag: String,
        children: ArrayList<BottomButtonRes>,
        view: View,
        orderDetail: OrderDetailRes
    ) {
        // Tags that no branch handles are ignored. "to_pay" and "to_publish" both start the
        // prepaid flow, whose result is handled in initListeners.
        when (tag) {
            // 立即支付
            "to_pay" -> orderViewModel.getPrepaidOrder(orderId)

            // 再次发布
            "to_publish" -> orderViewModel.getPrepaidOrder(orderId)

            "add_new_order" -> {
                // The result comes back through PublishOrderHelper.observePublishOrder in
                // initListeners.
                webH5ViewModel.checkPublishOrderAuthority()
            }

            // 修改招工信息
            "to_revise_order_info" -> {
                Router.fromContext(this).apply {
                    withPath("order/edit_publish_order/")
                    withParams { putString("orderId", orderId) }
                    navigate()
                }
            }

            // 停止招募
            "stop_recruiting" -> {
                // Stopping recruitment runs only after the user confirms. Its result reaches
                // stopRecruitingLiveData.
                val dialog = SimpleTwoBtnDialog.create(this)
                dialog.content = "当前工人未招满,确定停止招募?"
                dialog.onConfirm = {
                    orderViewModel.stopRecruiting(orderId)
                }
                dialog.show()
            }

            // 取消订单：弹窗确认
            "cancel_order" -> showCancelOrderDialog()

            // 删除订单：弹窗确认
            "delete_order" -> {
                // Deletion runs only after the user confirms. Its result reaches
                // deleteOrderLiveData, which closes the page.
                val dialog = SimpleTwoBtnDialog.create(this)
                dialog.content = "确定删除订单吗?"
                dialog.onConfirm = {
                    orderViewModel.deleteOrder(orderId)
                }
                dialog.show()
            }

            //更多按钮
            "to_more" -> {
                // The popup lists the child buttons, and a selection goes back through
                // handleBottomButton with the chosen tag. A nested "to_more" would open another
                // popup.
                val window = OrderDockingMorePopupWindow(this)
                window.setData(children)
                window.setOnActionSelected {
                    handleBottomButton(it, children, view, orderDetail)
                }
                window.showAbove(view)
            }
        }
    }

    /**
     * @param originTime 超时时间
     * @param view 需要显示的信息的View
     * @param suffixText 信息的后缀
     */
    private fun updateTimeoutDesc(originTime: String, view: TextView, suffixText: String) {
        // A null or empty result is treated as expired. In that case all tick observers are
        // removed, and a refetch happens only when the status changed since the last expiry. For
        // example, a recruiting order expires, lastStatus becomes that status and a fetch runs. If
        // the server still returns the same status, the next expiry only stops the timer, so the
        // page does not fetch in a loop.
        val remainingTime = TimeUtils.formatRemainingTime(originTime)
        if (remainingTime.isNullOrEmpty()) {
            AppForegroundMonitor.tickEvents.removeObservers(this)
            // 如果上次状态和这次状态不一致，重新请求
            if (lastStatus != orderDetail?.status) {
                orderDetail?.let { lastStatus = it.status }
                detailViewModel.fetchOrderDetail(orderId)
            }
        } else {
            // The remaining time and the suffix are joined with no separator.
            view.text = remainingTime + suffixText
        }
    }

    /**
     * 更新顶部状态视图
     */
    private fun updateTopStatusViews(res: OrderDetailRes) {
        // The share badge is shown only while the order is recruiting.
        binding.detailTopLayout.firstText.text = res.statusName
        binding.detailTopLayout.badgeView.text = "分享得奖励"
        if (res.status == OrderStatusByBoss.RECRUITING.status) {
            binding.detailTopLayout.badgeView.visibility = View.VISIBLE
        } else {
            binding.detailTopLayout.badgeView.visibility = View.GONE
        }
    }

    /**
     * 显示取消订单弹窗
     */
    private fun showCancelOrderDialog() {
        // The cancellation result reaches cancelOrderLiveData, which decides whether a penalty
        // payment is needed.
        val dialog = SimpleTwoBtnDialog.create(this)
        dialog.content = "确定取消订单吗?"
        dialog.onConfirm = {
            orderViewModel.cancelOrder(orderId)
        }
        dialog.show()
    }
}
