/*
 * Contract for supplying an OkHttp Interceptor, or null when there is none.
 */
package com.mj.workerunion.base.arch.client

import okhttp3.Interceptor

interface ClientProvider {
    fun getClient(): Interceptor?
}
