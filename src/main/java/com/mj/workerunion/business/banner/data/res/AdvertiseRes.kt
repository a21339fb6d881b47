package com.mj.workerunion.business.banner.data.res

// 单条广告信息
data class AdvertiseRes(
    val advertFloorId: String = "-1",
    val advertIdentityId: String = "-1",
    val advertName: String = "",
    val advertSingleId: String = "-1",
    val createTime: String = "",
    val downFrameTime: String = "",
    val jumpTarget: String = "",
    val jumpType: String = "",
    val existPay: Long = -1L,
    val modifyTime: String = "",
    val operator: String = "",
    val picture: String = "",
    val sort: Long = -1L,
    val upFrameStatus: Long = -1L,
    val upFrameTime: String = "",
    val validStatus: Long = -1L
) {

    //跳转类型标识常量
    object JumpType {
        //跳转H5
        const val TO_WEB = "1"
        //跳转订单详情
        const val TO_ORDER = "2"
    }


    //是否付费标识常量
    object ExistPay {
        //是否付费
        const val HAS_PAY = 1L
    }
}
