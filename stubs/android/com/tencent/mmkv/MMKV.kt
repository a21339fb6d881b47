// Stand-in for MMKV: the served AAR holds its store in native code only, which the JVM here can't
// load (see the README). The same key-value store, kept in the app's SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun putBoolean(key: String, value: Boolean) = apply { prefs.edit().putBoolean(key, value).apply() }
    fun putInt(key: String, value: Int) = apply { prefs.edit().putInt(key, value).apply() }
    fun putLong(key: String, value: Long) = apply { prefs.edit().putLong(key, value).apply() }
    fun putFloat(key: String, value: Float) = apply { prefs.edit().putFloat(key, value).apply() }
    fun putString(key: String, value: String?) = apply { prefs.edit().putString(key, value).apply() }
    fun remove(key: String) = apply { prefs.edit().remove(key).apply() }

    fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)
    fun getLong(key: String, defValue: Long) = prefs.getLong(key, defValue)
    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    companion object {
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            default = MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV? = default
    }
}
