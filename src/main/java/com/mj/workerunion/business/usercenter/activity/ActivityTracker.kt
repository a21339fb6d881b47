package com.mj.workerunion.business.usercenter.activity

import com.mj.workerunion.business.usercenter.userinvite.data.req.TrackType

/**
 * 用户事件追踪接口
 */
interface ActivityTracker {
    /**
     * 刷新二维码（包括老板和师傅码），
     * 已有二维码时不再请求
     */
    fun refreshQrCodeInfo()

    /**
     * 追踪事件[trackType]
     */
    fun trackEvent(trackType: TrackType)
}
