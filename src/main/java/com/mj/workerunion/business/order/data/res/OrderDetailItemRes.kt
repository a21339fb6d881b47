/*
 * Carries one order's detail fields as an immutable data class; each parameter has a default, so
 * OrderDetailItemRes() gives empty strings, an empty profession list and userId "-1", though that
 * ArrayList itself stays mutable.
 */
package com.mj.workerunion.business.order.data.res

data class OrderDetailItemRes(
    /**
     * 城市
     */
    val address: String = "",

    /**
     * 地址
     */
    val addressInfo: String = "",

    /**
     * 区域code
     */
    val area: String = "",

    /**
     * 工作城市
     */
    val city: String = "",

    val construction: String = "",

    /**
     * 经纬度
     */
    val coordinate: String = "",

    /**
     * 联系电话
     */
    val mobile: String = "",

    /**
     * 订单时间
     */
    val orderTime: String = "",

    /**
     * 工种
     */
    val profession: ArrayList<String> = ArrayList(),

    /**
     * 工作省份
     */
    val province: String = "",

    /**
     *订单发布者的id
     */
    val userId: String = "-1",

    /**
     * 负责人(对接人）
     */
    val userName: String = ""
)
