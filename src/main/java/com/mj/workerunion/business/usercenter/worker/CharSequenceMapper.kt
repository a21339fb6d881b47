/*
 * Returns the given String unchanged, typed as a CharSequence for joinToString transforms.
 */
package com.mj.workerunion.business.usercenter.worker

object CharSequenceMapper : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
