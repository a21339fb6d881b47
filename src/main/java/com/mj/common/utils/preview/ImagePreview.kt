/*
 * A builder that collects picture addresses, a start index and indicator choices, then launches
 * ImagePreviewActivity with them as Intent extras. Instances come only from with(), which supplies
 * an Activity as the context. The setters return the builder so calls can be chained before start.
 */
package com.mj.common.utils.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens pictures full screen, one page each, starting at [setIndex]'s picture.
 */
class ImagePreview private constructor(private val context: Context) {

    enum class IndicatorType { Number, Dot }

    private var images: List<MediaInfo> = emptyList()
    private var index = 0
    private var showIndicator = true
    private var indicatorType = IndicatorType.Number

    fun setImageList(images: List<MediaInfo>) = apply { this.images = images }

    fun setIndex(index: Int) = apply { this.index = index }

    fun setShowIndicator(show: Boolean) = apply { showIndicator = show }

    fun setIndicatorType(type: IndicatorType) = apply { indicatorType = type }

    fun start() {
        // With no pictures, start does nothing, so the activity is never opened with zero pages.
        if (images.isEmpty()) return
        // The index is clamped to the list. With 5 pictures, 9 becomes 4 and -1 becomes 0. The
        // indicator extra is true only when the indicator is shown and the type is Number, so Dot
        // hides it.
        val intent = Intent(context, ImagePreviewActivity::class.java)
            .putStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS, ArrayList(images.map { it.url }))
            .putExtra(ImagePreviewActivity.EXTRA_INDEX, index.coerceIn(0, images.size - 1))
            .putExtra(ImagePreviewActivity.EXTRA_INDICATOR, showIndicator && indicatorType == IndicatorType.Number)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        fun with(activity: Activity) = ImagePreview(activity)

        /**
         * requireActivity throws if the fragment is not attached to an activity.
         */
        fun with(fragment: Fragment) = ImagePreview(fragment.requireActivity())
    }
}
