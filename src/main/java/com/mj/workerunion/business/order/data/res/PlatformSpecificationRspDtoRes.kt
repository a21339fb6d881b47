/*
 * Pairs a specification name with its url, both empty by default.
 */
package com.mj.workerunion.business.order.data.res

data class PlatformSpecificationRspDtoRes(
    val name: String = "",
    val url: String = ""
)
