/*
 * Resolves color resources to ARGB ints through ContextCompat. The View overload uses the view's
 * own context. The Activity, Fragment and top-level versions ignore any receiver and resolve
 * against AppContext.application.
 */
package com.mj.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Activity.findColor(@ColorRes id: Int): Int{
    return com.mj.common.utils.findColor(id)
}

fun View.findColor(@ColorRes id: Int): Int{
    return getColor(id, context)
}

fun Fragment.findColor(@ColorRes id: Int): Int{
    return com.mj.common.utils.findColor(id)
}

fun findColor(@ColorRes id: Int): Int{
    return getColor(id)
}

fun getColor(@ColorRes id: Int, context: Context = AppContext.application): Int{
    return ContextCompat.getColor(context, id)
}
