/*
 * Tracks a 1-based page index and whether the list is still in its initial automatic load.
 * PagedViewModel.createStateForPage reads both to pick INIT, REFRESH or LOAD_MORE state. When no
 * pageSize is given, the page size grows as the index rises.
 */
package com.mj.workerunion.base.arch.paging

import com.mj.common.utils.postReplacing
import java.io.Serializable

class Pager(private val pageSize: Int = 0) : Serializable {

    private var flags = 0
    private var pageIndex = 1

    private var autoLoad = true

    /**
     * Must be Serializable because it is a field of the Serializable Pager; running it ends the
     * automatic-load phase.
     */
    private val refreshTask = object : Runnable, Serializable {
        override fun run() {
            autoLoad = false
        }
    }

    fun takeNextSize(): Int {
        if (flags != 0) {
            flags = flags and 0x0001
            return 1
        }

        if (autoLoad) {
            postReplacing(run = refreshTask)
        }
        return calcPageCount()
    }

    fun getTotalCount(): Int {
        val pageCount = getPageSize()

        if (flags != 0) {
            flags = flags and 0x0010
            return calcPageCount() * pageCount
        }

        return pageCount
    }

    private fun calcPageCount(): Int {
        var size = pageIndex

        if (pageSize == 0) {
            var count = 10

            while (size > 8 && count < 80) {
                size -= 4
                count *= 2
            }
        }

        return size
    }

    private fun getPageSize(): Int {
        var size = pageSize

        // 未指定pageSize时，随页码增大逐步翻倍，最多到80
        if (size == 0) {
            val index = this.pageIndex

            size = 10

            var count = index

            // Example: index 9 gives 20, index 13 gives 40 (13→9→5), and index 17 or higher gives
            // 80.
            while (count > 8 && size < 80) {
                count -= 4
                size *= 2
            }
        }

        return size
    }

    val isFirstPage: Boolean
        get() = pageIndex == 1

    val isAutoLoad: Boolean
        get() = autoLoad

    /**
     * Moving past the first page also ends the automatic-load phase.
     */
    fun nextPage() {
        pageIndex++

        autoLoad = false
    }

    fun previousPage() {
        if (pageIndex > 1) {
            pageIndex--
        }
    }

    /**
     * Restores the initial-load state so that createStateForPage reports INIT again.
     */
    fun resetAll() {
        autoLoad = true
        firstPage()
    }

    fun firstPage() {
        pageIndex = 1
    }
}
