package com.mj.workerunion.business.banner.data.res

// 广告结构
data class AdvertiseDataRes(
    val adverts: ArrayList<AdvertiseRes> = arrayListOf(),
    val id: String = "-1",
    val type: Long = -1L
) {
    //根据type获取应该显示几条
    val advertisesSize: Int get() = if (type == 1L) 3 else 2
}
