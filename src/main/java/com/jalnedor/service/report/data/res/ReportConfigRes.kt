/*
 * Holds the report configuration parsed from JSON: lists of ignore-check items and per-command
 * timing entries, plus a flag that defaults to true, with a default for every field.
 */
package com.jalnedor.service.report.data.res

data class ReportConfigRes(
    val ignoreCheckList: List<IgnoreCheckRes>? = null,
    val netTimeList: List<NetTimeCheckRes>? = null,
    val isReport: Boolean = true
) {
    data class IgnoreCheckRes(
        val itemChekList: List<IgnoreCheckItem> = emptyList()
    ) {
        data class IgnoreCheckItem(
            val data: String = "",
            val type: Int = 0
        )
    }

    data class NetTimeCheckRes(
        val cmd: String = "",
        val desc: String = "",
        val millis: Int = 200
    )
}
