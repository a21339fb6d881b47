/*
 * A keyboard-style emoji panel that inflates its layout, loads the emoji list once at construction
 * and shows it in a seven-column grid. Taps on a cell and on the delete area go to a single
 * EmojiCallback set through setEmojiCallback. Until that callback is set, taps are silently
 * dropped.
 */
package com.mj.nim.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.mj.nim.EmojiLoader
import com.mj.nim.adapter.EmojiAdapter
import com.mj.nim.data.EmojiBean
import com.mj.nim.databinding.NimEmojiLayoutBinding

class EmojiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding = NimEmojiLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var callback: EmojiCallback? = null
    private val adapter = EmojiAdapter()

    init {
        // Seven emojis per row.
        val manager = GridLayoutManager(context, 7)
        binding.rvList.layoutManager = manager
        binding.rvList.adapter = adapter
        val emojiList = EmojiLoader.loadEmojis(context)
        adapter.setNewData(emojiList)
        adapter.setOnItemClickListener { _, _, position ->
            callback?.onEmojiClick(adapter.data[position])
        }
        binding.llDel.setOnClickListener {
            callback?.onDeleteClick()
        }
    }


    /**
     * This replaces any earlier callback, so only one listener receives events.
     */
    fun setEmojiCallback(emojiCallback: EmojiCallback) {
        callback = emojiCallback
    }

    interface EmojiCallback {
        fun onEmojiClick(emojiBean: EmojiBean)
        fun onDeleteClick()
    }
}
