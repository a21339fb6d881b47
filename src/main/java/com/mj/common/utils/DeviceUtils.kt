/*
 * Builds a device fingerprint from Build fields and the processor count, either as JSON or as an
 * MD5 hash. getUniqueId computes the hash once and keeps it in a string property, and later calls
 * return that value while it is non-empty.
 */
package com.mj.common.utils

import android.os.Build
import json.GsonUtils
import storage.kv.StringProperty

/**
 * 唯一设备id
 */
object DeviceUtils {
    // 缓存的 uniqueId
    private val uniqueIdCache = StringProperty("UniqueDeviceUtils.uniqueId")

    private fun computeDeviceHash(): String {
        val builder = StringBuilder()
        // Only the values are concatenated, in the map's insertion order, with no separators, so
        // the hash depends on that order.
        collectDeviceInfo().forEach { (_, value) -> builder.append(value) }
        return MD5Utils.encoderByMd5(builder.toString())
    }

    /**
     * 收集设备信息，用于哈希计算和生成 JSON
     */
    private fun collectDeviceInfo(): Map<String, String> {
        return mapOf(
            "BOARD" to Build.BOARD,
            "BRAND" to Build.BRAND,
            "DISPLAY" to Build.DISPLAY,
            "DEVICE" to Build.DEVICE,
            "CPU_ABI" to Build.CPU_ABI,
            "FINGERPRINT" to Build.FINGERPRINT,
            "HARDWARE" to Build.HARDWARE,
            "HOST" to Build.HOST,
            "Processors" to Runtime.getRuntime().availableProcessors().toString(),
            "ID" to Build.ID,
            "MANUFACTURER" to Build.MANUFACTURER,
            "MODEL" to Build.MODEL,
            "PRODUCT" to Build.PRODUCT
        )
    }

    /**
     * 设备信息 JSON，不包含ANDROID_ID、IMEI、GUID等唯一值
     */
    fun getDeviceInfoJson(): String {
        return GsonUtils.toJson(collectDeviceInfo())
    }

    /**
     * 获取唯一id
     */
    fun getUniqueId(): String {
        // 已有缓存直接返回
        if (uniqueIdCache.value.isNotEmpty()) {
            return uniqueIdCache.value
        }

        // An empty cached value counts as missing, so the hash is computed again and stored.
        val hash = computeDeviceHash()
        uniqueIdCache.value = hash
        return hash
    }

    /**
     * 判断是否是华为品牌
     */
    fun isHuawei(): Boolean {
        // The match ignores case, so "HUAWEI" and "Huawei" both return true.
        return Build.BRAND.equals("huawei", ignoreCase = true)
    }

}
