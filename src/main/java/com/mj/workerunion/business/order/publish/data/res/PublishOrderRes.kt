/*
 * Holds one published order as returned by the server, with every field defaulted so a missing
 * value reads as -1, "-1", an empty string or an empty list instead of null. The settlement label
 * and the two charge checks are derived from the stored numeric codes on each call.
 * ModifiedChargeType gives the codes that modifiedChargeType is compared against.
 * CantModifiedRecord gives the field-name keys that notModifiedRecordList refers to.
 */
package com.mj.workerunion.business.order.publish.data.res

import java.util.ArrayList

/**
 * <pre>
 *     desc   : 发布订单响应数据
 * </pre>
 */

data class PublishOrderRes(
    /** 施工地址 */
    val address: String = "",
    /** 施工详细地址 */
    val addressInfo: String = "",
    /** 垫资详情 */
    val advanceCharge: String = "",
    /** 区域名称 */
    val area: String = "",
    /** 区域编码 */
    val areaCode: Long = -1,
    /** 区域ID */
    val areaId: Long = -1,
    /** 地市名称 */
    val city: String = "",
    /** 地市ID */
    val cityId: Long = -1,
    /** 开工天数 */
    val commencementDays: Long = -1,
    /** 施工类型ID */
    val constructionId: String = "-1",
    /** 施工地点坐标 */
    val coordinate: String = "",
    /** 结束时间 */
    val endTime: String = "",
    /** 图片、视频 */
    val files: String = "",
    /** 联系方式 */
    val mobile: String = "",
    /** 单价 */
    val money: String = "",
    /** 施工人数 */
    val number: Long = -1,
    /** 订单时间 */
    val orderTime: String = "",
    /** 对外包 */
    val outerPack: Long = -1,
    /** 工种id */
    val professionId: String = "-1",
    /** 省份名称 */
    val province: String = "",
    /** 省份id */
    val provinceId: Long = -1,
    /** 订单要求 */
    val requirement: String = "",
    /** 结算类型 */
    val settlementType: Long = -1,
    /** 开始时间 */
    val startTime: String = "",
    /** 视频 */
    val videos: String = "",
    /** 预计花费 */
    val total: String = "",
    /** 联系人 */
    val userName: String = "",
    /** 技能id */
    val skillsId: String = "",
    /** 变更记录标签 label ，见 [ModifiedChargeType] */
    val modifiedChargeType: Long = -1,
    /** 变更记录标签 value */
    val modifiedChargeTypeName: String = "",
    /** 不允许修改的字段名: [CantModifiedRecord] */
    val notModifiedRecordList: List<String> = ArrayList(),
    /** 技能名称 */
    val skillsName: String = "",
    /** 是否可议 */
    val negotiable: Boolean = false,
    /** 老板接单类型 */
    var receivingType: Long = 2
) {
    /** 结算类型 0-一次性结算 其他-分批结算 */
    val settlementTypeName
        get() = when (settlementType) {
            // Only code 0 gives the one-time label; any other value takes the else branch, so the
            // default -1 for an unset type still reads as 分批结算.
            0L -> "一次性结算"
            else -> "分批结算"
        }

    /** 待付款 */
    fun isWaitingPayment() =
        modifiedChargeType == ModifiedChargeType.WAITING_PAYMENT
    /** 是否显示本次变更金额 */
    fun showModifiedAmount() =
        modifiedChargeType == ModifiedChargeType.ALREADY_PAID_NO_COMMENCEMENT

    /**
     * These are the codes for modifiedChargeType. The default -1 matches none of them, so
     * isWaitingPayment and showModifiedAmount both return false. Code 2 is not tested by either
     * helper in this class.
     */
    object ModifiedChargeType {
        /** 待付款 */
        const val WAITING_PAYMENT = 0L

        /** 已付款-无开工 */
        const val ALREADY_PAID_NO_COMMENCEMENT = 1L

        /** 已付款-已开工 */
        const val ALREADY_PAID_COMMENCEMENT = 2L
    }

    /**
     * Each key is a plain string and must match an entry of notModifiedRecordList exactly. All but
     * isCertificate equal the name of a property declared above.
     */
    object CantModifiedRecord {
        const val ADDRESS = "address"
        const val ADDRESS_INFO = "addressInfo"
        const val COMMENCEMENT_DAYS = "commencementDays"
        const val CONSTRUCTION_ID = "constructionId"
        const val END_TIME = "endTime"
        const val FILES = "files"
        const val IS_CERTIFICATE = "isCertificate"
        const val MOBILE = "mobile"
        const val MONEY = "money"
        const val NUMBER = "number"
        const val OUTER_PACK = "outerPack"
        const val PROFESSION_ID = "professionId"
        const val REQUIREMENT = "requirement"
        const val SETTLEMENT_TYPE = "settlementType"
        const val SKILLS_ID = "skillsId"
        const val START_TIME = "startTime"
        const val USER_NAME = "userName"
    }
}
