/*
 * Read-only record of an order's full state, holding amounts, status codes, counts and timeout
 * values in one immutable object. Money amounts are kept as Strings, while codes and counts are
 * Int here, unlike the Long fields of PublishOrderBean.
 */
package com.mj.workerunion.business.order.data

/**
 * Every property is a required constructor parameter with no default, so each value must be
 * supplied when the object is built.
 */
class PublishOrderResEntity(
    val actionTime: String,
    val address: String,
    val addressInfo: String,
    val advanceCharge: String,
    val advanceStatus: Int,
    val advanceTime: String,
    val area: String,
    val city: String,
    val commencementDays: Int,
    val construction: String,
    val coordinate: String,
    val endTime: String,
    val files: String,
    val id: String,
    val isCertificate: Int,
    val level: Int,
    val mobile: String,
    val money: String,
    val number: Int,
    val orderTime: String,
    val outerPack: Int,
    val paidAmount: String,
    val profession: String,
    val province: String,
    val requirement: String,
    val responseNumber: String,
    val settlementType: Int,
    val shareAmount: String,
    val startTime: String,
    val status: Int,
    val timeoutSecond: String,
    val timeoutTime: String,
    val total: String,
    val unpaidAmount: String,
    val userId: String,
    val userName: String,
)
