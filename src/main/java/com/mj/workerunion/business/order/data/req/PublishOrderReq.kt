package com.mj.workerunion.business.order.data.req

/**
 * 发布工单
 */
class PublishOrderReq(
    /**
     * 详细地址
     */
    val address: String, val addressInfo: String, val area: String, val city: String, val commencementDays:Long,
    val constructionId: String,
    /**
     * 经纬度
     */
    val coordinate: String,
    val mobile: String,
    val money: String,
    val number: Long,
    val orderTime: String,
    val outerPack: Long, val professionId: String, val province: String, val userName: String,
    /**
     * 预支金额（也就是定金）
     */
    val advanceCharge: String,
    /**
     * 预支时间
     */
    val advanceTime: String,
    /**
     * 文件url地址
     */
    val files: String,
    val requirement: String,
    /**
     * 合计
     */
    val total: String,

    /**
     * 所需工种
     */
    val  skillsId:String,
    /**
     *工单结束时间
     */
    val endTime: String,
    /**
     *开始时间
     */
    val startTime: String,
    /**
     * 上传的视频地址
     */
    val videos:String,
    val negotiable:Boolean=true,

    /**
     *  接单类型
     */
    var receivingType:Long=1
    )
