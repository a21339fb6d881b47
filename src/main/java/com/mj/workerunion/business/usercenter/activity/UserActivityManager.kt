/*
 * Singleton ActivityTracker that fetches the boss and worker QR codes into the shared QrCodes
 * config and sends buried-point events through the channel service. The QR refresh runs in a new
 * MainScope with NetStateHandler, while event tracking runs in a private background scope with
 * ArchNetStateHandler handling failures.
 */
package com.mj.workerunion.business.usercenter.activity

import com.jalnedor.service.net.NetManager
import com.jalnedor.service.net.NetRequestLauncher
import com.mj.workerunion.base.arch.net.ArchNetResponseFilter
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.event.AppConfig.QrCodes
import com.mj.workerunion.business.usercenter.channel.ChannelService
import com.mj.workerunion.business.usercenter.userinvite.data.req.ActivityType
import com.mj.workerunion.business.usercenter.userinvite.data.req.EventTrackReq
import com.mj.workerunion.business.usercenter.userinvite.data.req.TrackType
import com.mj.workerunion.business.usercenter.userinvite.data.req.UserQrCodeRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

object UserActivityManager : ActivityTracker {

    /**
     * SupervisorJob keeps one failed tracking request from cancelling the scope for later
     * requests.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val api: ChannelService = NetManager.instance.getService(ChannelService::class.java)

    override fun refreshQrCodeInfo() {
        //只需要刷新一次
        if (QrCodes.qrUrl.isNotEmpty()) {
            return
        }
        NetRequestLauncher.launch(NetStateHandler(false), "刷新用户二维码信息", appointScope = MainScope()) {
            // The double-bang throws inside the launched block if the filter yields null, so none
            // of the cache writes below run.
            val req = ArchNetResponseFilter.withData<UserQrCodeRes> {
                api.fetchQrInfo()
            }!!
            //缓存二维码信息
            QrCodes.apply {
                bossQrUrlProperty.set(req.demandQrUrl)
                bossQrChannelIdProperty.set(req.demandChannelId)
                workerQrUrlProperty.set(req.workQrUrl)
                workerQrChannelIdProperty.set(req.workerChannelId)
            }
        }
    }

    override fun trackEvent(trackType: TrackType) {
        NetRequestLauncher.launch(
            ArchNetStateHandler(),
            "UserActivityManager.track:${trackType.value}",
            appointScope = scope
        ) {
            val req = EventTrackReq(
                buriedPointType = trackType.value,
                activityType = ActivityType.APP.value
            )
            api.updateChannelData(req)
        }
    }
}
