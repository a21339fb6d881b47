/*
 * Pairs the tab text size used when selected with the one used when unselected.
 */
package com.mj.common.ui

data class TextScaleConfig(
    val onSelectTextSize: Int, val onUnSelectTextSize: Int
)
