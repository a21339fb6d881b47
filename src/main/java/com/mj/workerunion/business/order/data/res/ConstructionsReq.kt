/*
 * One selected item, holding an id ("-1" by default) and a type string.
 */
package com.mj.workerunion.business.order.data.res

data class ConstructionsReq(
    val id: String = "-1",// 选择的id
    val type: String = ""//类型
)
