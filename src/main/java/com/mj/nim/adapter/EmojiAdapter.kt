/*
 * Shows each emoji's picture by loading its file through an android_asset URL under emoji/default,
 * the same asset folder ChatAdapter decodes for inline emoji.
 */
package com.mj.nim.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.nim.data.EmojiBean
import com.mj.nim.databinding.NimEmojiItemBinding

class EmojiAdapter : SingleViewBindingAdapter<NimEmojiItemBinding, EmojiBean>() {
    override fun convert(holder: ViewBindingHolder<NimEmojiItemBinding>, item: EmojiBean) {
        holder.binding.imgEmoji.loadUrl("file:///android_asset/emoji/default/" + item.image)
    }
}
