/*
 * Lets a worker clock in on a docking order, either at the start or at the end of work. A location
 * fix is stored in location and shown, then the watermark photo page is opened. The photo URL it
 * returns is committed with that fix and clockInType. Today's records come back through todayList.
 * From them, showToday fills in both time slots and picks the type of the next clock-in. Each
 * successful commit updates the shown date and time and refreshes today's list.
 */
package com.mj.workerunion.business.clockin

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.amap.api.location.AMapLocation
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.LocationUtils
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.clockin.vm.ClockInVm
import com.mj.workerunion.business.clockin.data.res.ClockInResultEntity
import com.mj.workerunion.databinding.ActClockInBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 施工打卡：定位 -> 拍水印照片(main/take_water_pho) -> 提交打卡。
 * Type 0 is the start-of-work clock-in, any other type the end-of-work one (as in the record list).
 */
@SuppressLint("SimpleDateFormat")
class ClockInActivity : TitleAndLoadingActivity() {

    private val binding by lazyNone { ActClockInBinding.inflate(layoutInflater) }

    private val viewModel by ViewModelDelegate(ClockInVm::class) { getActivityViewModelProvider() }

    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = "-1"

    /** The fix the photo was taken at; the clock-in is committed with it. */
    private var location: AMapLocation? = null

    /** 0 until today's start-of-work clock-in exists, then 1. */
    private var clockInType = 0L

    /**
     * Commits only when the photo page returned a URL and a fix is held; otherwise the result is
     * dropped. The type sent is whatever the last list load set.
     */
    private val takePhotoLauncher = registerResult { intent ->
        val url = intent.getStringExtra("url")
        // The var is copied to a local val so the null check smart-casts it.
        val loc = location
        if (url != null && loc != null) {
            viewModel.createClockIn(
                dockingOrderId,
                url,
                clockInType,
                loc.longitude.toString(),
                loc.latitude.toString(),
                loc.address
            )
        }
    }

    override fun createContentBinding(): ViewBinding = binding

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("施工打卡")
        binding.numberText.text = "对接单：$dockingOrderId"
        binding.levelTitleText.text = "上班打卡"
        binding.durationTitleText.text = "下班打卡"
        showNow()
        binding.statusShape.setOnShakeLessClickListener {
            // Each tap takes a fresh fix and stores it before the camera opens, so the commit uses
            // the position the photo was taken at.
            LocationUtils.requestLocationFromActivity(this@ClockInActivity) {
                showLocation(it)
                takePhotoLauncher.withPath("main/take_water_pho")
                takePhotoLauncher.withParams {
                    // The camera page gets the address and the user name as parameters.
                    putString("address", it.address)
                    putString("userName", AppConfig.UserInfo.username.value)
                }
                takePhotoLauncher.launch()
            }
        }
    }

    override fun initListeners() {
        // The block re-requests today's list for this order.
        bindInitLoadingEvent(viewModel) {
            viewModel.clockInTodayList(dockingOrderId)
        }
        viewModel.todayList.observe(this) {
            // An empty day comes back as an empty list without a success state, so the loading
            // cover is removed here.
            loadingView.showContent()
            showToday(it)
        }
        viewModel.result.observe(this) {
            "打卡成功".toast()
            showNow()
            // The list is reloaded as a refresh, so the new record shows and clockInType moves on.
            viewModel.clockInTodayList(dockingOrderId, PageLoadType.REFRESH)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list and the location are requested side by side; the address appears whenever the
        // fix arrives.
        viewModel.clockInTodayList(dockingOrderId)
        LocationUtils.requestLocationFromActivity(this) { showLocation(it) }
    }

    private fun showToday(list: List<ClockInResultEntity>) {
        // For the list [type 0 at 08:01, type 1 at 12:00, type 1 at 18:05], this shows 08:01 for
        // start and 18:05 for end. The next clock-in is sent as type 1.
        val clockIn = list.firstOrNull { it.type == 0L }
        val clockOut = list.lastOrNull { it.type != 0L }
        binding.levelText.text = clockIn?.time ?: "未打卡"
        binding.durationText.text = clockOut?.time ?: "未打卡"
        // The type depends only on whether a start record exists, so every later clock-in that day
        // is type 1.
        clockInType = if (clockIn == null) 0L else 1L
    }

    private fun showLocation(loc: AMapLocation) {
        location = loc
        binding.addressText.text = loc.address
    }

    private fun showNow() {
        // One Date feeds both formats so the date and the minute always agree.
        val now = Date()
        binding.dateText.text = SimpleDateFormat("yyyy-MM-dd").format(now)
        binding.timeText.text = SimpleDateFormat("HH:mm").format(now)
    }
}
