/*
 * Builds the home address-picker view binding from the given activity's layout inflater each time
 * it is invoked.
 */
package com.mj.workerunion.business.home

import android.app.Activity
import com.mj.workerunion.databinding.HomeSelectMapAddressBinding

class BindingInflater(private val activity: Activity) : () -> HomeSelectMapAddressBinding {
    override fun invoke(): HomeSelectMapAddressBinding {
        return HomeSelectMapAddressBinding.inflate(activity.layoutInflater)
    }
}
