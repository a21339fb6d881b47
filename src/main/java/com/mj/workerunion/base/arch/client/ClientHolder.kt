/*
 * Forwards getClient to the provider last passed to setProvider, and returns null until one is
 * set.
 */
package com.mj.workerunion.base.arch.client

object ClientHolder : ClientProvider {
    private var provider: ClientProvider? = null
    override fun getClient() = provider?.getClient()

    fun setProvider(helper: ClientProvider) {
        provider = helper
    }
}
