/*
 * Edits an existing published order. loadInitialData asks the view model for the order by orderId.
 * The modifyOrder observer copies the result into the shared publishOrder and the form, then locks
 * every field named in notModifiedRecordList. Price handling depends on showModifiedAmount: in
 * adjustment mode the adjustedAmount observer fills three price rows; otherwise the advanceCharge
 * observer fills the subtotal and the first row. onMediaUploaded builds an EditPutOrderReq from
 * publishOrder plus the uploaded media, and the message observer then broadcasts a refresh, sets
 * RESULT_OK and closes the screen.
 */
package com.mj.workerunion.business.order.publish

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jalnedor.app.arc.helper.params.BindExtra
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.business.home.data.LocationBean
import com.mj.workerunion.business.order.data.WorkType
import com.mj.workerunion.business.order.data.req.EditPutOrderReq
import com.mj.workerunion.business.order.data.res.CalculateAdvanceChargeRes
import com.mj.workerunion.business.order.publish.data.res.PublishOrderRes
import com.mj.workerunion.misc.NetErrorHandler
import json.GsonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditPublishOrderActivity : CommonPublishOrderActivity() {

    // 订单id
    @BindExtra("orderId")
    private val orderId = ""
    /**
     * Holds the most recent result delivered by the advanceCharge observer.
     */
    private var advanceCharge: CalculateAdvanceChargeRes? = null

    /**
     * Sets the starting visibility for edit mode: the confirm button stays hidden and stvPlans is
     * shown in its place.
     */
    override fun initView() {
        titleBar.setTitle("修改信息")
        binding.shapeLayout.visibility = View.VISIBLE
        binding.linear.visibility = View.GONE
        binding.stvConfirm.visibility = View.GONE
        binding.stvPlans.visibility = View.VISIBLE
    }

    override fun observeSubclassData() {

        publishViewModel.modifyOrder.observe(this) {
            // For orders not waiting for payment, the confirm button is relabelled and the content
            // bar is resized to 70dp. Assigning layoutParams back to the view makes the new height
            // take effect in the next layout pass.
            if (!it.isWaitingPayment()) {
                binding.stvConfirm.text = "确认修改"
                binding.layoutContent.layoutParams = binding.layoutContent.layoutParams.apply {
                    height = SizeUtils.dp2px(70)
                }
                (binding.stvConfirm.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    SizeUtils.dp2px(12),
                    SizeUtils.dp2px(12),
                    SizeUtils.dp2px(12),
                    SizeUtils.dp2px(12)
                )
            }
            // Runs on every emission, so a reload re-copies the whole order and re-applies the
            // field locks.
            bindPublishOrder(it)
            handleOrderRes(it)
        }

        // 调整金额
        publishViewModel.adjustedAmount.observe(this) {
            binding.tvPrice.text = "小计 ${it.modifiedTotal} 元"
            binding.viewPrice2.setValueText("¥${it.operationType}${it.modifyTotal}")
            binding.viewPrice3.setValueText("¥${it.modifiedTotal}")
        }

        // 修改成功
        publishViewModel.message.observe(this) {
            (it).toast()
            // Sends the refresh before finishing so other screens reload the order data. RESULT_OK
            // tells the caller that the edit succeeded.
            EventKeys.refreshOrderData.send2(0L)
            setResult(Activity.RESULT_OK)
            finish()
        }

        // 修改异常
        publishViewModel.errorEvent.observe(this) {
            // The callback refreshes order data and closes the screen like the success path, but
            // sets no RESULT_OK.
            NetErrorHandler.handleBusinessError(this, it) {
                EventKeys.refreshOrderData.send2(0L)
                finish()
            }
        }

        // 重新计算预付款
        publishViewModel.advanceCharge.observe(this) {
            binding.tvPrice.text = "小计 ${it.total} 元"
            binding.viewPrice1.setValueText("¥${it.total}")
            showAdvanceCharge(it.advanceCharge)
            advanceCharge = it
        }
    }

    override fun loadInitialData() {
        publishViewModel.loadEditOrderInfo(orderId)
    }

    /**
     * Always returns false for this screen.
     */
    override fun checkFormError(): Boolean {
        return false
    }

    override fun requestAdvanceCharge() {
        // Does nothing until modifyOrder holds an order. The toInt calls narrow number, outerPack
        // and commencementDays to Int for the view model calls.
        publishViewModel.modifyOrder.value?.apply {
            // In adjustment mode the adjusted-amount request also sends the current money and
            // total. Otherwise the advance charge is recalculated from professionId and the
            // schedule instead.
            if (this.showModifiedAmount()) {
                publishViewModel.loadAdjustedAmount(
                    publishOrder.startTime,
                    publishOrder.endTime,
                    publishOrder.number.toInt(),
                    publishOrder.money,
                    publishOrder.outerPack.toInt(),
                    publishOrder.total,
                    publishOrder.commencementDays.toInt()
                )
            } else {
                publishViewModel.loadCalculateAdvanceCharge(
                    publishOrder.professionId,
                    publishOrder.startTime,
                    publishOrder.endTime, publishOrder.number.toInt(), publishOrder.outerPack.toInt(),
                    publishOrder.commencementDays.toInt(), publishOrder.money
                )
            }
        }
    }

    override fun onMediaUploaded(imgFiles: String, video: String) {
        // The modify time is the device's current time, formatted with the default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val coordinate = publishOrder.coordinate.split(",")
        if (coordinate.size == 2) {
            val lb = LocationBean(
                publishOrder.address,
                binding.etContent.text.toString(),
                coordinate[1].toDouble(),
                coordinate[0].toDouble(),
                "",
                publishOrder.province, publishOrder.city, publishOrder.area,
                ""
            )
            // Saves the edited site as JSON in the last-selected location setting.
            AppConfig.homeLastSelectedSiteLocation.value = GsonUtils.toJson(lb)
            // commencementDays is sent only for DEMAND_POINT_WORK orders; other types send 0. The
            // total comes from the latest advance-charge result, or "" if none has arrived.
            publishViewModel.modifyOrder(
                EditPutOrderReq(
                    orderId,
                    publishOrder.address,
                    lb.address,
                    publishOrder.area,
                    publishOrder.city,
                    publishOrder.constructionId,
                    publishOrder.coordinate,
                    publishOrder.endTime,
                    publishOrder.mobile,
                    publishOrder.money,
                    publishOrder.number,
                    publishOrder.outerPack,
                    publishOrder.professionId,
                    publishOrder.province,
                    publishOrder.startTime,
                    publishOrder.userName,
                    0L,
                    0L,
                    if (publishOrder.outerPack == WorkType.DEMAND_POINT_WORK.status) publishOrder.commencementDays else 0L,
                    imgFiles,
                    null,
                    null,
                    sdf.format(Date()),
                    0L,
                    publishOrder.requirement,
                    publishOrder.skillsId,
                    video,
                    publishViewModel.advanceCharge.value?.total ?: "",
                    publishOrder.negotiable,
                    publishOrder.receivingType
                )
            )
        }
    }

    /**
     * Resets the price rows to match the active mode. In adjustment mode the change becomes ¥0.00
     * and the adjusted total falls back to the order total. Otherwise the first two rows are
     * zeroed. The advance-charge display is cleared in both cases.
     */
    override fun clearAdvanceCharge() {
        publishViewModel.modifyOrder.value?.apply {
            if (this.showModifiedAmount()) {
                binding.viewPrice2.setValueText("¥0.00")
                binding.viewPrice3.setValueText("¥${this.total}")
            } else {
                binding.viewPrice1.setValueText("¥0.00")
                binding.viewPrice2.setValueText("¥0.00")
            }
            showAdvanceCharge("")
        }
    }

    private fun handleOrderRes(item: PublishOrderRes) {

    }

    /**
     * Copies the server order into publishOrder, fills the form and applies the field locks.
     * advanceTime is always cleared.
     */
    private fun bindPublishOrder(it: PublishOrderRes) {
        publishOrder.run {
            address = it.address
            addressInfo = it.addressInfo
            area = it.area
            city = it.city
            commencementDays = it.commencementDays
            constructionId = it.constructionId
            endTime = it.endTime
            coordinate = it.coordinate
            mobile = it.mobile
            money = it.money
            number = it.number
            orderTime = it.orderTime
            outerPack = it.outerPack
            professionId = it.professionId
            province = it.province
            startTime = it.startTime
            userName = it.userName
            // 预付款
            advanceCharge = it.advanceCharge
            advanceTime = ""
            // videos is replaced only when the server sends any. An empty server value keeps
            // whatever list publishOrder already had.
            if (it.videos.isNotEmpty()) videos =
                MediaInfo.createImageList(ArrayList<String>().apply {
                    this += it.videos
                }).toMutableList()
            files = it.files
            // files is a comma-separated string with empty pieces dropped. For example,
            // "a.jpg,,b.jpg" yields two images, and "" yields an empty list.
            upImgPath =
                MediaInfo.createImageList(ArrayList<String>().apply {
                    it.files.split(",").forEach { f ->
                        if (f.isNotEmpty()) this += f
                    }
                }).toMutableList()
            requirement = it.requirement
            total = it.total
            skillsId = it.skillsId
            notModifiedRecordList = it.notModifiedRecordList.toMutableList()
            negotiable = it.negotiable
            receivingType = it.receivingType
        }
        binding.run {
            tvSj.text = it.address
            etContent.setText(it.addressInfo)
            tvPrice.text = "小计 ${it.total} 元"
            epiView.itemValue = publishOrder.money
            tvTenancyT.text = publishOrder.startTime
            tvTenancyTt.text = publishOrder.endTime
            tvZt.text = it.province + it.city + it.area
            // Adjustment mode relabels the three rows as original total, this adjustment (starting
            // at ¥0.00) and adjusted total. Otherwise the third row is hidden and the saved
            // advance charge is shown.
            if (it.showModifiedAmount()) {
                viewPrice1.hideImgHit()
                viewPrice1.setTvItemName("原订单总价")
                viewPrice1.setValueText("¥${it.total}")
                viewPrice2.hideImgHit()
                viewPrice2.setTvItemName("本次调整金额")
                viewPrice2.setValueText("¥0.00")
                viewPrice3.hideImgHit()
                viewPrice3.setTvItemName("调整后总金额")
                viewPrice3.setValueText("¥${it.total}")
            } else {
                binding.viewPrice3.visibility = View.GONE
                binding.viewPrice1.setValueText("¥${it.total}")
                binding.tvPrice.text = "小计 ${it.total} 元"
                showAdvanceCharge(it.advanceCharge)
            }
        }
        // Called after publishOrder is fully assigned, so the form is rebuilt from the new values.
        refreshFormFromOrder()

        // 不可修改的字段禁止编辑
        it.notModifiedRecordList.forEach { k ->
            when (k) {
                "startTime", "commencementDays", "endTime" -> {
                    // Any of the three schedule keys turns the duration selector into a label and
                    // stops both time fields from opening pickers. Duplicate or unknown keys have
                    // no extra effect.
                    binding.viewTenancySelectTypeCount.showCountLabelOnly()
                    binding.tvTenancyT.isClickable = false
                    binding.tvTenancyTt.isClickable = false
                }

                "address", "addressInfo" -> {
                    // Locks the site picker and the address-detail input, and shows the tvQzT
                    // view.
                    binding.tvSj.isClickable = false
                    binding.etContent.isFocusable = false
                    binding.tvSj.isClickable = false
                    binding.tvQzT.visibility = View.VISIBLE
                }

                "number" -> {
                    // The headcount selector is reduced to a label.
                    binding.viewSelectYpcf.showCountLabelOnly()
                }

                "money" -> {
                    // The unit-price field stops accepting input.
                    binding.epiView.disableInput()
                }

                "outerPack" -> {
                    // The work-type selector can no longer be changed.
                    binding.viewTenancySelectType.disableEditing()
                }
            }
        }
    }
}
