/*
 * Wraps Glide for three uses: loading into an ImageView with a fallback drawable, fetching a
 * Bitmap synchronously off the main thread, and downloading an image to a File from a coroutine.
 * Each call builds its own Glide request from the given context, and no state is shared between
 * the calls.
 */
package com.mj.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalnedor.service.net.NetRequestLauncher
import com.mj.common.R
import java.io.File

object GlideUtils {
    @JvmStatic
    fun loadImage(iv: ImageView, url: String?, @DrawableRes defaultRes: Int = R.drawable.ic_empty_default, context: Context = iv.context) {
        // A finishing activity is skipped, so no request is tied to a lifecycle that is ending,
        // and the view keeps its current image.
        if (context is Activity && context.isFinishing) return
        try {
            // The same drawable is shown while loading and on error, and a null url also ends in
            // that drawable.
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(iv)
        } catch (e: Exception) {
            // Any exception while building the request is printed and swallowed, which leaves the
            // view unchanged.
            e.printStackTrace()
        }
    }

    fun loadBitmap(context: Context, url: String): Bitmap? {
        // submit().get() blocks until the image is decoded, so a call from the main thread is
        // refused with an exception rather than freezing the UI.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalArgumentException("never call this  method on main Thread")
        }
        // Returns null on any load failure, decode failure or interruption instead of throwing.
        return try {
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun loadUrlToFile(context: Context, url: String?): File {
        // The blocking get() runs inside NetRequestLauncher.withIO, and failures are not caught here.
        return NetRequestLauncher.withIO {
            Glide.with(context).asFile().load(url).submit().get()
        }
    }
}
