/*
 * Exposes a function that maps a FlowItemBean to its id as a CharSequence.
 */
package com.mj.workerunion.business.order.publish

import com.mj.common.ui.data.FlowItemBean

val ID_SELECTOR: (FlowItemBean) -> CharSequence = { data ->
    data.id
}
