package com.mj.workerunion.base.arch.client

import i.a0

interface ClientProvider {
    /**
     * May return null when no client is available.
     */
    fun getClient(): a0?
}
