package com.mj.nim.data.res

//订单自定义参数
data class OrderCardRes(
    val construction: String = "",//施工地址
    val demandLocation: String = "",//需求方位置
    val demandName: String = "",//需求方名字
    val dockingId: String = "",//需求或者接单号
    val endTime: String = "",//需求或者接单结束时间
    val demandMoney: String = "",//需求方工长预算
    val workerMoney: String = "",//满足的工长预算
    val orderId: String = "",//订单号
    val outerPack: String = "",//外包名称
    val profession: String = "",//职业名称
    val startTime: String = "",//需求或者开始时间
    val workerLocation: String = "",//服务商位置
    val workerName: String = "",//服务商真实姓名
    val status: Long = -1,//状态
    val updateTime: String = "",//创建/修改时间
)
