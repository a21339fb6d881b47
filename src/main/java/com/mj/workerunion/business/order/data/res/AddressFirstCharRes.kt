/*
 * Holds the cities that share one initial; both fields default to empty.
 */
package com.mj.workerunion.business.order.data.res

class AddressFirstCharRes(
    val initial: String = "",
    val citys: MutableList<AddressRes> = mutableListOf()
)
