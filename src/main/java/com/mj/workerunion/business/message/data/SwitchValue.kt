/*
 * Holds one switch state as an Int, defaulting to 0.
 */
package com.mj.workerunion.business.message.data

data class SwitchValue(
    val isSwitch: Int = 0
)
