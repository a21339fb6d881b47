/*
 * Links a TabLayout to a ViewPager2 through custom tab views and, for text-scale configs, animates
 * each tab label's text size between the unselected and selected sizes. One selection listener per
 * TabLayout keeps a map of running animators keyed by text view. On each selection change it
 * cancels that view's animator and starts a 50 ms Int animator toward the target. When the
 * animator ends, the listener sets the exact size, picks bold or normal, and clears
 * skipRequestLayout.
 */
package com.mj.common.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mj.common.utils.scaleIntPx
import com.mj.common.utils.textSizePx

/**
 * Both sizes pass through scaleIntPx and later reach textSizePx, so they are pixel sizes.
 * Selected is the 18 value, unselected the 16 value.
 */
val defaultConfig = TextScaleConfig(
    onSelectTextSize = 18.scaleIntPx,
    onUnSelectTextSize = 16.scaleIntPx
)


/**
 * Each tab gets a fresh view from config, set as its custom view and bound by position; the
 * returned mediator does nothing until attach() is called.
 */
fun <T : View> TabLayout.createMediatorByCustomTabView(
    vp: ViewPager2,
    config: ViewFactory<T>
): TabLayoutMediator {
    return TabLayoutMediator(this, vp) { tab, position ->
        val customView = config.createView(tab.view.context)
        tab.customView = customView
        config.bindView(customView, position)
    }
}


/**
 * Installed at most once per TabLayout: the tag check returns early, so a later call with a
 * different config keeps the first config's sizes.
 */
private fun TabLayout.applyTextScaleAnimation(d: TextScaleConfig) {
    // 仅初始化一次监听 && tag记忆防止 createTextScaleMediatorByTextView 调用多次
    if (getTag(R.id.tag_tabLayout_scale_ext) != null)
        return

    // Holds one running animator per text view; an entry is removed when its animator ends.
    val textSizeAnimatorByViewAdapter = HashMap<TextView, ValueAnimator>()

    val cancelAnimatorByViewAdapter: (tv: TextView) -> Unit = { tv ->
        textSizeAnimatorByViewAdapter[tv]?.cancel()
    }


    // 未附加到窗口时先取消所有动画，并在从窗口分离时取消
    if (!ViewCompat.isAttachedToWindow(this))
        textSizeAnimatorByViewAdapter.forEach {
            it.value.cancel()
        }
    run {
        this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // ignore
            }

            override fun onViewDetachedFromWindow(view: View) {
                // Fires once: the listener unregisters itself, then cancels every running
                // animator, which also runs each one's end callback.
                this@applyTextScaleAnimation.removeOnAttachStateChangeListener(this)
                textSizeAnimatorByViewAdapter.forEach {
                    it.value.cancel()
                }
            }
        })
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            // Ignore
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val tabView = tab.customView
            if (tabView is FixedWidthTextTabView) {
                val selectSize = d.onSelectTextSize
                val unSelectSize = d.onUnSelectTextSize

                // With equal sizes nothing animates, so the typeface is never switched either.
                if (selectSize != unSelectSize) {
                    animateTabText(tabView.dynamicSizeTextView, unSelectSize, false)
                }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            val tabView = tab.customView
            if (tabView is FixedWidthTextTabView) {
                val selectSize = d.onSelectTextSize
                val unSelectSize = d.onUnSelectTextSize

                if (selectSize != unSelectSize) {
                    animateTabText(tabView.dynamicSizeTextView, selectSize, true)
                }
            }
        }

        private fun animateTabText(b: ScaleTexViewTabView, c: Int, z: Boolean) {
            // Cancelling first runs the old animator's end callback, which snaps to its target and
            // drops its map entry before the new animator is stored; e.g. a quick select then
            // unselect jumps to the selected size, then animates down from there.
            cancelAnimatorByViewAdapter(b)
            // Starts from the view's current textSize, e.g. 42 going to a target c of 48, with
            // textSizePx applied on each frame.
            val valueAnimator = ValueAnimator.ofInt(b.textSize.toInt(), c).apply {
                duration = 50
                addUpdateListener(TextSizeUpdateListener(b))
                addListener(SkipLayoutAnimatorListener(b))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // ignore
                    }

                    // Runs on normal finish and on cancel, so the exact target size, bold for
                    // selected, and the cleared skipRequestLayout flag are set either way.
                    override fun onAnimationEnd(animator: Animator) {
                        b.textSizePx(c)
                        b.typeface = if (z) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        b.skipRequestLayout = false
                        textSizeAnimatorByViewAdapter.remove(b)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        // ignore
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                        // ignore
                    }
                })
                textSizeAnimatorByViewAdapter[b] = this
            }
            valueAnimator.start()
        }

    }

    addOnTabSelectedListener(tabSelectedListener)
    // The tag marks this TabLayout as already set up and keeps the listener reachable from it.
    setTag(R.id.tag_tabLayout_scale_ext, tabSelectedListener)

}


/**
 * @param config 同 createMediatorByCustomTabView
 */
fun TabLayout.createTextScaleMediatorByTextView(
    vp: ViewPager2,
    config: TextScaleTabConfig
): TabLayoutMediator {
    val createMediatorByCustomTabView = createMediatorByCustomTabView(vp, config)
    // config.textScale supplies the sizes; the caller still has to attach() the returned mediator.
    applyTextScaleAnimation(config.textScale)
    return createMediatorByCustomTabView
}
