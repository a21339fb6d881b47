/*
 * Plain request holding the working years, which defaults to -1 when not given.
 */
package com.mj.workerunion.business.usercenter.data.req

class WorkingYearReq(
        // 工作年限
        val workingYear: Long = -1L
)
