/*
 * Reads the picture addresses, start index and indicator flag from its Intent. It builds a black
 * ViewPager2 in code, with one full-screen ImageView page per address, and puts a page-count label
 * at the bottom. Each page loads its picture through Glide, and tapping any page closes the
 * activity.
 */
package com.mj.common.utils.preview

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * The full-screen pages of [ImagePreview]: swipe between the pictures, tap one to close.
 */
class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the address extra is missing, the list is empty and the pager has no pages.
        val urls = intent.getStringArrayListExtra(EXTRA_URLS).orEmpty()
        val pager = ViewPager2(this).apply {
            setBackgroundColor(Color.BLACK)
            adapter = PageAdapter(urls)
        }
        val indicator = TextView(this).apply {
            setTextColor(Color.WHITE)
            // When the extra is absent the label defaults to visible.
            visibility = if (intent.getBooleanExtra(EXTRA_INDICATOR, true)) TextView.VISIBLE else TextView.GONE
        }
        // The callback is registered before setCurrentItem, so jumping to the start page sets the
        // label. Index 2 of 5 addresses shows "3/5".
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${urls.size}"
            }
        })
        pager.setCurrentItem(intent.getIntExtra(EXTRA_INDEX, 0), false)
        setContentView(FrameLayout(this).apply {
            addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
            // The bottom margin of 48 is in raw pixels, not dp, so the gap from the bottom edge
            // changes with screen density.
            addView(indicator, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = 48 })
        })
    }

    /**
     * The adapter is an inner class so that its click listener can call the activity's finish().
     */
    private inner class PageAdapter(private val urls: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // Every page is an ImageView sized to the pager, and a tap on it closes the whole
                // preview.
                setOnClickListener { finish() }
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Glide is tied to the page view, and a recycled holder reloads into the same
            // ImageView, replacing its earlier picture.
            Glide.with(holder.itemView).load(urls[position]).into(holder.itemView as ImageView)
        }

        override fun getItemCount() = urls.size
    }

    companion object {
        const val EXTRA_URLS = "urls"
        const val EXTRA_INDEX = "index"
        const val EXTRA_INDICATOR = "indicator"
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
