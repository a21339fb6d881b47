/*
 * Download request; type is compared with the Type codes, and its default of -1 matches neither of
 * them.
 */
package com.mj.workerunion.business.webh5.data

data class DownFileRes(
    val type: Long = -1,
    val contractId: String = "",
    val address: String = ""


) {
    object Type{
        const val download = 0L//简单的下载
        const val signatureProtocolDownload = 1L//签署协议下载
    }
}
