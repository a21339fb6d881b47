/*
 * Pairs a loading state with an optional message, which is empty by default.
 */
package com.mj.workerunion.base.arch.pageloading

data class PageLoadingStateMessage(
	val event: PageLoadingState,
	val msg: String = ""
)
