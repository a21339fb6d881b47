/*
 * Pairs a showable dialog from DialogQueue with an integer level.
 */
package com.mj.workerunion.business.home.worker.data

import com.mj.common.utils.dialogqueue.DialogQueue

data class LinkedDialogLevelBean<D : DialogQueue.Showable>(
    val level: Int,
    val dialog: D
)
