package com.mj.workerunion.business.order.data

/**
 * 订单条目公用实体类
 */
data class OrderDetailInfoItemEntity(val key: String, val value: String)
