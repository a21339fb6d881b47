/*
 * Holds every field of an order edit request as one value, with a default for each field so
 * callers set only what they have.
 */
package com.mj.workerunion.business.order.data.req

/**
 * Numeric ids and counts default to -1, and constructionId, professionId and total default to the
 * string "-1", while the other strings default to empty. All fields except receivingType are val,
 * so changing one after construction needs copy(); receivingType defaults to 1 and can be
 * reassigned in place. Only lat and lon accept null.
 */
data class EditPutOrderReq(
    val orderId: String = "",

    /**
     * 详细地址
     */
    val address: String = "",

    /**
     * 选择地址界面的地址拼接
     */
    val addressInfo: String = "",

    /**
     * 区
     */
    val area: String = "",

    /**
     * 市
     */
    val city: String = "",

    /**
     * 项目id
     */
    val constructionId: String = "-1",

    /**
     * 纬度 经度  用逗号隔开
     */
    val coordinate: String = "",

    /**
     * 结束日期
     */
    val endTime: String = "",

    /**
     * 联系电话
     */
    val mobile: String = "",

    /**
     * 价格
     */
    val money: String = "",

    /**
     * 最多需要人数
     */
    val number: Long = -1,

    /**
     * 打包数
     */
    val outerPack: Long = -1,

    /**
     * 工种Id
     */
    val professionId: String = "-1",

    /**
     * 省 name
     */
    val province: String = "",

    /**
     * 开始日期
     */
    val startTime: String = "",

    /**
     * 联系人
     */
    val userName: String = "",

    /**
     * 区ID
     */
    val areaId: Long = -1,

    /**
     * 市ID
     */
    val cityId: Long = -1,

    /**
     * 投入天数
     */
    val commencementDays: Long = -1,

    /**
     * 文件路径集合，由一个或者多个图片路径拼接成的字符串
     */
    val files: String = "",

    /**
     *纬
     */
    val lat: String? = "",

    /**
     * 经
     */
    val lon: String? = "",

    val orderTime: String = "",

    /**
     * 省
     */
    val provinceId: Long = -1,

    /**
     * 备注
     */
    val requirement: String = "",

    /**
     * 技能id(用逗号分隔)
     */
    val skillsId: String = "",

    /**
     * 视频路径
     */
    val videos: String = "",

    /**
     * 工日合计
     */
    val total: String = "-1",

    /**
     * 是否面议
     */
    val negotiable: Boolean = false,

    var receivingType: Long = 1L
)
