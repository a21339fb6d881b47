/*
 * Pairs two strings, from_module and fuciton_name, in one data class.
 */
package com.mj.workerunion.statistics

data class ClickFuctionReq(
    val from_module: String,
    val fuciton_name: String
)
