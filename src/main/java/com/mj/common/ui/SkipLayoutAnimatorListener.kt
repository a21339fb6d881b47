/*
 * Raises skipRequestLayout on the tab text view when an animation starts; the other callbacks do
 * nothing, so another listener must clear it.
 */
package com.mj.common.ui

import android.animation.Animator

class SkipLayoutAnimatorListener(private val view: ScaleTexViewTabView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        view.skipRequestLayout = true
    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

}
