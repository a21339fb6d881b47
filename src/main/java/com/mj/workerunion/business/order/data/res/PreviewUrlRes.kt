/*
 * Wraps one preview url string that defaults to empty.
 */
package com.mj.workerunion.business.order.data.res

data class PreviewUrlRes(val url: String = "")
