/*
 * Long stored value that defaults to 0; the operator get allows prop[def] syntax.
 */
package storage.kv

class LongProperty(key: String) : TypedProperty<Long>(key) {
    operator fun get(def: Long): Long {
        return KvStore.getLong2(getKey(), def)
    }

    override fun defaultValue(): Long {
        return get(0)
    }
}
