package com.mj.common.ui

import android.animation.ValueAnimator
import com.mj.common.utils.textSizePx

internal class TextSizeUpdateListener(private val view: ScaleTexViewTabView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        val value = anim.animatedValue
        // Animators from ValueAnimator.ofInt yield Int values. Any other value type is ignored.
        if (value is Int) {
            view.textSizePx(value)
        }
    }

}
