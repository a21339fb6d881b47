/*
 * Pairs a TaskType with its title, icon resource, description and finished state.
 */
package com.mj.workerunion.business.share.data

class ShareCodeParsingConditionTaskInfo(
    val type: TaskType,
    val title: String,
    val iconResId: Int,
    val desc: String,
    val isFinished: Boolean
)
