/*
 * Hands the client setup a new AuthHeaderInterceptor on each getClient call.
 */
package com.mj.workerunion.misc

import com.mj.workerunion.base.arch.client.ClientProvider
import okhttp3.Interceptor

object InterceptorProvider : ClientProvider {
  override fun getClient(): Interceptor {
    return AuthHeaderInterceptor()
  }
}
