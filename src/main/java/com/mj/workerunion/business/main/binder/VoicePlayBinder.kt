/*
 * Adds order voice broadcasting to an activity. It creates a speech engine, opens
 * OrderVoicePlayDialog when the voice view is clicked, and queues a pre-built copy of the dialog
 * at level 8 through DialogLevelViewModel. Orders picked in either dialog go to
 * HomeByWorkerVM.takeOrdersWorkers, and the result and error LiveData observed here handle
 * retries, navigation and error display.
 */
package com.mj.workerunion.business.main.binder

import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.mj.common.utils.addObserver
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.function.speech.SpeechFactory
import com.mj.function.speech.SpeechInitListener
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.home.worker.data.LinkedDialogLevelBean
import com.mj.workerunion.business.home.worker.viewmodel.HomeByWorkerVM
import com.mj.workerunion.business.main.viewmodel.DialogLevelViewModel
import com.mj.workerunion.business.order.docking2.DockingErrorHandler
import com.mj.workerunion.business.voiceplay.OrderVoicePlayDialog
import com.mj.workerunion.misc.NetErrorHandler
import com.mj.workerunion.statistics.StatisticsClickFuctionBean

object VoicePlayBinder {

    fun bindVoicePlay(activity: FragmentActivity, voiceView: View) {
        // The engine may be null; it is passed to both dialogs as is and released later with safe
        // calls.
        val speechEngine = SpeechFactory.createEngine(activity, SpeechInitListener())
        // Both ViewModels are activity-scoped, so other components of the same activity share
        // their LiveData.
        val dialogLevelVM = ViewModelProvider(activity).get(DialogLevelViewModel::class.java)
        val homeByWorkerVM = ViewModelProvider(activity).get(HomeByWorkerVM::class.java)
        // The click-opened dialog and the queued dialog share this callback, so both take orders
        // the same way.
        val orderIdCallback: (String) -> Unit = {
            homeByWorkerVM.takeOrdersWorkers(it)
        }
        voiceView.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(
                    activity.getStatisticsTitle(), "订单播报"
                )).uploadStatistics()
            // The trailing lambda routes to "main/" with selectedName "home", and the queued
            // dialog below repeats it.
            OrderVoicePlayDialog.show(activity, speechEngine, orderIdCallback) {
                val router = Router.fromContext(activity)
                router.withPath("main/")
                router.withParams {
                    putString("selectedName", "home")
                }
                router.navigate()
            }
        }
        // 先占用层级 8，弹窗创建失败时再移除该层级
        dialogLevelVM.setTabIndex(8)
        // The level is reserved before the bean is posted because DialogLevelBinder ignores beans
        // for unreserved levels.
        val dialog = OrderVoicePlayDialog.create(activity, speechEngine, orderIdCallback) {
            val router = Router.fromContext(activity)
            router.withPath("main/")
            router.withParams {
                putString("selectedName", "home")
            }
            router.navigate()
        }
        if (dialog != null) {
            dialogLevelVM.setDialogLevel(LinkedDialogLevelBean(8, dialog))
        } else {
            // A badge count of 8 makes DialogLevelBinder dismiss and drop the level 8 slot, which
            // frees the reserved position when create returns null.
            dialogLevelVM.setBadgeCount(8)
        }
        homeByWorkerVM.takeOrderResultData.observe(activity) {
            // The first callback retries takeOrdersWorkers with the order id. The second sends
            // refreshOrderData with 0L and then opens the worker's docking details for the
            // dockingOrderId.
            DockingErrorHandler.handleResponses(activity, it.errorDtoList, {
                homeByWorkerVM.takeOrdersWorkers(it.orderId)
            }, {
                EventKeys.refreshOrderData.send2(0L)
                val router = Router.fromContext(activity)
                router.withPath("order/docking_order_details_worker/")
                router.withParams {
                    putString("dockingOrderId", it.dockingOrderId)
                }
                router.navigate()
            })
        }
        homeByWorkerVM.takeOrderErrorData.observe(activity) {
            NetErrorHandler.handleBusinessError(activity, it)
        }
        // On ON_DESTROY the engine is stopped and destroyed. With a null engine, both calls are
        // skipped.
        activity.lifecycle.addObserver { _, _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                speechEngine?.stop()
                speechEngine?.destroy()
            }
        }
    }
}
