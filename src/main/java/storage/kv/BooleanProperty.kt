/*
 * Boolean stored value; value and get() read it with false as the default.
 */
package storage.kv

class BooleanProperty internal constructor(key: String) : TypedProperty<Boolean>(key) {
    fun get(def: Boolean): Boolean {
        return KvStore.getBoolean2(getKey(), def)
    }

    override fun defaultValue(): Boolean = get(false)
}
