/*
 * Flat work type entry with an id, a type label and a mutable selection flag.
 */
package com.mj.business.chooseidentity.data.res

data class WorkerTypeItemRes(val id: String = "-1",
                         val type: String = "",
                         var isSelect: Boolean = false)
