/*
 * Title, content and a mutable button list, empty by default for each instance.
 */
package com.mj.common.ui.data.res

data class SimpleRes(
    val title:String="",
    val content:String="",
    val listButton:MutableList<SimpleButtonRes> = mutableListOf()
)
