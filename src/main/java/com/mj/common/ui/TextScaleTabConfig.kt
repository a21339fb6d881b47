/*
 * Base tab factory whose text scale defaults to defaultConfig and is passed to
 * FixedWidthTextTabFactory.
 */
package com.mj.common.ui

abstract class TextScaleTabConfig(scale: TextScaleConfig = defaultConfig) :
    FixedWidthTextTabFactory(scale)
