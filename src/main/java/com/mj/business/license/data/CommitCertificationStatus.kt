/*
 * Pairs a status code from STATUS with a message, defaulting to SHOW_LOADING and an empty message.
 */
package com.mj.business.license.data

data class CommitCertificationStatus(
        val status: Int = STATUS.SHOW_LOADING,
        val msg: String = ""
) {

    object STATUS {
        const val SHOW_LOADING = 1
        const val SHOW_SUCCESS = 2
        const val SHOW_FAILURE = 3
        const val IMMEDIATELY_DISMISS = 4
    }
}
