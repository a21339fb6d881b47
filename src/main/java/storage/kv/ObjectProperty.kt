/*
 * Object stored as JSON; reads give null when the key is absent, and assigning null deletes the
 * key.
 */
package storage.kv

/**
 * @description:使用时务必自己对null进行判空处理
 */
class ObjectProperty<T>(
    key: String, private val type: Class<T>
) : KvProperty<T>(key) {
    var value: T?
        get() = KvStore.getObject(getKey(), type)
        set(value) = KvStore.put(getKey(), value)
}
