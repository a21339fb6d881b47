/*
 * Key-value storage backed by MMKV. init must run first, because every call opens the default MMKV
 * instance. put picks the MMKV setter by runtime type and stores other objects as JSON. getList
 * and getObject parse that JSON once and cache the result until put or remove2 clears the key.
 */
package storage.kv

import android.app.Application
import com.tencent.mmkv.MMKV
import json.GsonUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * @description: 基于MMKV的存取io
 */
internal object KvStore {
    /**
     * Holds only what getList and getObject have parsed; booleans, longs and strings are always
     * read straight from MMKV.
     */
    private val cache = ConcurrentHashMap<String, Any?>()
    private fun openStore(): MMKV = MMKV.defaultMMKV()!!

    @JvmStatic
    fun init(context: Application) {
        MMKV.initialize(context);
    }

    @JvmStatic
    fun put(key: String, o: Any?) {
        // A null value deletes the key instead of storing anything.
        o?.let {
            // A Map throws RuntimeException; a List or any other object falls to the JSON branch.
            when (it) {
                is Boolean -> openStore().putBoolean(key, it)
                is Int -> openStore().putInt(key, it)
                is Long -> openStore().putLong(key, it)
                is Float -> openStore().putFloat(key, it)
                is CharSequence -> openStore().putString(key, it.toString())
                is Map<*, *> -> throw RuntimeException("目前设计暂不支持map")
                else -> openStore().putString(key, GsonUtils.toJson(it))
            }
        } ?: run {
            openStore().remove(key)
        }
        cache.remove(key)
    }

    @JvmStatic
    fun getBoolean2(key: String, def: Boolean = false): Boolean {
        return openStore().getBoolean(key, def)
    }

    @JvmStatic
    fun <T> getList(key: String, cls: Class<T>): List<T> {
        val cv = cache[key]
        return if (cv != null) {
            // The copy keeps callers from changing the cached list.
            ArrayList(cv as List<T>)
        } else {
            openStore().getString(key, null)?.let {
                // A stored string that does not start with '[' yields an empty list and is not
                // cached.
                if (it.startsWith("[")) {
                    val list = GsonUtils.fromJsonList(it, cls)
                    cache[key] = list
                    list
                } else {
                    arrayListOf<T>()
                }
            } ?: arrayListOf()
        }
    }

    @JvmStatic
    fun getLong2(key: String, l: Long): Long {
        return openStore().getLong(key, l)
    }

    @JvmStatic
    fun <T> getObject(key: String, cls: Class<T>): T? {
        val cv = cache[key]
        return if (cv != null) {
            cv as T
        } else {
            openStore().getString(key, null)?.let {
                // Only strings that start with '{' are parsed; any other stored string gives null.
                if (it.startsWith("{")) {
                    val result = GsonUtils.fromJson(it, cls)
                    cache[key] = result
                    result
                } else null
            }
        }
    }

    @JvmStatic
    fun getString2(key: String, def: String): String {
        return openStore().getString(key, def) ?: ""
    }

    @JvmStatic
    fun remove2(key: String) {
        openStore().remove(key)
        cache.remove(key)
    }

}
