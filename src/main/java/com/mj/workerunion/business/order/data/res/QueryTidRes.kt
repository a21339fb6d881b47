/*
 * Wraps a single tid string that defaults to empty.
 */
package com.mj.workerunion.business.order.data.res

data class QueryTidRes(val tid: String = "")
