/*
 * Shows one order's detail to a worker and drives what the worker can do with it: take it, refuse
 * it, open a group chat with the poster, or share it. initListeners attaches LiveData observers on
 * three view models and starts the detail fetch. Each OrderDetailRes that arrives is kept in
 * orderDetail and drawn by renderTopStatus and renderOrderDetail, which in turn fill the user and
 * platform-spec cards. initData sets the click handlers, which read the latest detail back from
 * the view model before calling OrderOperationVM or ChatViewModel. Results return through more
 * observers that show dialogs, start payment or route to other pages, and a foreground tick
 * observer refreshes the recruiting countdown until it runs out.
 */
package com.mj.workerunion.business.order.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import activity.stack.ActivityStack
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.luck.picture.lib.PictureSelector
import com.mj.business.LocationUtils
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleResDialog
import com.mj.common.ui.data.res.SimpleButtonRes
import com.mj.common.ui.data.res.SimpleRes
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.addColorSpan
import com.mj.common.utils.findColor
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.textSizePx
import com.mj.common.utils.toast
import com.mj.common.utils.orIfEmpty
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.nim.NimManager
import com.mj.nim.utils.UnreadBadgeHelper
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.adapter.DesignPicAdapter
import com.mj.workerunion.business.order.adapter.LoadingEmptyAdapter
import com.mj.workerunion.business.order.data.OrderStatusByBoss
import com.mj.workerunion.business.order.data.OrderStatusByWorker
import com.mj.workerunion.business.order.data.WorkType
import com.mj.workerunion.business.order.data.req.CreateTeamReq
import com.mj.workerunion.business.order.data.res.OrderDetailRes
import com.mj.workerunion.business.order.data.res.PlatformSpecificationRspDtoRes
import com.mj.workerunion.business.order.detail.viewmodel.ChatViewModel
import com.mj.workerunion.business.order.detail.viewmodel.OrderDetailVM
import com.mj.workerunion.business.order.docking2.DockingErrorHandler
import com.mj.workerunion.business.order.docking2.NetBusinessErrorHandler
import com.mj.workerunion.business.order.docking2.OrderSettlementHelper
import com.mj.workerunion.business.order.docking2.bindAgreementLink
import com.mj.workerunion.business.order.docking3.OrderOperationVM
import com.mj.workerunion.business.share.ShareDialog
import com.mj.workerunion.databinding.ActOrderDetailByWorkBinding
import com.mj.workerunion.misc.AppForegroundMonitor
import com.mj.workerunion.misc.NetErrorHandler
import com.mj.workerunion.statistics.StatisticsConcatServiceBean
import com.mj.workerunion.statistics.StatisticsConnectBossBean
import com.mj.workerunion.statistics.StatisticsReceiveOrderBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

class OrderDetailByWorkActivity : TitleAndLoadingActivity() {


    /**
     * Holds the detail fetch, its loading and commit state, the empty-state message and the
     * current OrderDetailRes. Most click handlers read that value back instead of using the
     * orderDetail field.
     */
    private val detailViewModel by ViewModelDelegate(OrderDetailVM::class) { getActivityViewModelProvider() }
    /**
     * Inflated lazily by calling the generated binding's static inflate(LayoutInflater) through
     * reflection. createContentBinding returns this same instance, so every view reference in this
     * class points into the content view.
     */
    private val binding by lazyNone {
        ActOrderDetailByWorkBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActOrderDetailByWorkBinding
    }
    /**
     * Takes, receives and refuses orders; its results reach the take-error, commit and refuse-done
     * observers in initListeners.
     */
    private val orderViewModel by ViewModelDelegate(OrderOperationVM::class) { getActivityViewModelProvider() }

    /**
     * Looks up the order's chat group, checks chat authority and creates teams; its results drive
     * teamTid, the unread badge and the chat routes.
     */
    private val bottomViewModel by ViewModelDelegate(ChatViewModel::class) { getActivityViewModelProvider() }

    /**
     * Read once when the activity is constructed. Sent as workerId to the group lookup, to team
     * creation and to both team-chat routes.
     */
    private val workerId = UserInfo.id.value


    //支付
    private val pageRouter = PaymentLauncher.launch(
        this,
        onCancel = {
        },
        onSuccess = {
            val value = orderViewModel.workerCommitLiveData.value
            if (value != null) {
                // On a successful payment, opens the worker's docking-order page using the
                // dockingOrderId from the latest take-order commit result. If that LiveData holds
                // no value, nothing happens. This launcher object is handed as pageRouter to
                // OrderSettlementHelper.startDockingPayment.
                Router.fromContext(this)
                    .withPath("order/docking_order_details_worker/")
                    .withParams {
                        putString("dockingOrderId", value.dockingOrderId)
                    }
                    .navigate()
            }
        }

    )

    /**
     * Bound under the key "orderId". The same id is used for the detail fetch, take, receive,
     * refuse, share, group lookup and chat routes.
     */
    @BindExtra("orderId")
    private val orderId: String = "-1"

    /**
     * Sent with every take call and as shareId in the team-chat routes. When empty,
     * orIfEmpty(null) turns it into null for the statistics beans.
     */
    @BindExtra("shareId")
    private val shareId = ""

    /**
     * Sent with every full detail fetch. renderTopStatus also reads it together with sharePosition
     * to decide whether the share badge may appear.
     */
    @BindExtra("formShare")
    private var isFormShare = false

    @BindExtra("sharePosition")
    private var sharePosition = 0L

    // 保存团队tid，用于聊天入口
    private var teamTid: String = ""

    /**
     * Supplies the tips and retry button for the page-loading view. Its retry callback refetches
     * the detail with the same three arguments as the first load.
     */
    private val messageHelper by lazyNone {
        LoadingEmptyAdapter(this) {
            detailViewModel.fetchWorkerOrderDetail(orderId, isFormShare, sharePosition)
        }
    }

    /**
     * A single dialog serves all three commitData streams below, so a commit from any view model
     * shows progress in the same instance.
     */
    private val loadingDialog by lazyNone {
        ProgressLoadingStateDialog.create(this)
    }

    override fun createContentBinding(): ViewBinding {
        return binding
    }

    /**
     * Last detail the detail observer delivered; null until the first load. The countdown
     * observer, the team-creation route and the authority handler return early while it is null.
     */
    private var orderDetail: OrderDetailRes? = null
    override fun isTranslucentStatusBar(): Boolean = true
    override fun initListeners() {
        loadingDialog.observeCommit(
            this,
            orderViewModel.commitData
        )
        loadingDialog.observeCommit(
            this,
            detailViewModel.commitData
        )
        // 监听发起聊天的提交状态
        loadingDialog.observeCommit(
            this,
            bottomViewModel.commitData
        )
        // Ties detailViewModel.initData to pageLoading1. messageHelper supplies the tips and the
        // retry that refetches.
        PageLoadingBinder.bindLoading(
            this,
            this,
            detailViewModel.initData,
            binding.pageLoading1,
            messageHelper
        )

        // A finished refusal closes this screen.
        orderViewModel.refuseOrderDoneLiveData.observe(this) {
            finish()
        }

        // The fetch starts before the observer below is attached. LiveData hands its current value
        // to an observer once it becomes active, so a result set before registration still reaches
        // it.
        detailViewModel.fetchWorkerOrderDetail(orderId, isFormShare, sharePosition)
        detailViewModel.orderDetail.observe(this) {
            orderDetail = it
            //头部状态展示
            renderTopStatus(it)
            // For a recruiting order that is not isXpxOrder, not assignOrder and not after-sales,
            // shapeTextFirst is shown. Every other status hides it.
            binding.shapeTextFirst.isVisible = when (it.status) {
                OrderStatusByBoss.RECRUITING.status -> {
                    if (!it.isXpxOrder && !it.assignOrder && !it.isAfterSales()) {
                        true
                    } else {
                        false
                    }
                }

                else -> false
            }
            // Shown for recruiting orders that are isXpxOrder or assignOrder, and for after-sales
            // orders in any status. So a recruiting order shows exactly one of the two bottom
            // areas. A completed after-sales order shows only linearLayoutFirst, and a completed
            // ordinary order shows neither.
            binding.linearLayoutFirst.isVisible = when (it.status) {
                OrderStatusByBoss.RECRUITING.status -> {
                    it.isXpxOrder || it.assignOrder
                }

                else -> false
            } || it.isAfterSales()
            // Only the label and colour change here; visibility was set above. The take handlers
            // return early on isRecruitmentCompleted, so a full order's button does nothing when
            // tapped.
            if (it.isRecruitmentCompleted) {
                binding.shapeTextFirst.text = "已招满"
                binding.shapeTextFirst.shapeBuilder.setSolidColorRes(R.color.color_FF666666)
            } else {
                binding.shapeTextFirst.shapeBuilder.setSolidColorRes(R.color.color_333333)
            }

            // 协议展示
            binding.linearLayoutSecond.isVisible =
                it.status == OrderStatusByBoss.RECRUITING.status && !it.isRecruitmentCompleted && it.hasContract()
            // The agreement row appears only for recruiting, not-yet-full orders with a contract.
            // Both take handlers read this same visibility to decide whether the checkbox must be
            // ticked.
            if (binding.linearLayoutSecond.isVisible) {
                bindAgreementLink(binding.titleText)
            }
            // The chat entry needs UserInfo.isImDisplayed and editInfo to be true, and a status
            // that is neither canceled nor completed. These two values come from
            // OrderStatusByWorker, while the checks above use OrderStatusByBoss.
            binding.contentLayout.isVisible =
                UserInfo.isImDisplayed && it.editInfo && it.status != OrderStatusByWorker.CANCELED.status && it.status != OrderStatusByWorker.COMPLETED.status


            // Runs again on every detail emission. The answer arrives in queryTidLiveData, which
            // stores teamTid for the chat entry.
            bottomViewModel.queryGroupId(it.userId, workerId, orderId)
            renderOrderDetail(it)
        }

        // A business error from a take goes to NetErrorHandler. Its retry reloads the detail
        // instead of repeating the take.
        orderViewModel.takeOrderErrorLiveData.observe(this) {
            NetErrorHandler.handleBusinessError(this, it, {
                detailViewModel.fetchWorkerOrderDetail(orderId, isFormShare, sharePosition)
            })
        }

        // reloadCallback retries the take. Xpx orders use the receive call with this page's
        // orderId, while others retry with the order id from the response.
        orderViewModel.workerCommitLiveData.observe(this) { commitRes ->
            DockingErrorHandler.handleResponses(
                this,
                commitRes.errorDtoList,
                reloadCallback = {
                    val value = detailViewModel.orderDetail.value
                    if (value != null && value.isXpxOrder) {
                        orderViewModel.takeOrdersWorkersReceive(orderId)
                    } else {
                        orderViewModel.takeOrdersWorkers(commitRes.orderId, shareId, isFormShare)
                    }

                },
                okCallback = {
                    val value = detailViewModel.orderDetail.value
                    if (value != null && value.isXpxOrder) {
                        // On success, isXpxOrder orders skip payment. A one-button notice is
                        // shown, and its dismiss listener opens the docking-order page for
                        // commitRes.dockingOrderId.
                        val simpleResDialog = SimpleResDialog(this@OrderDetailByWorkActivity)
                        simpleResDialog.res = (
                            SimpleRes(
                                title = "接单成功",
                                content = "完工后记得提交完工照片哦",
                                listButton = mutableListOf(
                                    SimpleButtonRes(
                                        "知道了",
                                        "CANCEL",
                                        0
                                    )
                                )
                            )
                        )
                        simpleResDialog.setOnDismissListener {
                            Router.fromContext(this)
                                .withPath("order/docking_order_details_worker/")
                                .withParams {
                                    putString("dockingOrderId", commitRes.dockingOrderId)
                                }
                                .navigate()
                        }
                        simpleResDialog.show()
                    } else {
                        // Other orders go to payment with this commit result. pageRouter's
                        // onSuccess is where the docking page is then opened.
                        OrderSettlementHelper.startDockingPayment(
                            this, commitRes, pageRouter
                        )
                    }
                }
            )
        }
        // Each message becomes the empty-state tip, paired with a button that routes to main/ with
        // selectedName "home"; the page then switches to its empty view.
        detailViewModel.message.observe(this) {
            messageHelper.setTips(it)
            messageHelper.showButton("去首页") {
                Router.fromContext(this)
                    .withPath("main/")
                    .withParams {
                        putString("selectedName", "home")
                    }
                    .navigate()
            }
            binding.pageLoading1.showEmpty()
        }
        // 监听查询 TID 结果
        bottomViewModel.queryTidLiveData.observe(this) {
            // An empty tid means there is no team yet. teamTid then stays "", and the next chat
            // tap creates a team instead of routing.
            if (it.tid.isNotEmpty()) {
                this.teamTid = it.tid
                UnreadBadgeHelper.updateUnreadBadge(
                    it.tid, binding.shapeTextFourth, false
                )
            }
        }
        // 监听创建团队并跳转的动作
        bottomViewModel.createTeamLiveData.observe(this) {
            // Opens the team chat with the newly created tid. demandId comes from the loaded
            // detail, so nothing happens if no detail has loaded.
            val handleResult = it
            val detail = orderDetail ?: return@observe
            Router.fromContext(this).withPath("nim/team_message/").withParams {
                putString("tid", handleResult.tid)
                putString("orderId", orderId)
                putString("shareId", shareId)
                putString("workerId", workerId)
                putString("demandId", detail.userId)
            }.navigate()
        }

        // Errors from the chat view model's calls are passed to NetBusinessErrorHandler.
        bottomViewModel.errorLiveData.observe(this) { error ->
            NetBusinessErrorHandler.handleError(this, error)
        }
        bottomViewModel.authorityCheckTriggerLive.observe(this) {
            // Picks between creating a team and opening the stored one, depending on whether
            // queryTidLiveData has set teamTid. Both paths need the detail for demandId.
            val detail = orderDetail ?: return@observe
            if (teamTid.isEmpty()) {
                // 没有团队，调用接口创建团队
                bottomViewModel.createTeam(
                    CreateTeamReq(detail.userId, orderId, workerId, shareId)
                )
            } else {
                // 有团队，直接跳转
                UnreadBadgeHelper.updateUnreadBadge(
                    teamTid, binding.shapeTextFourth, true
                )
                Router.fromContext(this@OrderDetailByWorkActivity)
                    .withPath("nim/team_message/").withParams {
                        putString("tid", teamTid)
                        putString("orderId", orderId)
                        putString("shareId", shareId)
                        putString("workerId", workerId)
                        putString("demandId", detail.userId)
                    }.navigate()
            }
        }
    }


    /**
     * Fills every detail card from one OrderDetailRes. It runs on each emission, so most rows set
     * their visibility both ways instead of relying on layout defaults.
     */
    fun renderOrderDetail(data: OrderDetailRes) {
        // The top card is used only for isXpxOrder orders: its title and divider are hidden, then
        // it shows the floor and the lift. For example, floor 5 becomes "5楼".
        binding.cardCount2Top.root.isVisible = data.isXpxOrder
        if (binding.cardCount2Top.root.isVisible) {
            binding.cardCount2Top.textView.isGone = true
            binding.cardCount2Top.divider.isGone = true
            binding.cardCount2Top.column1.setTitleAndContent("楼层", "${data.xpxOrderSynchronizeRsp.floor}楼")
            binding.cardCount2Top.column2.setTitleAndContent("电梯", data.lift)
        }

        //基础信息
        binding.cardCount6First.textView.text = "基础信息"
        val column1 = binding.cardCount6First.column1.elementVB

        // Only the label depends on the role; the value below is always data.address.
        if (UserInfo.isBoss) {
            column1.itemStoreNameL.text = "工地位置"
        } else {
            column1.itemStoreNameL.text = "工地名称"
        }
        column1.itemTimeL.text = data.address
        // Workers get no navigation icon for canceled or recruiting orders. Everyone else gets a
        // 50x20 scaled icon that opens map navigation.
        if (UserInfo.isWorker && (data.status == OrderStatusByBoss.CANCELED.status || data.status == OrderStatusByBoss.RECRUITING.status)) {
            column1.image.isGone = true
        } else {
            val params = LinearLayout.LayoutParams(
                SizeUtils.scaleToIntPx(50f),//设置 ImageView 的宽度
                SizeUtils.scaleToIntPx(20f)
            )
            column1.image.layoutParams = params
            column1.image.isVisible = true
            column1.image.setImageResource(R.drawable.home_addr_daohang)
            // The tap sends coordinate, address and addressInfo from this detail to
            // map_navigation/. A later render replaces this listener.
            column1.image.setOnShakeLessClickListener {
                Router.fromContext(this@OrderDetailByWorkActivity).withPath("map_navigation/")
                    .withParams {
                        putString("coordinate", data.coordinate)
                        putString("address", data.address)
                        putString("addressInfo", data.addressInfo)
                    }.navigate()
            }
        }

        // This sub-row is hidden for every role and status.
        column1.itemStoreTimeL.isGone = true
        // The detailed address row (addressInfo) appears only for the boss role.
        if (UserInfo.isBoss) {
            binding.cardCount6First.column2.isVisible = true

            binding.cardCount6First.column2.setTitleAndContent("详细地址", data.addressInfo)
        } else {
            binding.cardCount6First.column2.isGone = true
        }

        binding.cardCount6First.column3.setTitleAndContent("工地类型", data.construction)

        // Newlines are removed, so "A\nB" shows as "AB". The row is then hidden for isXpxOrder
        // orders.
        binding.cardCount6First.column4.setTitleAndContent("所需工艺", data.profession.replace("\n", ""))

        binding.cardCount6First.column4.isVisible = !data.isXpxOrder
        // The skills list is joined with commas, so [a, b] becomes "a,b".
        binding.cardCount6First.column5.setTitleAndContent("技能要求", data.skillsName.joinToString(","))

        // isXpxOrder orders show only startTime under the start label. Others show
        // "${startTime}至${endTime}" under the date-range label.
        val column6 = binding.cardCount6First.column6.elementVB
        if (data.isXpxOrder) {
            column6.itemStoreNameL.text = "开工时间"
            column6.itemTimeL.text = data.startTime
        } else {
            column6.itemStoreNameL.text = "施工日期"
            column6.itemTimeL.text = "${data.startTime}至${data.endTime}"
        }

        // 结算信息
        binding.cardCount6Second.textView.text = "结算信息"
        // The quantity row appears only for isXpxOrder orders with a non-empty xpxGoodsNum.
        binding.cardCount6Second.column1.isVisible =
            data.isXpxOrder && (data.xpxOrderSynchronizeRsp.xpxGoodsNum.isNotEmpty())
        if (binding.cardCount6Second.column1.isVisible) binding.cardCount6Second.column1.setTitleAndContent(
            "数量", data.xpxOrderSynchronizeRsp.xpxGoodsNum
        )
        binding.cardCount6Second.column2.setTitleAndContent("结算方式", data.outerPackName)
        // The start-days row appears only when outerPack equals WorkType.DEMAND_POINT_WORK's
        // status. For example, commencementDays 3 becomes "3天".
        if (data.outerPack == WorkType.DEMAND_POINT_WORK.status) {
            binding.cardCount6Second.column3.isVisible = true
            binding.cardCount6Second.column3.setTitleAndContent("开工天数", data.commencementDays.toString() + "天")
        } else {
            binding.cardCount6Second.column3.isGone = true
        }

        // For example, number 2 becomes "2人".
        binding.cardCount6Second.column4.setTitleAndContent("所需人数", data.number.toString() + "人")
        // column5 is always hidden. The amount goes in column6, whose element binding is held in
        // the local named column7.
        binding.cardCount6Second.column5.isVisible = false
        val column7 = binding.cardCount6Second.column6.elementVB
        column7.itemStoreNameL.text = "订单金额"
        // With initOrderAmount "300" and negotiable true, this builds "300元 /人" and then appends "
        // (可议价)" in colour 3B5EFF. The whole line's base text colour is set afterwards.
        val orderMoney = SpannableStringBuilder(data.initOrderAmount + "元 /人")
        if (data.negotiable) {
            orderMoney.addColorSpan(" (可议价)", findColor(R.color.color_3B5EFF))
        }
        column7.itemTimeL.text = orderMoney
        column7.itemTimeL.setTextColor(findColor(R.color.color_333333))
        // The amount row is hidden for assignOrder or isXpxOrder orders.
        binding.cardCount6Second.column6.isGone = data.assignOrder || data.isXpxOrder


        // The construction card is hidden only when requirement, files and videos are all empty
        // and the order is not isXpxOrder. isXpxOrder orders always keep it for the
        // recruitment-info row, which combines goods name and standard description.
        if (data.requirement.isEmpty() && data.files.isEmpty() && data.videos.isEmpty() && !data.isXpxOrder) {
            binding.cardImg.root.isGone = true
        } else {
            binding.cardImg.titleView.text = "施工信息"
            binding.cardImg.secondColumn.isVisible = data.requirement.isNotEmpty()
            if (binding.cardImg.secondColumn.isVisible) {
                binding.cardImg.secondColumn.setTitleAndContent("施工要求", data.requirement)
            }
            if (data.isXpxOrder) {
                binding.cardImg.firstColumn.isVisible = true
                binding.cardImg.firstColumn.setTitleAndContent(
                    "招工信息",
                    "${data.xpxOrderSynchronizeRsp.xpxGoodsName} ${data.xpxOrderSynchronizeRsp.xpxGoodsStandardDescribe}"
                )

            } else {
                binding.cardImg.firstColumn.isVisible = false
            }
            // files is one comma-separated string, so "a.jpg,b.jpg" gives two thumbnails in a
            // 5-column grid. A new adapter is attached on every render.
            binding.cardImg.firstContainer.isGone = data.files.isEmpty()
            if (data.files.isNotEmpty()) {
                binding.cardImg.firstRecyclerView.layoutManager = GridLayoutManager(this, 5)
                val adapter = DesignPicAdapter()
                if (data.files.isNotEmpty()) {
                    val split = data.files.split(",")
                    adapter.setNewData(split)
                    // The click splits files again and opens the preview on ActivityStack's top
                    // activity. The preview starts at the tapped position and shows a numeric
                    // indicator.
                    adapter.setOnItemShakeLessClickListener { _, position ->
                        val preview = ImagePreview.with(ActivityStack.getTopActivity()!!)
                        preview.setImageList(data.files.split(",").map { MediaInfo.createImage(it) })
                        preview.setIndex(position)
                        preview.setShowIndicator(true)
                        preview.setIndicatorType(ImagePreview.IndicatorType.Number)
                        preview.start()
                    }
                }
                binding.cardImg.firstRecyclerView.adapter = adapter
            }
            // videos is a single string wrapped as a one-item list and shown with a play overlay.
            // A tap hands the whole string to PictureSelector's externalPictureVideo.
            binding.cardImg.secondContainer.isVisible = data.videos.isNotEmpty()
            if (binding.cardImg.secondContainer.isVisible) {
                binding.cardImg.secondRecyclerView.layoutManager = GridLayoutManager(this, 5)
                val adapter = DesignPicAdapter()
                adapter.setNewData(listOf(data.videos))
                adapter.setShowPlay(true)
                adapter.setOnItemShakeLessClickListener { _, _ ->
                    PictureSelector.create(this).externalPictureVideo(data.videos)
                }
                binding.cardImg.secondRecyclerView.adapter = adapter
            }
        }


        // This card is hidden on every render.
        binding.cardCount2Second.root.isGone = true

        renderUserInfo(data)

        renderPlatformSpecs(data.platformSpecificationRspDtoList)
    }

    /**
     * An empty or null list hides the card. Otherwise the rows are rebuilt from scratch;
     * removeAllViews runs first, so repeated detail emissions don't stack rows. With 3 specs, the
     * first two get a 16 scaled-px bottom margin and the last gets none. Each row opens
     * common_webview_page with the spec's url and name and innerBusiness false.
     */
    private fun renderPlatformSpecs(platformSpecs: List<PlatformSpecificationRspDtoRes>?) {
        if (platformSpecs.isNullOrEmpty()) {
            binding.cardTextCount3.root.isGone = true
        } else {
            binding.cardTextCount3.root.isVisible = true
            binding.cardTextCount3.titleText.text = "平台规范"
            binding.cardTextCount3.container.removeAllViews()
            platformSpecs.forEachIndexed { index, item ->
                val button = TextView(this).apply {
                    text = item.name
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    if (index != platformSpecs.size - 1) {
                        params.bottomMargin = SizeUtils.scaleToIntPx(16f)
                    }
                    layoutParams = params
                    textSizePx(SizeUtils.scaleToIntPx(18f))
                    setTextColor(findColor(R.color.color_333333))
                    setOnShakeLessClickListener {
                        Router.fromContext(context)
                            .withPath("common_webview_page/").withParams {
                                putString("url", item.url)
                                putString("title", item.name)
                                putBoolean("innerBusiness", false)
                            }.navigate()
                    }
                }
                binding.cardTextCount3.container.addView(button)
            }
        }
    }

    /**
     * Shows the poster's name and avatar, falling back to default_head. The address and badge
     * views are hidden, and address plus distance go in the tvPhone line.
     */
    private fun renderUserInfo(data: OrderDetailRes) {
        binding.userInfo.root.isVisible = true
        binding.userInfo.tvName.text = data.userName
        // With address "X" and distance "2km", this gives "X | 距您 2km", and the span below greys
        // everything from the first "|" to the end. With an empty distance, only the address is
        // shown and no separator is added.
        val c = if (data.distance.isEmpty()) {
            data.address
        } else {
            "${data.address} | 距您 ${data.distance}"
        }
        val span = SpannableStringBuilder(c)
        if (c.indexOf("|") >= 0) {
            span.setSpan(
                ForegroundColorSpan(findColor(R.color.color_999999)),
                c.indexOf("|"),
                c.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.userInfo.tvPhone.text = span
        binding.userInfo.tvUserAddress.isGone = true
        binding.userInfo.ivBadge.isGone = true
        binding.userInfo.ivAvatar.loadUrl(data.icon, R.drawable.default_head)

    }

    /**
     * Pads the action bar for the status bar, since isTranslucentStatusBar returns true, then
     * attaches every click handler. The customer-service action uploads
     * StatisticsConcatServiceBean before opening the ORDER_DETAIL_WORKER customer dialog.
     */
    override fun initData(bundle: Bundle?) {
        applyStatusBarPadding(binding.actionBar)


        binding.actionBar.apply {
            leftView.setImageResource(R.drawable.ic_arrow_back_black_24dp)

            setTitle("订单详情", findColor(R.color.title_bar_text))
            setRightText("联系客服", findColor(R.color.title_bar_text))
            onRightClick = {
                StatisticsConcatServiceBean(
                    currentPage = getStatisticsTitle()
                ).uploadStatistics()
                ContactWeChatCustomerDialog(
                    this@OrderDetailByWorkActivity,
                    ContactWeChatCustomerDialog.CustomerPageType.ORDER_DETAIL_WORKER
                ).show()
            }
        }
        // Take flow for the second button, run after the location request. It returns early for a
        // full order or an unticked agreement checkbox. isXpxOrder orders use the receive call,
        // and everything else falls through to takeOrdersWorkers. With no detail loaded yet, every
        // check is skipped and the plain take call runs.
        binding.shapeTextSecond.setOnShakeLessClickListener {
            LocationUtils.requestLocationFromActivity(this@OrderDetailByWorkActivity) {
                detailViewModel.orderDetail.value?.run {
                    if (isRecruitmentCompleted) {
                        return@requestLocationFromActivity
                    }
                    if (binding.linearLayoutSecond.isVisible) {
                        if (!binding.checkBox.isChecked) {
                            ("请阅读并勾选底部协议").toast()
                            return@requestLocationFromActivity //不再执行下面的方法
                        }
                    }
                    if (isXpxOrder) {
                        // Inside run the receiver is the OrderDetailRes, so the activity's orderId
                        // is qualified explicitly.
                        orderViewModel.takeOrdersWorkersReceive(this@OrderDetailByWorkActivity.orderId)
                        return@requestLocationFromActivity
                    }
                }
                orderViewModel.takeOrdersWorkers(orderId, shareId, isFormShare)
            }


        }
        // The first button is visible only for recruiting orders that are neither isXpxOrder nor
        // assignOrder, so it has no receive branch. After the same checks it uploads
        // StatisticsReceiveOrderBean, where isElectrician is true only when isCertificate equals
        // 1L, and then takes the order.
        binding.shapeTextFirst.setOnShakeLessClickListener {
            LocationUtils.requestLocationFromActivity(this@OrderDetailByWorkActivity) {
                detailViewModel.orderDetail.value?.run {
                    if (isRecruitmentCompleted) {
                        return@requestLocationFromActivity
                    }
                    if (binding.linearLayoutSecond.isVisible) {
                        if (!binding.checkBox.isChecked) {
                            ("请阅读并勾选底部协议").toast()
                            return@requestLocationFromActivity //不再执行下面的方法
                        }
                    }
                    //接单收集
                    StatisticsReceiveOrderBean(
                        orderId = this@OrderDetailByWorkActivity.orderId,
                        connectId = null,
                        orderState = null,
                        shareUserid = this@OrderDetailByWorkActivity.shareId.orIfEmpty(null),//分享id
                        receiveType = "点击接单",//点击按钮埋点
                        outsourcingType = outerPack.toString(),//结算方式
                        isElectrician = isCertificate == 1L,//是否已实名认证
                        orderProvince = province,  //省份
                        orderCity = city, //城市
                        orderArea = area, //区域
                        constructionSiteType = constructionId, //工地类型
                        technologyType = professionId,//工种
                        skillsNeeded = skillsName, //技能要求
                        startTime = startTime, //开始日期
                        endTime = endTime, //结束日期
                        workDuration = commencementDays,//开工天数
                        numberOfPeople = number, //所需人数
                        settlementMethod = settlementType.toString() //发薪方式
                    ).uploadStatistics()
                }
                orderViewModel.takeOrdersWorkers(orderId, shareId, isFormShare)
            }

        }

        // The chat entry runs after NimManager.loginIfNeeded. It uploads StatisticsConnectBossBean
        // when a detail is loaded, then calls checkChatAuthority. authorityCheckTriggerLive picks
        // up from there, either creating a team or routing.
        binding.contentLayout.setOnShakeLessClickListener {
            NimManager.loginIfNeeded {
                detailViewModel.orderDetail.value?.run {
                    //发起聊天收集
                    StatisticsConnectBossBean(
                        orderId = this@OrderDetailByWorkActivity.orderId, // 订单ID
                        connectId = null,
                        orderState = null,
                        shareUserid = this@OrderDetailByWorkActivity.shareId.orIfEmpty(null), // 订单分享ID
                        outsourcingType = outerPack.toString(),  //结算方式
                        isElectrician = isCertificate == 1L, // 是否已实名认证
                        orderProvince = province,
                        orderCity = city,
                        orderArea = area, // 区域
                        constructionSiteType = constructionId, // 工地类型
                        technologyType = professionId, // 工种
                        skillsNeeded = skillsName, // 技能要求
                        startTime = startTime, // 开始日期
                        endTime = endTime, // 结束日期
                        workDuration = commencementDays,  //开工天数
                        numberOfPeople = number, // 所需人数
                        settlementMethod = settlementType.toString() // 发薪方式
                    ).uploadStatistics()
                }
                bottomViewModel.checkChatAuthority(orderId)
            }

        }

        // Refusing needs confirmation in a two-button dialog. Only the "agree" action calls
        // refuseOrder, and refuseOrderDoneLiveData then closes the page.
        binding.shapeTextThird.setOnShakeLessClickListener {
            val simpleResDialog = SimpleResDialog(this@OrderDetailByWorkActivity)
            simpleResDialog.res = (
                SimpleRes(
                    title = "温馨提示",
                    content = "拒绝后不可恢复，是否确认",
                    listButton = mutableListOf(
                        SimpleButtonRes(
                            "确认拒绝",
                            "agree",
                            0
                        ),
                        SimpleButtonRes(
                            "点错了",
                            "CANCEL",
                            1
                        )
                    )
                )
            )
            simpleResDialog.onButtonClick = { action, _ ->
                if (action == "agree") {
                    orderViewModel.refuseOrder(orderId)
                }
            }
            simpleResDialog.show()
        }
    }

    /**
     * Draws the status header: status name, the recruiting countdown and the share badge.
     */
    @SuppressLint("SetTextI18n")
    private fun renderTopStatus(data: OrderDetailRes) {
        binding.detailTop.firstText.text = data.statusName
        if (data.status == OrderStatusByBoss.RECRUITING.status) {
            binding.detailTop.secondText.isVisible = true
            updateTimeoutText(data.timeoutTime, binding.detailTop.secondText, "后结束招募")
            // Each emission observes again with the same observer instance and owner. LiveData
            // ignores an observer it already holds for that owner, so ticks don't stack.
            AppForegroundMonitor.tickEvents.observe(this, recruitTimeoutObserver)
        } else {
            binding.detailTop.secondText.isGone = true
        }
        binding.detailTop.badgeView.isGone = true
        // Not opened from a share gives true. Opened from a share gives true unless sharePosition
        // is 2, so sharePosition 2 hides the badge.
        val shareFromDetail =
            if (isFormShare) {
                sharePosition != 2L
            } else {
                true
            }
        // The badge appears only for recruiting orders that are not isXpxOrder. With shareAmount 5
        // it reads "分享预估赚5元", and a tap opens the share dialog for orderId.
        if (data.status == OrderStatusByBoss.RECRUITING.status && shareFromDetail && !data.isXpxOrder) {
            binding.detailTop.badgeView.isVisible = true
            binding.detailTop.badgeView.text = "分享预估赚${data.shareAmount}元"
            binding.detailTop.badgeView.setOnShakeLessClickListener {
                ShareDialog.create2(this@OrderDetailByWorkActivity, orderId).show()
            }
        } else {
            binding.detailTop.badgeView.isGone = true
        }
    }

    // 监听 AppForegroundMonitor 发出的 tickEvents
    private val recruitTimeoutObserver = Observer<Unit> {
        // Kept as one property so renderTopStatus always registers the same instance. Each tick
        // recomputes the text from the stored detail and stops once the order is no longer
        // recruiting.
        val data = orderDetail ?: return@Observer
        if (data.status != OrderStatusByBoss.RECRUITING.status) return@Observer
        val timeoutTime = data.timeoutTime
        val textView = binding.detailTop.secondText
        updateTimeoutText(timeoutTime, textView, "后结束招募")
    }

    /**
     * -1 means no status has triggered a refetch yet; updateTimeoutText records the status it
     * refetched for.
     */
    private var lastStatus: Long = -1L

    // 刷新剩余时间文本，倒计时结束时重新拉取详情
    private fun updateTimeoutText(timeoutTime: String, textView: TextView, suffix: String) {
        // An empty result is treated as an expired countdown.
        val timeoutText = com.mj.common.utils.TimeUtils.formatRemainingTime(timeoutTime)
        if (timeoutText.isEmpty()) {
            textView.isVisible = false
            // Removes every tickEvents observer owned by this activity, so the ticks stop.
            AppForegroundMonitor.tickEvents.removeObservers(this)
            // 仅当状态与上次记录不一致时才刷新
            if (lastStatus != orderDetail?.status) {
                // Example: on first expiry with a recruiting status, lastStatus goes from -1 to
                // that status and the detail is refetched. If the refetch is still recruiting,
                // renderTopStatus comes back here with empty text and an equal status, so no
                // further fetch loops.
                orderDetail?.status?.let { lastStatus = it }
                detailViewModel.fetchWorkerOrderDetail(orderId)
            }
        } else {
            textView.isVisible = true
            textView.text = "$timeoutText$suffix"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears tick observers owned by this activity when it is destroyed.
        AppForegroundMonitor.tickEvents.removeObservers(this)
    }
}
