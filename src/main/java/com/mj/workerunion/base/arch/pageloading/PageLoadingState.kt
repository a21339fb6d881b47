/*
 * Lists the four loading states that every observer switches on.
 */
package com.mj.workerunion.base.arch.pageloading

enum class PageLoadingState {
	LOADING, SUCCESS, FAILURE, EMPTY
}
