package com.mj.common.utils

import android.content.Context

object ImagePickerHelper {
    fun initImagePicker(context: Context, builder: i.d0.b) {
        val builder1 = f.d.a.a.b.a(context)
        builder1.b(f.d.a.a.a(context))
        builder1.c(Long.MAX_VALUE)
        // The built result goes into the caller's builder, and nothing is returned.
        builder.a(builder1.a())
    }
}
