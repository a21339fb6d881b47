/*
 * Pairs a profession id, which defaults to "-1", with a type string.
 */
package com.mj.workerunion.business.order.data.res

data class ProfessionListReq(val professionId: String = "-1", val type: String = "")
