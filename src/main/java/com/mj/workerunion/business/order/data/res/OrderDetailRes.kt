/*
 * Holds an order's detail response together with flags derived from its raw codes. Every field has
 * a default, so an instance can be built with no arguments. Numeric fields default to -1 and
 * several string ids and amounts default to "-1" as an absent marker. The derived getters and
 * methods each read one field and compare it with a fixed code, so none of them needs other state
 * or any call order. The receivingType field and the three mutable lists are the only parts that
 * can change after construction.
 */
package com.mj.workerunion.business.order.data.res

import com.mj.common.utils.VersionHelper
import com.mj.workerunion.business.order.data.OrderStatusByBoss

/**
 * The status field defaults to OrderStatusByBoss.ALL.status rather than -1, so an order without a
 * status reads as that value. receivingType is a var, so a caller can switch it between the grab
 * mode (1) and the dispatch mode (2) after parsing.
 */
data class OrderDetailRes(
        val actionTime: String = "",//预约时间
        val address: String = "",//地址
        val addressInfo: String = "",//地址详情
        val advanceCharge: String = "",
        val advanceStatus: Long = -1L,
        val ssqState: Long = -1L,
        val advanceTime: String = "",
        val area: String = "",//区
        val publishFlag: Long = -1L,
        val city: String = "",//市
        val orderVersion: String = "",
        val initOrderAmount: String = "",
        val commencementDays: Long = -1,//开工天数
        val orderType: Long = -1L,
        val construction: String = "",
        val constructionId: String = "",
        val coordinate: String = "",
        val distance: String = "",
        val endTime: String = "",//结束时间
        val files: String = "",
        val videos: String = "",
        val icon: String = "",//头像
        val id: String = "-1",
        val isCertificate: Long = -1,
        val level: String = "",
        val mobile: String = "",
        val money: String = "",//工资
        val number: Long = -1,
        val orderTime: String = "",
        val outerPack: Long = -1L,
        val outerPackName: String = "",
        val paidAmount: String = "-1",//已付金额
        val payId: String = "-1",//付款方式
        val profession: String = "",
        val professionId: String = "",
        val reason: String = "",
        val province: String = "",//省
        val requirement: String = "",//要求

        /**
         * 结算类型
         */
        val settlementType: Long = -1L,
        val settlementTypeName: String = "",
        val settlementTypeDetail: String = "",
        val shareAmount: String = "",
        val startTime: String = "",//开始时间
        val status: Long = OrderStatusByBoss.ALL.status,//订单状态
        val statusName: String = "",//订单状态意义
        val timeoutSecond: String = "-1",//超时秒数
        val timeoutTime: String = "",//超时时间
        val total: String = "",
        val serviceFlag: Long = -1L,//是否已对接外保服务

        val earnestType: Long = -1L,//保证金类型
        val unpaidAmount: String = "-1",//未付金额
        val userId: String = "-1",

        //订单来源
        val originType: Long = -1L,
        val userName: String = "",
        val createTime: String = "",
        /**
         * 派单：2;抢单：1
         */
        var receivingType: Long = 1,
        /**
         * 是否指派过订单 true:已指派;false:未指派
         */
        val assignOrder: Boolean = false,

        /**
         * 若是售后订单，是否编辑过信息
         */
        val editInfo: Boolean = false,

        val orderStatusList: List<OrderStatusListRes> = arrayListOf(),
        val skillsName: List<String> = arrayListOf(),//工种
        val skillsId: String = "",//工种
        val untilFilled: String = "",
        val platformSpecificationRspDtoList: List<PlatformSpecificationRspDtoRes> = arrayListOf(),
        val tid: String = "",
        val orderEnsureUrl: String = "",

        val negotiable: Boolean = false, //是否可以协议取消

        //应招人数统计
        val responseNumber: Long = -1,
        val xpxOrderSynchronizeRsp: XpxOrderSynchronizeRes = XpxOrderSynchronizeRes(),
        val orderCheckRsp: OrderCheckRes = OrderCheckRes(),

        val guideList: MutableList<GuideListRes> = arrayListOf(),

        //应招列表集合
        val responsePeople: ArrayList<ResponsePeopleRes> = arrayListOf(),

        val orderButtonList: MutableList<BottomButtonRes> = arrayListOf()

)
{

    // Long constants for the values 0 and 1, in the same type as isCertificate.
    object CertificateStatus {
        const val NO_CERTIFICATE_REQUIRED = 0L // 无需提供
        const val CERTIFICATE_REQUIRED = 1L // 需要提供
    }

    // Only an ssqState of exactly 1 gives true. The default of -1 and any other code give false.
    val isCertificateAuthorized: Boolean
        get() = ssqState == 1L

    // Only an originType of 2 counts. The default of -1 gives false.
    val isXpxOrder:Boolean
        get() = originType == 2L

    /**
     * 招聘是否已完成
     */
    val isRecruitmentCompleted: Boolean
        get() = untilFilled == "1"

    // Delegates the comparison of orderVersion with "1.5.10" to VersionHelper, passing the flag
    // true. The default empty orderVersion is passed to it unchanged.
    fun hasContract(): Boolean {
        return VersionHelper.isNewerVersion(orderVersion, "1.5.10", true)
    }

    /**
     * 是否转到了发布中
     */
    val isToPublished: Boolean
        get() = earnestType == 2L

    /**
     * 是否有电梯使用
     */
    val lift: String
        get() = if (xpxOrderSynchronizeRsp.hasLift) "有" else "没有"

    /**
     * 是否是自动发布订单
     */
    val isAutoPublish: Boolean
        get() = publishFlag == 1L

    /**
     * 2 派单，其余为抢单
     */
    val receivingType_2: String
        get() = if (receivingType==2L) "派单" else "抢单"

    // Any positive serviceFlag counts, so 1 or 3 give true. The default of -1 and a value of 0
    // give false.
    fun hasOrderDocking(): Boolean{
        return serviceFlag > 0
    }

    //是否是售后订单
    fun isAfterSales(): Boolean{
        // True only when orderType is exactly 2. The default of -1 gives false.
        return orderType == 2L
    }

}
