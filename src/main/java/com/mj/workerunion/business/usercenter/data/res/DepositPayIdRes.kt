/*
 * Carries an order id string, which defaults to empty when absent.
 */
package com.mj.workerunion.business.usercenter.data.res

data class DepositPayIdRes (
    val orderId:String = ""
)
