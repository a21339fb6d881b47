/*
 * Sealed base that supplies value, get and set; reads go through each subclass's defaultValue, and
 * writes go through KvStore.put.
 */
package storage.kv

/**
 * @description:相对于KvProperty: 添加了set/get的默认实现
 */
sealed class TypedProperty<T>(key: String) : KvProperty<T>(key) {
    var value: T
        get() = defaultValue()
        set(value) = KvStore.put(getKey(), value)

    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }

    /**
     * Api：获取指定字段对应的value，不存在就返回指定默认值
     */
    protected abstract fun defaultValue(): T
}
