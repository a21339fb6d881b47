/*
 * Transparent entry screen for notification taps: it logs the bound push data, uploads a
 * push-click statistic, records the action type as an out-link event and hands the data to
 * SchemeRouter for routing.
 */
package com.mj.workerunion.push

import analytics.ext.uploadStatistics
import android.os.Bundle
import com.jalnedor.app.arc.helper.params.BindExtra
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.activity.TransparentActivity
import com.mj.workerunion.business.scheme.SchemeRouter
import com.mj.workerunion.navigation.log
import com.mj.workerunion.push.data.PushExtraData
import com.mj.workerunion.push.umeng.PushManager
import com.mj.workerunion.statistics.StatisticsAppPushClickBean

/**
 * 说明：推送引导页
 **/
class PushGreeterActivity : TransparentActivity() {

    private val tag = PushGreeterActivity::class.java.simpleName

    /**
     * Filled from the "extraData" key, which is the same key PushManager's getNotification uses
     * for the parsed payload.
     */
    @BindExtra("extraData")
    private val extraData: PushExtraData = PushExtraData()

    override fun finish() {
        super.finish()
        //没有动画效果
        overridePendingTransition(0, 0)
    }

    /** 初始化控件 */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        "收到 pushJson：$extraData".log(tag)

        (StatisticsAppPushClickBean(extraData.title,
                extraData.message,
            AppInitializer.getChannel())).uploadStatistics()

        // If tracking or dispatch throws, the activity closes itself with no transition rather
        // than staying open as an empty transparent screen.
        kotlin.runCatching {

            PushManager.trackOutlinkActive(extraData.actionType)

            SchemeRouter.dispatchOutLink(this, extraData, true)

        }.onFailure {
            it.printStackTrace()
            finish()
        }
    }

    /** 初始化监听 */
    override fun initListeners() {

    }
}
