/*
 * Holds the demand details of an order that is in docking, as one immutable data class. Every
 * field has a default, so an instance can be built with none of its values given: most strings
 * default to empty, but id and userId default to "0", responseNumber to "-1" and settlementType to
 * -1. The one derived property reads only originType.
 */
package com.mj.workerunion.business.order.data.res

/**
 *    desc   :  对接中的 订单需求信息
 */
data class DockingOrderDemandRes(
    val actionTime: String = "",
    val address: String = "",
    val distance: String = "",
    val employerName: String = "",
    val initOrderAmount: String = "",

    /** 项目补充说明 */
    val addressInfo: String = "",

    /** 急单垫付描述 */
    val advanceCharge: String = "",

    /** 急单垫付状态 0:普通单，1：急单 -1:未知 */
    val advanceStatus: Long = 0,

    /** 1：工联、2：总工会来源，3：中促来源 */
    val originType: Long = 0,

    val advanceTime: String = "",
    val area: String = "",
    val city: String = "",
    val commencementDays: String = "",
    val construction: String = "",
    val constructionId: String = "",
    val coordinate: String = "",
    val endTime: String = "",
    val files: String = "",
    val icon: String = "",
    val id: String = "0",
    val isCertificate: Long = 0,
    val mobile: String = "",
    val money: String = "",
    val number: Long = 0,
    val orderTime: String = "",
    val outerPack: Long = 0L,
    val outerPackName: String = "",
    val paidAmount: String = "",
    val profession: String = "",
    val professionId: String = "",
    val skillsId: String = "",
    val province: String = "",
    val requirement: String = "",
    val responseNumber: String = "-1",
    val settlementType: Long = -1L,
    val settlementTypeName: String = "",
    /** 结算方式描述 */
    val settlementTypeDetail: String = "",
    val shareAmount: String = "",
    val startTime: String = "",
    val status: String = "",
    val timeoutTime: String = "",
    val total: String = "",
    val unpaidAmount: String = "",
    val userId: String = "0",
    val videos: String = "",
    val userName: String = "",
    val skillsName:MutableList<String> = arrayListOf()
) {

    // Computed on each read, so it follows originType. It is true only for 2, the 总工会 source in
    // the originType comment. The default 0, and the values 1 and 3, all give false.
    val isXpxOrder: Boolean get() = (originType == 2L)
}
