/*
 * Shows one worker's order list, filtered by the status passed in through the "status" argument,
 * with paging, pull-to-refresh, per-item actions and, for the ALL status only, a banner header.
 * loadPage records the requested page in pageIndex before asking the list view model, so the list
 * observer can tell whether a response replaces the list or extends it, and it then records the
 * page in loadedPage. When an order is cancelled or deleted, the list is changed in place and a
 * refreshOrderData event is sent stamped with lastChangeTime. Every list receiving the event
 * reloads page 1, except the one whose own stamp matches, so the sender skips its own event.
 */
package com.mj.workerunion.business.order.list.status

import com.jalnedor.app.arc.utils.ext.lazyNone
import android.os.Bundle
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.banner.ImageBannerAdapter
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.notifyItemListChanged
import com.mj.common.utils.notifyItemListRemoved
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.fragment.BaseFragment
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.banner.click.BannerClickHandler
import com.mj.workerunion.banner.vm.BannerVM
import com.mj.workerunion.business.order.data.OrderStatusByWorker
import com.mj.workerunion.business.order.docking3.DockingOrderOperationVM
import com.mj.workerunion.business.order.list.worker.OrderHomeListViewModel
import com.mj.workerunion.business.order.list.worker.adapter.OrderListByWorkerAdapter
import com.mj.workerunion.business.share.ShareDialog
import com.mj.workerunion.business.webh5.WebDialog
import com.mj.workerunion.databinding.FragOrderListStatusByWorkerBinding
import com.mj.workerunion.databinding.FragOrderListStatusHeaderByWorkerBinding
import com.mj.workerunion.misc.AppForegroundMonitor
import analytics.ext.getStatisticsTitle

class OrderListStatusFragment : BaseFragment(R.layout.frag_order_list_status_by_worker) {

    private val vb by FragmentViewDelegate(this) {
        FragOrderListStatusByWorkerBinding.bind(requireView())
    }
    /**
     * The view models come from the fragment's own provider.
     */
    private val orderListViewModel by lazyNone {
        getFragmentViewModelProvider().get(OrderHomeListViewModel::class.java)
    }

    private val statusViewModel by lazyNone {
        getFragmentViewModelProvider().get(BannerVM::class.java)
    }

    private val orderViewModel by lazyNone {
        getFragmentViewModelProvider().get(DockingOrderOperationVM::class.java)
    }
    /**
     * Shows the progress state of the cancel and delete commits from orderViewModel.
     */
    private val loadingDialog by lazyNone {
        ProgressLoadingStateDialog.create(requireActivity())
    }

    /**
     * 上一次 订单有变化的时间
     */
    private var lastChangeTime: Long = -1

    /**
     * 当前页
     */
    private var pageIndex = 1

    /**
     * Holds the page of the latest response that reached the list. Load-more continues from it.
     */
    private var loadedPage = 1


    private val adapter by lazyNone {
        OrderListByWorkerAdapter()
    }

    /**
     * The key matches the one newInstance writes, and it falls back to ALL when nothing is bound.
     */
    @BindExtra("status")
    private val status: Long = OrderStatusByWorker.ALL.status

    // 详情页返回结果无需处理
    private val requestHelper = registerResult { }

    /**
     * reloadAll is used both as the retry action of the init/refresh binding and for the first
     * load, so a retry also reloads the banner.
     */
    override fun initData(savedInstanceState: Bundle?) {
        loadingDialog.observeCommit(this, orderViewModel.commitData)

        PageLoadingBinder.bindInitAndRefresh(this, requireContext(), orderListViewModel.initData, orderListViewModel.refreshData, vb.loadingView, vb.refreshLayout) {
            reloadAll()
        }
        reloadAll()
        PageLoadingBinder.bindLoadMore(this, orderListViewModel.loadMoreData, vb.refreshLayout)

        // This relies on pageIndex still holding the page of the request whose result arrives. For
        // example, loadPage(LOAD_MORE, 3) sets pageIndex to 3, so the result is appended and
        // loadedPage becomes 3, while a refresh sets it to 1 and replaces the data.
        orderListViewModel.orderHomeList.observe(this) {
            loadedPage = pageIndex
            if (pageIndex == 1) {
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }
        }

        // Nothing happens if the cancelled order is not in this list. The ALL list keeps the row
        // and relabels it as cancelled with a copy, and a filtered list takes the row out.
        orderViewModel.cancelOrderId.observe(this) {
            val index = adapter.data.indexOfFirst { order -> order.dockingOrderId == it }

            if (index >= 0) {
                if (status == OrderStatusByWorker.ALL.status) {
                    adapter.data[index] = adapter.data[index].copy(
                        status = OrderStatusByWorker.CANCELED.status,
                        statusName = OrderStatusByWorker.CANCELED.statusName,
                    )
                    adapter.notifyItemListChanged(index)
                } else {
                    adapter.notifyItemListRemoved(index)
                }
                // The stamp is stored before sending, so this fragment's own observer sees an
                // equal value and skips a reload.
                lastChangeTime = System.currentTimeMillis()
                ("订单已取消").toast()
                EventKeys.refreshOrderData.send2(lastChangeTime)
            }
        }


        // A deletion takes the row out in every status, and like cancel it only acts on an order
        // found here.
        orderViewModel.deleteOrderId.observe(this) {
            val index = adapter.data.indexOfFirst { order -> order.dockingOrderId == it }
            if (index >= 0) {
                lastChangeTime = System.currentTimeMillis()
                EventKeys.refreshOrderData.send2(lastChangeTime)
                adapter.notifyItemListRemoved(index)
            }
        }
        // A null stamp or one from another list reloads page 1. For example, a sibling list with
        // lastChangeTime -1 receiving T reloads, while the sender holding T does not.
        EventKeys.refreshOrderData.getObservable().observe(this) {
            val lastTime = lastChangeTime
            if (it == null || it != lastTime) {
                loadPage(PageLoadType.INIT, 1)
            }
        }

    }

    /**
     * The banner is reloaded only for ALL, the only status that has a banner header.
     */
    private fun reloadAll() {
        loadPage(PageLoadType.INIT, 1)
        if (status == OrderStatusByWorker.ALL.status) {
            statusViewModel.loadTopBanner(3)
        }
    }

    /**
     * pageIndex must be set before loadPager, since the list observer reads it to choose between
     * replacing and appending.
     */
    private fun loadPage(type: PageLoadType, page: Int) {
        pageIndex = page
        orderListViewModel.loadPager(status, page, type)
    }

    /**
     * Removes the tick observers that initView registers with the fragment, not the view, as
     * owner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppForegroundMonitor.tickEvents.removeObservers(this)
    }

    override fun initView() {

        // Only the ALL list builds the banner header and asks for banners.
        if (status == OrderStatusByWorker.ALL.status) {
            val bannerBinding = FragOrderListStatusHeaderByWorkerBinding.inflate(layoutInflater)
            bannerBinding.banner.setLifecycleRegistry(lifecycle)
            val bannerAdapter = ImageBannerAdapter().apply {
                setRadius(SizeUtils.scaleIntPx(8))
            }
            bannerBinding.banner.setAdapter(bannerAdapter)
            adapter.setHeaderView(bannerBinding.root)

            // The clicked position indexes the latest banner list. If no banners have loaded, the
            // click does nothing.
            bannerBinding.banner.setOnPageClickListener { _, position ->
                statusViewModel.topBanners.value?.let { bannerList ->
                    BannerClickHandler.handleBannerClick(
                        requireActivity(),
                        getStatisticsTitle(),
                        bannerList[position]
                    )
                }
            }
            // The banner is rebuilt from the image urls each time a new banner list arrives.
            statusViewModel.topBanners.observe(viewLifecycleOwner) {
                bannerBinding.banner.create(it.map { banner -> banner.url })
            }
            statusViewModel.loadTopBanner(3)
        }

        vb.recyclerView.adapter = adapter
        // Only these three lists receive foreground ticks. Other statuses never call refreshCountdowns.
        if (status == OrderStatusByWorker.ALL.status ||
            status == OrderStatusByWorker.WAIT_DOCKING.status ||
            status == OrderStatusByWorker.UN_STARTED.status
        ) {
            AppForegroundMonitor.tickEvents.observe(this) {
                adapter.refreshCountdowns()
            }
        }

        // Asks for the page after the last one loaded, for example page 3 after pages 1 and 2.
        vb.refreshLayout.setOnLoadMoreListener { loadPage(PageLoadType.LOAD_MORE, loadedPage + 1) }
        vb.refreshLayout.setOnRefreshListener { loadPage(PageLoadType.REFRESH, 1) }

        // The order comes from the holder's list position, and the view tag picks the action. Tags
        // not handled here do nothing.
        adapter.setOnItemChildClickWithTagListener { _, holder, viewTag ->
            val order = adapter.data[holder.getListPosition()]
            when (viewTag) {
                // 分享
                "to_share" -> {
                    ShareDialog.create2(requireActivity(), order.orderId).show()
                }
                // 节点验收
                "node_acceptance" -> Router.fromFragment(this@OrderListStatusFragment).apply {
                    withPath("order/node_acceptance_worker/")
                    withParams { putString("dockingOrderId", order.dockingOrderId) }
                    navigate()
                }
                // 提交最终成果验收
                "success_acceptance" -> Router.fromFragment(this@OrderListStatusFragment).apply {
                    withPath("order/finished_acceptance_worker/")
                    withParams { putString("dockingOrderId", order.dockingOrderId) }
                    navigate()
                }
                // 评价
                "to_evaluate" -> {
                    // The order's docking id is appended directly to the score url.
                    val url = UrlConfig.employerScoreUrl + order.dockingOrderId
                    val dialog = WebDialog(requireActivity(), url)
                    dialog.show()
                }
                // 取消接单
                "cancel_order" -> {
                    val dialog = SimpleTwoBtnDialog.create(requireActivity()).apply {
                        content = ("确定取消接单吗？")
                        // The cancel request is sent only after confirmation, and its result
                        // returns through the cancelOrderId observer.
                        onConfirm = {
                            orderViewModel.cancelDockingOrder(order.dockingOrderId)
                        }
                    }
                    dialog.show()
                }
                // 删除订单
                "delete" -> {
                    val dialog = SimpleTwoBtnDialog.create(requireActivity()).apply {
                        content = ("确定删除订单吗？")
                        // The delete request is sent only after confirmation, and its result
                        // returns through the deleteOrderId observer.
                        onConfirm = {
                            orderViewModel.deleteDockingOrder(order.dockingOrderId)
                        }
                    }
                    dialog.show()
                }
                // 取消开工
                "cancel_start" -> {

                    // Unlike the other actions, this route is built from the context instead of
                    // the fragment.
                    Router.fromContext(requireContext()).apply {
                        withPath("order/cancel_employment_by_boss/")
                        withParams { putString("dockingOrderId", order.dockingOrderId) }
                        navigate()
                    }
                }
            }
        }
        // Opens the order details through requestHelper. A position with no item opens nothing.
        adapter.setOnItemShakeLessClickListener { _, position ->
            adapter.getItemOrNull(position)?.let { item ->
                requestHelper.withPath("order/docking_order_details_worker/")
                requestHelper.withParams { putString("dockingOrderId", item.dockingOrderId) }
                requestHelper.launch()
            }
        }
    }

    companion object {
        /**
         * Stores the status as a Long under the "status" key, which the status field is bound
         * from.
         */
        fun newInstance(status: Long): OrderListStatusFragment {
            val fragment = OrderListStatusFragment()
            fragment.arguments = Bundle().apply {
                putLong("status", status)
            }
            return fragment
        }
    }
}
