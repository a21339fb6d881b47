/*
 * String stored value; value and get() fall back to an empty string.
 */
package storage.kv

class StringProperty(key: String) : TypedProperty<String>(key) {

    fun get(def: String): String {
        return KvStore.getString2(getKey(), def)
    }

    override fun defaultValue(): String = get("")
}
