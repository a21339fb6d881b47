package com.mj.common.ossfile

import java.util.concurrent.ConcurrentSkipListMap

/**
 * Maps file path to uploaded URL in memory. It uses a concurrent map because parallel uploads
 * write to it.
 */
internal object UrlCache {
    private val cache = ConcurrentSkipListMap<String,String>()

    // Once more than 64 entries are held, drops the 11 entries with the smallest keys
    private fun trimCache() {
        if (cache.size > 64) {
            repeat(11) {
                cache.remove(cache.firstKey())
            }
        }
    }

    fun getCachedUrl(path: String) = cache[path]

    fun cacheUrl(fileName: String?, url: String?) {
        // Null or empty inputs are ignored.
        if (!fileName.isNullOrEmpty() && !url.isNullOrEmpty()){
            trimCache()
            cache.remove(fileName)
            cache[fileName] = url
        }
    }
}
