/*
 * Shows a finished-work acceptance screen for the given dockingOrderId and lets the user submit an
 * acceptance through a dialog. acceptanceViewModel loads the finished data, and its result fills
 * the image grid, the optional video and its remark. The submit button opens
 * AcceptanceByBossDialog, whose callback builds an AcceptanceInsureReq from the dialog's outputs
 * plus the loaded result's id. bossViewModel then emits either a status, which closes the screen
 * with RESULT_OK, or a message, which shows a blocking dialog whose confirm closes the screen. A
 * submission can only happen after acceptanceViewModel.result holds a value.
 */
package com.mj.workerunion.business.acceptance.boss

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.luck.picture.lib.PictureSelector
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.adapter.ItemActionListener
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.acceptance.vm.FinishedAcceptanceVM
import com.mj.workerunion.business.acceptance.boss.vm.AcceptanceCommitByBosVM
import com.mj.workerunion.business.acceptance.data.req.AcceptanceInsureReq
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceResp
import com.mj.workerunion.databinding.ActFinishedAcceptanceByBossBinding

class FinishedAcceptanceByBossActivity: TitleAndLoadingActivity() {

    /**
     * Kept so the status and message observers can dismiss the open dialog; it is null until the
     * submit button is first pressed.
     */
    private var dialog: AcceptanceByBossDialog? = null

    /**
     * Returns the same lazily inflated binding that the observers write to, so both work on one
     * view tree.
     */
    override fun createContentBinding(): ActFinishedAcceptanceByBossBinding {
        return binding
    }

    override fun initListeners() {
        // Starts the first load, and the retry lambda below reloads the same order id after a
        // loading failure.
        acceptanceViewModel.loadFinishedData(dockingOrderId)
        bindInitLoadingEvent(acceptanceViewModel) {
            acceptanceViewModel.loadFinishedData(dockingOrderId)
        }
        bossViewModel.status.observe(this, Observer {
            dialog?.dismiss()
            dialog = null
            ("提交成功").toast()
            EventKeys.refreshMainUnreadCount.send2(0L)
            EventKeys.refreshOrderData.send2(0L)
            setResult(Activity.RESULT_OK)
            // A status of 2 also opens the completion settlement page with the same dockingOrderId
            // before finish(); any other status only finishes, for example status 1 just closes
            // with RESULT_OK.
            if (it == 2){
                Router.fromContext(this).apply {
                    withPath("order/order_completion_settlement/")
                    withParams {
                        putString("dockingOrderId",dockingOrderId)
                    }
                    navigate()
                }
            }
            finish()
        })
        acceptanceViewModel.result.observe(this, Observer { resp->
            binding.picView1.setImgListString(resp.imageUrlList)
            // The preview opens from onItemMoved, and the other two callbacks do nothing.
            binding.picView1.setImageCallBack(object : ItemActionListener {
                override fun onItemSelected(position: Int) {

                }

                override fun onItemRemoved(position: Int) {
                }

                override fun onItemMoved(position: Int) {
                    ImagePreview
                            .with(this@FinishedAcceptanceByBossActivity)
                            .apply {
                                // The preview list is rebuilt from the same imageUrlList the grid
                                // shows, so the tapped position indexes the same image.
                                setImageList(resp.imageUrlList.map { url -> MediaInfo.createImage(url) })
                                setIndex(position)
                                setShowIndicator(true)
                                setIndicatorType(ImagePreview.IndicatorType.Number)
                                start()
                            }

                }


            })
            // videos is used as a single string here, and the video cell shows only when it is
            // non-empty.
            binding.picView2.visibility = if (resp.videos.isNotEmpty()) View.VISIBLE else View.GONE
            if (binding.picView2.visibility == View.VISIBLE){
                binding.picView2.setImgList(arrayListOf(MediaInfo.createImage(resp.videos)))
                binding.picView2.setImageCallBack(object : ItemActionListener {
                    override fun onItemSelected(position: Int) {

                    }

                    override fun onItemRemoved(position: Int) {
                    }

                    override fun onItemMoved(position: Int) {
                        // The cast holds because the list was filled with MediaInfo items
                        // just above.
                        val item = binding.picView2.getImageList()[position]
                        // Hands the tapped item's url to PictureSelector for external video
                        // playback.
                        PictureSelector.create(this@FinishedAcceptanceByBossActivity).externalPictureVideo(item.url)
                    }

                })
            }
            // The remark's visibility follows videos, not remark, so with no video the remark is
            // hidden and never set.
            binding.textView.visibility = if (resp.videos.isNotEmpty()) View.VISIBLE else View.GONE
            if (binding.picView2.visibility == View.VISIBLE){
                binding.textView.text = resp.remark
            }
        })

        bossViewModel.message.observe(this, Observer {
            dialog?.dismiss()
            // Unlike the status path, this path leaves the dialog field set after dismissing it.
            SimpleTwoBtnDialog(this)
                .apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    content = it
                    cancelText = ""
                    onConfirm = {
                        EventKeys.refreshMainUnreadCount.send2(0L)
                        EventKeys.refreshOrderData.send2(0L)
                        finish()
                    }
                }.show()
        })
    }

    override fun initData(bundle: Bundle?) {
        titleBar.setTitle("完工验收")
        binding.shapeTextView.setOnShakeLessClickListener {
            // Builds a new dialog on every click; if the result has not loaded yet, the callback
            // submits nothing. The request takes httpUrls, id, reason and delayReason in that
            // order.
            dialog = AcceptanceByBossDialog(this@FinishedAcceptanceByBossActivity) { delayReason, reason, httpUrls ->
                acceptanceViewModel.result.value?.let {
                    bossViewModel.commitInsure(AcceptanceInsureReq(httpUrls, it.id, reason,delayReason))
                }
            }
            dialog?.show()
        }
    }


    // Inflates the binding through its generated static inflate(LayoutInflater) method
    private val binding by lazyNone {
        // lazyNone inflates this once, on first access.
        ActFinishedAcceptanceByBossBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActFinishedAcceptanceByBossBinding
    }
    private val bossViewModel by ViewModelDelegate(AcceptanceCommitByBosVM::class) { getActivityViewModelProvider() }
    private val acceptanceViewModel by ViewModelDelegate(FinishedAcceptanceVM::class) { getActivityViewModelProvider() }

    @BindExtra("dockingOrderId")
    private val dockingOrderId = ""

}
