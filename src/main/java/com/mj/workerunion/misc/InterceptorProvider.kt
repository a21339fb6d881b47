package com.mj.workerunion.misc

import com.mj.workerunion.base.arch.client.ClientProvider
import i.a0

object InterceptorProvider : ClientProvider {
  /**
   * Returns a new AuthHeaderInterceptor on every call.
   */
  override fun getClient(): a0 {
    return AuthHeaderInterceptor()
  }
}
