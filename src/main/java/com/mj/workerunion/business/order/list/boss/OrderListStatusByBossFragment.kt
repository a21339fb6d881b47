/*
 * Shows a boss's orders filtered by one status, loads them page by page through BossOrderStatusVM,
 * and lets each card's buttons cancel, delete, stop recruiting, pay or open other pages. Button
 * taps call OrderOperationVM, and its LiveData results come back to observers set up in initData.
 * Those observers find the row again through selectedOrderId, patch or remove it, and broadcast
 * refreshOrderData stamped with lastUpdateTime. Each instance of this fragment reloads on that
 * event unless the stamp equals its own lastUpdateTime, so the sender skips a reload of its own
 * list. Cancelling with a penalty goes through the payment page, and pendingAction tells the
 * payment callback what to do on return.
 */
package com.mj.workerunion.business.order.list.boss

import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.banner.ImageBannerAdapter
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.notifyItemListChanged
import com.mj.common.utils.notifyItemListRemoved
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.parseDoubleWithPrecision
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.banner.click.BannerClickHandler
import com.mj.workerunion.banner.vm.BannerVM
import com.mj.workerunion.business.home.publish.PublishOrderHelper
import com.mj.workerunion.business.order.OrderDockingMorePopupWindow
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.order.data.OrderStatusByBoss
import com.mj.workerunion.business.order.data.OrderStatusByWorker
import com.mj.workerunion.business.order.data.res.BottomButtonRes
import com.mj.workerunion.business.order.docking2.DockingOrderHelper
import com.mj.workerunion.business.order.docking3.OrderOperationVM
import com.mj.workerunion.business.order.list.boss.avatar.OrderHomeBossAdapter
import com.mj.workerunion.business.order.list.boss.viewmodel.BossOrderStatusVM
import com.mj.workerunion.business.share.ShareDialog
import com.mj.workerunion.business.webh5.vm.PublishOrderAuthorityVM
import com.mj.workerunion.databinding.FragOrderListStatusByBossBinding
import com.mj.workerunion.databinding.FragOrderListStatusHeaderByBossBinding
import com.mj.workerunion.misc.AppForegroundMonitor
import com.mj.workerunion.misc.NetErrorHandler
import analytics.ext.getStatisticsTitle

class OrderListStatusByBossFragment : BaseFragment(R.layout.frag_order_list_status_by_boss) {

    companion object {
        fun newInstance(status: Long): OrderListStatusByBossFragment {
            val fragment = OrderListStatusByBossFragment()
            val bundle = Bundle()
            bundle.putLong("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The ALL value decides whether updateOrderStatus patches a row in place or removes it, and
     * which tabs refresh countdowns.
     */
    @BindExtra("status")
    private val status: Long = OrderStatusByBoss.ALL.status

    /**
     * Holds the page of the latest request. The list observer uses it to choose between replacing
     * and appending: after page 2 is loaded, load-more sets it to 3, so that response is appended.
     */
    private var currentPage = 1

    /**
     * Holds the page of the latest response that reached the list. Load-more continues from it.
     */
    private var loadedPage = 1

    /**
     * The page is recorded before the request is made, so the orderHomeList observer can tell
     * which page the next result belongs to.
     */
    private fun loadOrders(pageLoadType: PageLoadType, page: Int) {
        currentPage = page
        listViewModel.loadPager(pageLoadType, status, page)
    }

    // ViewBinding 的绑定方法
    private val binding by FragmentViewDelegate(this) {
        FragOrderListStatusByBossBinding.bind(requireView())
    }

    private val listViewModel by ViewModelDelegate(BossOrderStatusVM::class) { getFragmentViewModelProvider() }

    private val webViewModel by ViewModelDelegate(PublishOrderAuthorityVM::class) { getFragmentViewModelProvider() }

    private val bannerViewModel by ViewModelDelegate(BannerVM::class) { getFragmentViewModelProvider() }

    /**
     * Holds the id of the card whose button was tapped last. Async result observers use it to find
     * that row again, and the edit, detail and republish navigations pass it on.
     */
    private var selectedOrderId = ""

    /**
     * 支付页返回后的处理：-1 无，1 取消订单并刷新状态，2 通知刷新订单数据
     */
    private var pendingAction = -1

    /**
     * Registered when the fragment is constructed; its callback runs when the payment page
     * returns. For 1, it stamps lastUpdateTime before broadcasting so this fragment's own event
     * observer skips the reload, then marks the selected row canceled. For 2, it sends 0, which
     * never equals a stamp taken from the clock or the initial -1, so every listening list
     * reloads.
     */
    private val navigator = PaymentLauncher.launch(this) {
        when (pendingAction) {
            1 -> {
                lastUpdateTime = System.currentTimeMillis()
                EventKeys.instance.refreshOrderData.send2(lastUpdateTime)
                updateOrderStatus(OrderStatusByBoss.CANCELED)
            }
            2 -> {
                EventKeys.instance.refreshOrderData.send2(0L)
            }
        }
    }

    /**
     * Confirming only sends the cancel request. The cancelOrderLiveData observer handles the
     * outcome and may ask for a penalty payment first.
     */
    private fun showCancelDialog(id: String) {
        val dialog = SimpleTwoBtnDialog.create(requireActivity())
        dialog.content = "确定取消订单吗？"
        dialog.onConfirm = {
            orderViewModel.cancelOrder(id)
        }
        dialog.show()
    }

    private val adapter by viewDelegate { OrderHomeBossAdapter() }

    /**
     * Looks the row up by selectedOrderId. In the ALL tab, the item is replaced by a copy carrying
     * the new status fields and redrawn. In a filtered tab, the order no longer belongs there, so
     * its row is removed. If no row matches, nothing changes and no event is sent. The canceled
     * status also emits refreshPublishCount.
     */
    private fun updateOrderStatus(orderStatus: OrderStatusByBoss) {
        val index = adapter.data.indexOfFirst { it.id == selectedOrderId }
        if (index >= 0) {
            if (status == OrderStatusByBoss.ALL.status) {
                adapter.data[index] = adapter.data[index].copy(
                    orderStatusEvent = orderStatus.status,
                    orderStatusName = orderStatus.statusName,
                    status = orderStatus.status
                )
                adapter.notifyItemListChanged(index)
            } else {
                adapter.notifyItemListRemoved(index)
            }
            lastUpdateTime = System.currentTimeMillis()
            EventKeys.instance.run {
                refreshOrderData.send2(lastUpdateTime)
                if (orderStatus.status == OrderStatusByBoss.CANCELED.status) {
                    refreshPublishCount.emitUnit()
                }
            }
        }
    }

    private val progressDialog by viewDelegate {
        ProgressLoadingStateDialog.create(requireActivity())
    }

    private val orderViewModel by ViewModelDelegate(OrderOperationVM::class) { getFragmentViewModelProvider() }

    /**
     * Stamp of the last refreshOrderData event this fragment sent, or -1 before any. The event
     * observer compares against it to skip this fragment's own broadcasts.
     */
    private var lastUpdateTime = -1L

    /**
     * Only the ALL, WAIT_PAY and RECRUITING tabs refresh countdowns on each tick, and all three
     * branches do the same thing. These observers use the fragment as owner and are removed in
     * onDestroyView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (status == OrderStatusByBoss.ALL.status) {
            AppForegroundMonitor.tickEvents.observe(this) {
                adapter.refreshCountdowns()
            }
        } else if (status == OrderStatusByBoss.WAIT_PAY.status) {
            AppForegroundMonitor.tickEvents.observe(this) {
                adapter.refreshCountdowns()
            }
        } else if (status == OrderStatusByBoss.RECRUITING.status) {
            AppForegroundMonitor.tickEvents.observe(this) {
                adapter.refreshCountdowns()
            }
        }
        // Copies currentPage into loadedPage so the next load-more continues from it. Page 1
        // replaces the list; any later page appends to it.
        listViewModel.orderHomeList.observe(this) {
            loadedPage = currentPage
            if (currentPage == 1) {
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }
        }
        progressDialog.observeCommit(this, orderViewModel.commitData)

        PageLoadingBinder.bindLoadMore(this, listViewModel.loadMoreData, binding.refreshLayout)
        // The trailing lambda is the retry action for the loading view, and it restarts at page 1
        // as INIT.
        PageLoadingBinder.bindInitAndRefresh(this, requireContext(), listViewModel.initData, listViewModel.refreshData, binding.loadingView, binding.refreshLayout) {
            loadOrders(PageLoadType.INIT, 1)
        }
        orderViewModel.stopRecruitingLiveData.observe(this) {
            updateOrderStatus(OrderStatusByBoss.GOING)
        }
        // A penalty that parses to zero or less means the order was cancelled outright, so only
        // the row is updated. Otherwise the user is asked to pay first. For example, money "5.00"
        // shows a 5.00 penalty, and confirming sets pendingAction to 1 and opens the payment page
        // with payOrderNo set to the result's id and fromType 3.
        orderViewModel.cancelOrderLiveData.observe(this) {
            if (it.money.parseDoubleWithPrecision() <= 0) {
                updateOrderStatus(OrderStatusByBoss.CANCELED)
            } else {
                val dialog = SimpleTwoBtnDialog(requireActivity())
                dialog.content = "取消订单将扣除${it.money}元违约金，确定取消订单吗？"
                dialog.onConfirm = {
                    pendingAction = 1
                    //to go pay page
                    navigator.apply {
                        withPath("wallet_and_pay/")
                        withParams {
                            putString("payOrderNo", it.id)
                            putInt("fromType", 3)
                            putString("title", "支付违约金")
                        }
                    }.launch()
                }
                dialog.show()
            }
        }

        // Removes the deleted row in every tab, unlike updateOrderStatus, then stamps and
        // broadcasts so other lists reload while this one skips.
        orderViewModel.deleteOrderLiveData.observe(this) {
            val index = adapter.data.indexOfFirst { it.id == selectedOrderId }
            if (index >= 0) {
                adapter.notifyItemListRemoved(index)
                lastUpdateTime = System.currentTimeMillis()
                EventKeys.instance.refreshOrderData.send2(lastUpdateTime)
            }
        }

        // After a successful deposit check, flag 0 broadcasts and reloads page 1 as REFRESH, flag
        // 1 shows the contact dialog with the server's text list, and flag 2 opens the e-signature
        // web page. Any other flag does nothing. A failed deposit check is passed to the error
        // handler as business code 20057 with the bond message.
        orderViewModel.prepaidOrderLiveData.observe(this) {
            if (it.orderCheckRsp.isDepositSuccess()) {
                if (it.flag == 0L) {
                    lastUpdateTime = System.currentTimeMillis()
                    EventKeys.instance.refreshOrderData.send2(lastUpdateTime)
                    loadOrders(PageLoadType.REFRESH, 1)
                } else if (it.flag == 1L) {
                    DockingOrderHelper.showContactWeChatDialog(
                        requireActivity(),
                        it.orderCheckNameAuthRsp.textList
                    )
                } else if (it.flag == 2L) {
                    Router.fromFragment(this).apply {
                        withPath("common_webview_page/")
                        withParams {
                            putString("url", UrlConfig.electronicSignatureUrl)
                            putBoolean("innerBusiness", true)
                        }
                    }.navigate()
                }
            } else {
                NetErrorHandler.handleBusinessError(
                    requireActivity(),
                    NetBusinessException(20057, it.orderCheckRsp.bondMessage)
                )
            }
        }
        orderViewModel.prepaidOrderErrorLiveData.observe(this) {
            NetErrorHandler.handleBusinessError(requireActivity(), it)
        }
        // Reloads from page 1 when the stamp is null or differs from lastUpdateTime. If this
        // fragment sent stamp T, it receives T back and skips the reload, while another list whose
        // lastUpdateTime is still -1 reloads.
        EventKeys.refreshOrderData.getObservable().observe(this) {
            if (it == null || it != lastUpdateTime) {
                loadOrders(PageLoadType.INIT, 1)
            }
        }
        // Receives the result of checkPublishOrderAuthority, which the "add_new_order" button
        // triggers. "publish_order" reopens the selected order for republishing, and any unknown
        // value only shows a toast.
        PublishOrderHelper.observePublishOrder(requireActivity(), webViewModel) {
            when (it) {
                "buy_now" -> {
                    Router.fromContext(requireActivity()).apply {
                        withPath("wallet_and_pay/")
                        withParams {
                            putString("url", UrlConfig.demandOrderCenterUrl)
                            putBoolean("innerBusiness", true)
                        }
                    }.navigate()
                }
                "publish_order" -> {
                    Router.fromFragment(this).apply {
                        withPath("order/again_publish_order/")
                        withParams {
                            putString("orderId", selectedOrderId)
                        }
                    }.navigate()
                }
                else -> {
                    ("未捕获异常，请更新至最新版本").toast()
                }
            }
        }

    }

    /**
     * Drops the tick observers registered in initData when the view goes away, so countdown ticks
     * no longer reach the adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppForegroundMonitor.tickEvents.removeObservers(this)
    }

    override fun initView() {
        // The banner header is added only when status equals OrderStatusByWorker.ALL.status. It
        // must be added to the adapter before the adapter is attached to the list below.
        if (status == OrderStatusByWorker.ALL.status) {
            val opereationViewHolderBinding =
                FragOrderListStatusHeaderByBossBinding.inflate(this.layoutInflater)
            opereationViewHolderBinding.banner.registerLifecycleObserver(lifecycle)
            opereationViewHolderBinding.banner.setAdapter(ImageBannerAdapter().apply {
                setRadius(SizeUtils.scaleIntPx(8))
            })
            adapter.addHeaderView(opereationViewHolderBinding.root)
            // A banner click looks up the banner by its page index in the current topBanners
            // value. Nothing happens if banners have not arrived yet.
            opereationViewHolderBinding.banner.setOnPageClickListener { _, i ->
                (bannerViewModel.topBanners.value)?.let {
                    BannerClickHandler.handleBannerClick(
                        requireActivity(),
                        this.getStatisticsTitle(),
                        it[i]
                    )
                }

            }
            bannerViewModel.topBanners.observe(viewLifecycleOwner) {
                opereationViewHolderBinding.banner.create(it.map { it.url })
            }
            // Requests the top banners with the argument 4; the observer above then rebuilds the
            // pages from their urls.
            bannerViewModel.loadTopBanner(4)
        }
        binding.recyclerView.adapter = adapter
        // Load-more asks for the page after the last one loaded. Refresh restarts at page 1.
        binding.refreshLayout.setOnLoadMoreListener { loadOrders(PageLoadType.LOAD_MORE, loadedPage + 1) }
        binding.refreshLayout.setOnRefreshListener { loadOrders(PageLoadType.REFRESH, 1) }
        // Opens the boss order detail with recruitmentStatus WAIT_DOCKING. getItemOrNull keeps a
        // stale position from crashing, unlike the child-click path below, which indexes data
        // directly.
        adapter.setOnItemShakeLessClickListener { _, position ->
            val item = adapter.getItemOrNull(position)
            if (item != null) {
                Router.fromFragment(this).apply {
                    withPath("order/order_detail_boss/")
                    withParams {
                        putString("orderId", item.id)
                        putLong(
                            "recruitmentStatus",
                            DockingOrderStatusByBoss.WAIT_DOCKING.status
                        )
                    }
                }.navigate()
            }
        }
        // Stores the tapped item's id first, so that the async result observers and the
        // navigations below act on this card.
        adapter.setOnItemChildClickWithTagListener { view, holder, tag ->
            val item = adapter.data[holder.getListPosition()]
            selectedOrderId = item.id
            when (tag) {
                //创建新订单
                "add_new_order" -> {
                    webViewModel.checkPublishOrderAuthority()
                }
                //待支付
                "to_pay" -> {
                    // "to_pay" and "to_publish" both start the same prepaid check, and
                    // prepaidOrderLiveData decides the next step.
                    orderViewModel.getPrepaidOrder(item.id)
                }
                //待招聘
                "to_publish" -> {
                    orderViewModel.getPrepaidOrder(item.id)
                }
                //停止招聘
                "stop_recruiting" -> {
                    // Confirming sends the stop request. Its observer then moves the row to GOING,
                    // or removes it in a filtered tab.
                    var dialog = SimpleTwoBtnDialog.create(requireActivity())
                    dialog.content = "当前工人未招满，确定停止招募吗？"
                    dialog.onConfirm = {
                        orderViewModel.stopRecruiting(item.id)
                    }
                    dialog.show()
                }
                "cancel_order" -> {
                    showCancelDialog(item.id)

                }
                //去修改订单信息
                "to_revise_order_info" -> {
                    Router.fromFragment(this).apply {
                        withPath("order/edit_publish_order/")
                        withParams {
                            putString("orderId", selectedOrderId)
                        }
                    }.navigate()
                }
                //去沟通
                "to_communicating" -> {
                    Router.fromFragment(this).apply {
                        withPath("order/order_detail_boss/")
                        withParams {
                            putString("orderId", selectedOrderId)
                        }
                    }.navigate()
                }
                //去验收
                "to_Waiting_acceptance" -> {
                    Router.fromFragment(this).apply {
                        withPath("order/order_detail_boss/")
                        withParams {
                            putString("orderId", selectedOrderId)
                        }
                    }.navigate()
                }
                "to_Waiting_docking" -> {
                    Router.fromFragment(this).apply {
                        withPath("order/order_detail_boss/")
                        withParams {
                            putString("orderId", selectedOrderId)
                        }
                    }.navigate()
                }
                //订单详情的待对接页
                "tag_to_order_waiting_docking_index" -> {
                    // Same detail page as above, but selectIndex 1 and WAIT_DOCKING open it on the
                    // waiting-docking section.
                    Router.fromFragment(this).apply {
                        withPath("order/order_detail_boss/")
                        withParams {
                            putString("orderId", selectedOrderId)
                            putLong("selectIndex", 1)
                            putLong(
                                "recruitmentStatus",
                                DockingOrderStatusByBoss.WAIT_DOCKING.status
                            )
                        }
                    }.navigate()
                }
                "to_share" -> {
                    ShareDialog.create2(requireActivity(), item.id).show()
                }
                "delete_order" -> {
                    var dialog = SimpleTwoBtnDialog.create(requireActivity())
                    dialog.content = "确定删除订单吗？"
                    dialog.onConfirm = {
                        orderViewModel.deleteOrder(item.id)
                    }
                    dialog.show()
                }
                "to_more" -> {
                    // The popup offers only a cancel entry, and any selected action opens the
                    // cancel confirmation for this card.
                    val orderTopRightPop = OrderDockingMorePopupWindow(requireActivity())
                    orderTopRightPop.setData(
                        mutableListOf(
                            BottomButtonRes(
                                text = "取消订单",
                                action = "cancel_order",
                                style = 0L
                            )
                        )
                    )
                    orderTopRightPop.setOnActionSelected {
                        showCancelDialog(item.id)
                    }
                    orderTopRightPop.showAbove(view)
                }
            }
        }

        // Starts the first page as INIT once the adapter and listeners are in place.
        loadOrders(PageLoadType.INIT, 1)
    }
}
