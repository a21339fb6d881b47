/*
 * Loads a URL into this ImageView through GlideUtils.loadImage, using the view's own context and
 * the given placeholder.
 */
package com.mj.common.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.mj.common.R

fun ImageView.loadUrl(url: String?, @DrawableRes placehoderRes: Int = R.drawable.ic_empty_default) {
    GlideUtils.loadImage(this, url, placehoderRes)
}
