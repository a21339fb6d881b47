/*
 * Attaches a Chucker inspection interceptor to the given OkHttp builder, so traffic of the client
 * built from it is recorded. It must be called before the builder builds its client.
 */
package com.mj.common.utils

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.OkHttpClient

object ImagePickerHelper {
    fun initImagePicker(context: Context, builder: OkHttpClient.Builder) {
        val builder1 = ChuckerInterceptor.Builder(context)
        builder1.collector(ChuckerCollector(context))
        // Long.MAX_VALUE removes the body size cap, so full payloads are kept.
        builder1.maxContentLength(Long.MAX_VALUE)
        builder.addInterceptor(builder1.build())
    }
}
