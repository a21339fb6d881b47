/*
 * Hook that receives the configured options and runs the picker.
 */
package com.jalnedor.widget.basepictureselect

interface OptionsLoader {
    fun load(options: PictureSelectOptions)
}
