/*
 * Lists the acceptance nodes of one docking order and lets the boss accept a node or open its
 * failure details. The list view model loads nodes by dockingOrderId, and its list LiveData
 * refills the adapter. Row child clicks are routed by tag: "ru" opens the acceptance dialog, which
 * submits through the commit view model, and "fi" navigates using the row's acceptanceId. Each
 * status emission broadcasts refresh events, drops the dialog and reloads the list. A message
 * instead shows a blocking dialog whose confirm broadcasts the same events and finishes the
 * activity.
 */
package com.mj.workerunion.business.acceptance.boss

import android.os.Bundle
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.acceptance.boss.adapter.NodeAcceptanceAdapter
import com.mj.workerunion.business.acceptance.boss.vm.AcceptanceCommitByBosVM
import com.mj.workerunion.business.acceptance.data.req.AcceptanceInsureReq
import com.mj.workerunion.business.acceptance.vm.NodeAcceptanceListVM
import com.mj.workerunion.databinding.ActNodeAcceptanceByBossBinding

/**
 * 节点验收
 */
class NodeAcceptanceByBossActivity : TitleAndLoadingActivity() {
    /**
     * vb is lazy, so returning it here inflates the layout on first use.
     */
    override fun createContentBinding(): ActNodeAcceptanceByBossBinding = vb

    private val vb: ActNodeAcceptanceByBossBinding by lazy {
        ActNodeAcceptanceByBossBinding.inflate(layoutInflater)
    }

    /**
     * Both view models come from the activity-scoped provider, so they live as long as this
     * screen.
     */
    private val acceptanceViewModel: NodeAcceptanceListVM by ViewModelDelegate(NodeAcceptanceListVM::class) {
        getActivityViewModelProvider()
    }
    private val bossViewModel: AcceptanceCommitByBosVM by ViewModelDelegate(AcceptanceCommitByBosVM::class) {
        getActivityViewModelProvider()
    }

    private val adapter = NodeAcceptanceAdapter(this)

    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = ""
    /**
     * Holds the open acceptance dialog so the status and message observers can dismiss it; each
     * new "ru" click replaces the reference.
     */
    private var dialog: AcceptanceByBossDialog? = null

    override fun initData(bundle: Bundle?) {
        titleBar.setTitle("节点验收")

        // The position is read from the holder at click time, so acceptanceId belongs to the
        // tapped row.
        adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            val itemData = adapter.data[holder.getListPosition()]
            val acceptanceId = itemData.id

            when (tag) {
                "ru" -> {
                    // The callback captures this row's acceptanceId, while pass, remark and images
                    // come from the dialog.
                    dialog = AcceptanceByBossDialog(this) { pass, remark, imageList ->
                        bossViewModel.commitInsure(
                            AcceptanceInsureReq(
                                imageList,
                                acceptanceId,
                                remark,
                                pass
                            )
                        )
                    }
                    dialog?.show()
                }

                "fi" -> {
                    val router = Router.fromContext(this)
                    router.withPath("order/acceptance_failed/")
                    router.withParams {
                        putString("acceptanceId", acceptanceId)
                    }
                    router.navigate()
                }
            }
        }

        vb.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        // Retry hook of the loading state re-requests the same order's nodes.
        bindInitLoadingEvent(acceptanceViewModel) {
            acceptanceViewModel.loadNodeList(dockingOrderId)
        }

        // The load starts before the observer is attached; LiveData still delivers the latest
        // value when observation begins.
        acceptanceViewModel.loadNodeList(dockingOrderId)
        acceptanceViewModel.list.observe(this) {
            adapter.setNewData(it)
        }

        bossViewModel.status.observe(this) {
            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)
            dialog?.dismiss()
            dialog = null

            // Reloads the list so the node's new acceptance state shows.
            acceptanceViewModel.loadNodeList(dockingOrderId)
        }

        bossViewModel.message.observe(this) {
            dialog?.dismiss()
            SimpleTwoBtnDialog(this).also { twoBtnDialog ->
                twoBtnDialog.setCanceledOnTouchOutside(false)
                // Back presses and outside taps cannot close this dialog.
                twoBtnDialog.setCancelable(false)

                twoBtnDialog.content = it
                twoBtnDialog.cancelText = ""
                twoBtnDialog.onConfirm = {
                    EventKeys.refreshMainUnreadCount.send2(0L)
                    EventKeys.refreshOrderData.send2(0L)
                    this@NodeAcceptanceByBossActivity.finish()
                }
            }.show()
        }
    }
}
