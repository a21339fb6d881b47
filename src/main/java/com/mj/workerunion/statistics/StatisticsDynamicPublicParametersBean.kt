/*
 * Gathers shared statistics parameters from stored user settings: the last identity, and the
 * professions, which are stored as a JSON list of strings.
 */
package com.mj.workerunion.statistics

import com.mj.common.utils.orIfEmpty
import com.mj.workerunion.base.arch.event.AppConfig
import json.GsonUtils

/**
 * Kotlin evaluates these defaults on each construction, so every instance reads the stored values
 * current at that moment.
 */
data class StatisticsDynamicPublicParametersBean(
    val identity: String? = AppConfig.UserInfo.instance.lastIdentity.get().toString().orIfEmpty(null),
    // An empty stored collection means no professions were recorded
    val profession_global: List<String>? = if (AppConfig.UserInfo.instance.professionCollection.get().isEmpty()) {
        null
    } else {
        GsonUtils.fromJsonList(AppConfig.UserInfo.instance.professionCollection.get(), String::class.java)
    }
)
