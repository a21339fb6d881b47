/*
 * Inflates the layout resource passed to the constructor as the fragment's view; a value of 0
 * makes onCreateView return no view.
 */
package com.jalnedor.app.arc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalnedor.app.arc.utils.ext.Releasable

open abstract class LayoutResFragment(
    private val layoutRes: Int
) : ArcBaseFragment(), Releasable {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (layoutRes != 0) {
            // Passing false for attachToRoot leaves adding the view to container to the fragment
            // manager.
            return inflater.inflate(layoutRes, container, false)
        }
        return null
    }
}
