/*
 * Inflates a two-column text row into this frame. setTitleAndContent writes its first argument
 * into itemStoreNameL and its second into itemTimeL, and elementVB exposes the binding for any
 * other change.
 */
package com.mj.workerunion.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mj.workerunion.databinding.LayoutColumn2textviewBinding

class OrderDetailColumn2TextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs){
    private val binding = LayoutColumn2textviewBinding.inflate(LayoutInflater.from(context),this,true)

    fun setTitleAndContent(leftText : String, rightText : CharSequence) {
        binding.itemStoreNameL.text = leftText
        binding.itemTimeL.text = rightText
    }

    val elementVB get() = binding
}
