/*
 * Pairs two strings, jumpTo and str, both empty by default.
 */
package com.mj.workerunion.business.to_do.data.res

class ButtonDtoRes(
    val jumpTo: String = "",
    val str: String = ""
) {
}
