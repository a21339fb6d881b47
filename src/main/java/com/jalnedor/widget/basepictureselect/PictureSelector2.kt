/*
 * Keeps one process-wide OptionsLoader and forwards launched options to it, while create builds
 * fresh options for an activity.
 */
package com.jalnedor.widget.basepictureselect

import androidx.fragment.app.FragmentActivity

object PictureSelector2 {
    private var loader: OptionsLoader? = null;

    fun create(activity: FragmentActivity): PictureSelectOptions {
        return PictureSelectOptions(activity)
    }

    fun launch(options: PictureSelectOptions) {
        loader?.load(options)
    }

    fun setLoader(loader: OptionsLoader) {
        this.loader = loader
    }
}
