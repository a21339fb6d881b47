/*
 * Enumerates the invite tracking counters, each paired with an integer code in value.
 */
package com.mj.workerunion.business.usercenter.userinvite.data.req

enum class TrackType(val value: Int) {
    //0：渠道访问次数
    CHANNEL_PV_COUNT(0),
    //1：扫码次数
    QR_SCAN_COUNT(1),
    //2：打开应用市场次数
    OPEN_THE_APP_MARKET_COUNT(2),
    //3：展示海报次数
    POSTER_SHOW_COUNT(3),
    //4：海报分享次数
    POSTER_SHARE_COUNT(4)
}
