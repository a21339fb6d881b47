/*
 * Inflates the after-sales detail text layout into this frame when the view is built, and hands
 * out the generated binding through elementVB so callers fill its views directly.
 */
package com.mj.workerunion.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mj.workerunion.databinding.LayoutAfterSalesDetailTextviewBinding

class AfterSalesDetailColumn2TextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs){
    private val binding = LayoutAfterSalesDetailTextviewBinding.inflate(LayoutInflater.from(context),this,true)
    val elementVB get() = binding
}
