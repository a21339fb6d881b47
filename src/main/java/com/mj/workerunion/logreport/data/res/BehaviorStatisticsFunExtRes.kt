/*
 * Holds a name and a data string, both empty by default.
 */
package com.mj.workerunion.logreport.data.res

data class BehaviorStatisticsFunExtRes(
    val data: String = "",
    val name: String = "",
)
