/*
 * Contract for an exit action, which ExitManager delegates to.
 */
package com.mj.workerunion.base.arch.exit

interface ExitHelper {
    fun exit()
}
