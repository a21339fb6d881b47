/*
 * Sealed base that holds a key; remove clears that key from both storage and the cache.
 */
package storage.kv

/**
 * @description:按key存取的数据项基类
 */
sealed class KvProperty<T>(
    private val key: String
) {

    fun getKey(): String = key
    fun remove() {
        KvStore.remove2(key)
    }
}
