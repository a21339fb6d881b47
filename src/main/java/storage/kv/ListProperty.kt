/*
 * List stored as JSON; a missing or empty stored string returns def, otherwise KvStore parses the
 * list.
 */
package storage.kv

class ListProperty<T>(
    key: String, private val type: Class<T>
) : TypedProperty<List<T>>(key) {
    fun get(def: List<T>): List<T> {
        if (KvStore.getString2(getKey(), "").isEmpty()) return def
        return KvStore.getList(getKey(), type)
    }

    override fun defaultValue(): List<T> = get(emptyList())
}
