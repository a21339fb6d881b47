/*
 * Wraps a PopupWindow tied to an activity. The content view is built during construction, bound on
 * the first showAtAnchor, and placed at one of thirteen numbered positions around an anchor. While
 * the popup is shown, a mask view may be added to the anchor's root view according to the display
 * mode, and the dismiss listener removes it on every dismissal. The activity's ON_DESTROY
 * dismisses the popup and then calls onRelease.
 */
package com.jalnedor.app.basepopupwindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class BasePopupWindow(private val activity: ComponentActivity) :
    LifecycleObserver {
    /**
     * 0 adds no mask, 1 covers the whole root view, and 2 covers the root from the popup window's
     * top edge down; any other value adds no mask.
     */
    private var displayMode: Int = 0
    private var rootView: ViewGroup? = null
    private var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private var focusable: Boolean = true
    private var outsideTouchable: Boolean = true
    private var background: ColorDrawable = ColorDrawable(Color.TRANSPARENT)
    /**
     * Makes sure onContentCreated runs only on the first showAtAnchor.
     */
    private var contentInitialized: Boolean = false
    private val dismissListener = DismissListener()
    /**
     * Declaration order matters. createContentView runs while the base class is being constructed,
     * before any subclass field initializers. popWindow needs this view and the WRAP_CONTENT width
     * and height declared above it.
     */
    private val contentView: View = createContentView()
    private val popWindow: PopupWindow = PopupWindow(contentView, width, height)
    private val maskView: View = View(activity).apply {
        setBackgroundColor(0x88000000.toInt())
    }

    init {
        setOutsideTouchable(outsideTouchable)
        setFocusable(focusable)
        setBackground(background)
        popWindow.setOnDismissListener(dismissListener)
    }

    private inner class DismissListener : PopupWindow.OnDismissListener {
        private var dismissCallback: ((BasePopupWindow) -> Unit)? = null

        fun setDismissCallback(callback: ((BasePopupWindow) -> Unit)?) {
            dismissCallback = callback
        }

        /**
         * Fires for any dismissal of the PopupWindow, including the ones it starts itself on
         * outside touches, so the mask is removed there too; onDismissed is not called from here.
         */
        override fun onDismiss() {
            removeMaskView()
            dismissCallback?.invoke(this@BasePopupWindow)
        }
    }

    private fun removeMaskView() {
        rootView?.removeView(maskView)
    }


    private fun showAsDropDown(anchor: View?, xOff: Int = 0, yOff: Int = 0, gravity: Int = Gravity.TOP) {
        popWindow.showAsDropDown(anchor, xOff, yOff, gravity)
        addMaskView(anchor)
    }

    private fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        popWindow.showAtLocation(parent, gravity, x, y)
        addMaskView(parent)
    }

    private fun addMaskView(anchor: View?) {
        anchor ?: return
        val rv = anchor.rootView as ViewGroup
        // The first removal detaches the mask from the previous root when the anchor is in another
        // window. The second removes it from the new root, so the mask is detached before it is
        // added again.
        removeMaskView()
        if (rootView != rv) {
            rootView = rv
        }

        removeMaskView()

        // These are the layout params of the popup's own window root. In mode 2, their y value
        // becomes the mask's top margin, so a popup at y = 400 leaves the top 400 pixels unmasked.
        val params = popWindow.contentView?.rootView?.layoutParams
        when (this.displayMode) {
            1 -> {
                rootView?.addView(
                    maskView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            2 -> {
                // If the root is not a FrameLayout, or the params are not window params, mode 2
                // adds no mask.
                if (rootView is FrameLayout && params is WindowManager.LayoutParams) {
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        topMargin = params.y
                    }
                    (rootView as FrameLayout).addView(maskView, layoutParams)
                }
            }
        }
    }

    open fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(getLayoutId(), null)
    }

    abstract fun getLayoutId(): Int

    /**
     * onDismissed runs only when this method closes a showing popup; dismissals started by the
     * PopupWindow itself reach only the dismiss callback.
     */
    fun dismiss() {
        if (popWindow.isShowing) {
            popWindow.dismiss()
            onDismissed()
        }
    }

    fun getActivity() = activity

    abstract fun onDismissed()

    fun isShowing() = popWindow.isShowing

    protected open fun onContentCreated() {
        bindContentView(contentView)
    }

    abstract fun bindContentView(view: View)

    fun setBackground(background: ColorDrawable) {
        this.background = background
        popWindow.setBackgroundDrawable(background)
    }

    /**
     * When the mode changes while the popup is showing, the mask is rebuilt for the new mode on
     * the remembered root; mode 0 just removes it.
     */
    fun setDisplayMode(displayMode: Int) {
        this.displayMode = displayMode
        if (isShowing()) {
            addMaskView(rootView)
        }
    }

    fun setFocusable(focusable: Boolean) {
        this.focusable = focusable
        popWindow.isFocusable = focusable
    }

    fun setOnDismissListener(callback: ((BasePopupWindow) -> Unit)?) {
        dismissListener.setDismissCallback(callback)
    }

    /**
     * The observer is registered only in showAtAnchor, so a popup that was never shown receives no
     * lifecycle call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
        onRelease()
    }

    abstract fun onRelease()

    fun setOutsideTouchable(touchable: Boolean) {
        outsideTouchable = touchable
        popWindow.isOutsideTouchable = touchable
    }

    fun setWidth(width: Int) {
        this.width = width
        popWindow.width = width
    }

    /**
     * Shows the popup at one of the placements 0..12 relative to [anchor],
     * shifted by [xOff] and [yOff].
     */
    @Suppress("unused")
    open fun showAtAnchor(anchor: View, position: Int, xOff: Int, yOff: Int) {
        activity.lifecycle.addObserver(this)
        if (!contentInitialized) {
            onContentCreated()
            contentInitialized = true
        }

        val location = IntArray(2)
        // These are the anchor's top-left screen coordinates, which the NO_GRAVITY cases below use
        // as absolute positions.
        anchor.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // Measuring without constraints gives the popup's natural size before its first layout.
        popWindow.contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = popWindow.contentView.measuredWidth
        val popupHeight = popWindow.contentView.measuredHeight
        val anchorHeight = anchor.height
        val anchorWidth = anchor.width

        // Example with the anchor at (100, 200) sized 80x40, the popup sized 60x30 and offsets of
        // 0: 0 gives (40, 170), 1 gives (110, 170), 2 gives (180, 170), 3 gives (100, 200), 4
        // gives (120, 200), 5 gives (100, 240), 6 gives (120, 240), 7 gives (110, 205), 8 gives
        // (40, 240) and 10 gives (180, 240). Any other value shows nothing.
        when (position) {
            0 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x - popupWidth + xOff,
                    y - popupHeight + yOff
                )
            1 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x + (anchorWidth - popupWidth) / 2 + xOff,
                    y - popupHeight + yOff
                )
            2 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x + anchorWidth + xOff,
                    y - popupHeight + yOff
                )
            3 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x + xOff,
                    y + yOff
                )
            4 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x + (anchorWidth - popupWidth) + xOff,
                    y + yOff
                )
            5 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x + xOff,
                    y + anchorHeight + yOff
                )
            6 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x + (anchorWidth - popupWidth) + xOff,
                    y + anchorHeight + yOff
                )
            7 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x + (anchorWidth - popupWidth) / 2 + xOff,
                    y + (anchorHeight - popupHeight) / 2 + yOff
                )
            8 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x - popupWidth + xOff,
                    y + anchorHeight + yOff
                )
            // The offsets here are relative to the anchor. With the sizes above, the centering
            // offset is (80 - 60) / 2 = 10.
            9 ->
                showAsDropDown(anchor, (anchorWidth - popupWidth) / 2 + xOff, yOff)
            10 ->
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    x + anchorWidth + xOff,
                    y + anchorHeight + yOff
                )
            11 -> {
                // The stored width starts as WRAP_CONTENT, so the popup goes full width here only
                // after setWidth(0).
                if (width == 0) popWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                showAtLocation(anchor, Gravity.BOTTOM, xOff, yOff)
            }
            12 -> {
                if (width == 0) popWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                showAtLocation(anchor, Gravity.TOP, xOff, yOff)
            }
            else -> {
            }
        }
    }


}
