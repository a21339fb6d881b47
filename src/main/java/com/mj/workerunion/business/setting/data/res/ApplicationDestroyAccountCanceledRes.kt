/*
 * Holds the status code and message of an account-destruction application; the constants name each
 * status value.
 */
package com.mj.workerunion.business.setting.data.res

class ApplicationDestroyAccountCanceledRes(val status: Long = -1, val msg: String = "") {
    companion object {
        /**
         * 1：'审核中',2:'审核通过'，3：'用户撤回'，4:'驳回'
         */
        const val CANCELS = 3L
        const val REJECT = 4L
        const val REVIEW_PASSED = 2L
        const val UNDER_REVIEW = 1L
    }
}
