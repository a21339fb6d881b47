/*
 * Holds one recommended-worker entry. The ids default to "-1", status defaults to -1 and the other
 * text fields default to empty. buttonDto has no default, so it must be supplied. limitTime is the
 * only mutable field.
 */
package com.mj.workerunion.business.to_do.data.res

/**
 * 推荐工人
 */
class WorkerRecommendRes(
    val addressInfo: String = "",
    val buttonDto: ButtonDtoRes,
    val jumpTo: String = "",
    val str: String = "",
    val dockingOrderId: String = "-1",
    val id: String = "-1",
    var limitTime: String = "",
    val status: Long = -1,
    val statusStr: String = "",
    val tip: String = "",
    val workerImg: String = "",
    val workerInfo: String = "",
    val footStr: String = "",
    val workerName: String = ""
) {
    /**
     * Defines status codes 4 to 7. The default status of -1 matches none of them.
     */
    companion object {

        /**
         * 待选择
         */
        const val TYPE_TO_BE_SELECTED = 4L

        /**
         * 已对接
         */
        const val TYPE_DOCKED = 5L

        /**
         * 未沟通
         */
        const val TYPE_NOT_CONTACTED = 6L

        /**
         * 已联系
         */
        const val TYPE_CONTACTED = 7L
    }
}
