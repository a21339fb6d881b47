/*
 * Exposes a function that maps a FlowItemBean to its name as a CharSequence.
 */
package com.mj.workerunion.business.order.publish

import com.mj.common.ui.data.FlowItemBean

val NAME_SELECTOR: (FlowItemBean) -> CharSequence = { data ->
    data.name
}
