/*
 * Pairs a profession id and type with a user id, and all three default to empty.
 */
package com.mj.workerunion.business.order.data.res

data class ProfessionListRes(val professionId: String = "", val type: String = "", val userId: String = "")
