/*
 * Enumerates three kinds of page load: INIT, REFRESH and LOAD_MORE.
 */
package com.mj.workerunion.base.arch.pageloading

enum class PageLoadType {
	INIT, REFRESH, LOAD_MORE
}
