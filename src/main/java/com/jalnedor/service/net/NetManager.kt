/*
 * Holds the Retrofit instance, Application and debug flag set by init, and hands out Retrofit
 * service proxies cached per interface class. init must run before getService or getApp, since
 * those read lateinit fields.
 */
package com.jalnedor.service.net

import android.app.Application
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Retrofit

object NetManager{
    val instance get() = this
    private var debugMode :Boolean = false
    private val listeners = ArrayList<UrlChangeListener>()
    private lateinit var retrofit: Retrofit
    private lateinit var app: Application

    private val listener : UrlChangeListener = object :UrlChangeListener{}

    private val registry by lazy {
        UrlListenerRegistry(listener)

    }

    fun <T> getService(clz:Class<T>):T{
        return  getOrCreate(clz)
    }

    private val initialized = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    private fun <T> getOrCreate(clz: Class<T>): T {
        // Double-checked lookup: a cache hit skips the lock, and on a miss the class is checked
        // again under the lock so concurrent callers create only one proxy per interface.
        return (getServiceCache()[clz]?:synchronized(NetManager::class){
            getServiceCache()[clz]?:retrofit.create(clz).also {
                getServiceCache()[clz] = it!!
            }
        }) as T
    }


    fun getApp():Application{
        return app
    }
    /**
     * 是否debug 模式
     */
    fun isDebugMode():Boolean{
        return debugMode
    }

    fun init(retrofit: Retrofit, app:Application, debugMode: Boolean) {
        // Later calls return here, so the first Retrofit, Application and debug flag stay in use.
        if (initialized.get()) {
            return
        }
        initialized.set(true)
        this.retrofit = retrofit
        this.debugMode = debugMode
        this.app = app
    }

    @get:JvmName("serviceCacheValue") private val serviceCache: MutableMap<Class<*>, Any> by lazy {
        ConcurrentHashMap<Class<*>, Any>()
    }
    private fun getServiceCache(): MutableMap<Class<*>, Any> = serviceCache

}
