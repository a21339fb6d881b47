package com.mj.workerunion.business.home.data.res

import com.mj.common.ui.data.res.SimpleButtonRes

/**
 * @description 系统升级公告
 */
class SystemUpgradeProtocolRes(
    val title: String = "",
    val content: String = "",
    val buttonList: List<SimpleButtonRes> = arrayListOf(),
)
