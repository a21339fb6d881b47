/*
 * Response pairing a numeric out type with its text.
 */
package com.mj.workerunion.business.home.worker.data.res

class ToDoByWorkerTabRes(
    val outTypeNum: Long = -1L,
    val outTypeStr: String = ""
)
