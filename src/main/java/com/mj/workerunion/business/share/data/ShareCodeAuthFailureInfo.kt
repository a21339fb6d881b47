/*
 * Holds a failure's integer code and message as an immutable value.
 */
package com.mj.workerunion.business.share.data

data class ShareCodeAuthFailureInfo(val code: Int, val msg: String)
