/*
 * Holds the public properties for statistics events. Kotlin evaluates the defaults on each
 * construction without arguments, so they reflect the current AppConfig.UserInfo state.
 */
package com.mj.business.statistics

import com.mj.common.statistics.data.BasePublicPropertyStatisticsBean
import com.mj.workerunion.base.arch.event.AppConfig
import json.GsonUtils

data class StatisticsPublicPropertyBean(
        val identity: String = AppConfig.UserInfo.instance.lastIdentity.get().toString(),
        val profession_global: List<String> = GsonUtils.fromJsonList(AppConfig.UserInfo.instance.professionCollection.get(), String::class.java),
        val product_line: String = "装修师",
        val platform_type: String = "Android"
) : BasePublicPropertyStatisticsBean()
