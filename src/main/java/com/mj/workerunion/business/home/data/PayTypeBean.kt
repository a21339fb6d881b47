/*
 * Holds one payment option's label, detail, icon, availability and mutable checked flag.
 */
package com.mj.workerunion.business.home.data

data class PayTypeBean(
    val typeString: String,
    val typeDetail: String,
    val typeIcon: String,
    val canUse: Boolean,
    var isCheck: Boolean,
)
