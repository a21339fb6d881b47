/*
 * Forwards exit to the helper last set, and does nothing until one is set.
 */
package com.mj.workerunion.base.arch.exit

object ExitManager : ExitHelper {

    private var helper: ExitHelper? = null

    fun setHelper(helper: ExitHelper) {
        this.helper = helper
    }

    override fun exit() {
        helper?.exit()
    }
}
