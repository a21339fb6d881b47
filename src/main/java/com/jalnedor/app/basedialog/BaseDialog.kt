/*
 * Base for activity-bound dialogs whose content sits inside a full-screen FrameLayout. On creation
 * the subclass layout is inflated into that container, and taps on the surrounding area dismiss
 * the dialog. Each time the dialog is shown, its window is sized, positioned and dimmed from the
 * inflated view's layout params. It observes the activity's lifecycle so the dialog closes when
 * the activity is destroyed, and subclasses get hooks for view ready, shown, dismissed and
 * destroyed.
 */
package com.jalnedor.app.basedialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class BaseDialog constructor(
    val activity: ComponentActivity,
    themeResId: Int
) : Dialog(activity, themeResId), LifecycleObserver {
    /**
     * Set in setupDialog during onCreate; reading it before the dialog is first shown throws,
     * because the lateinit is still unset.
     */
    lateinit var dialogView: View

    private val rootContainer = FrameLayout(activity).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private var canceledOnTouchOutside = true

    private fun setupDialog() {
        dialogView = inflateDialogView(rootContainer)
        // Being clickable makes the content consume its own taps, so they never reach the
        // container's outside-dismiss listener.
        dialogView.isClickable = true
        rootContainer.addView(dialogView)
        // Touching the area around the dialog view closes the dialog when allowed
        rootContainer.setOnClickListener { if (canceledOnTouchOutside) dismiss() }

        onDialogViewReady(dialogView)
        window?.setContentView(rootContainer)
        // A style of 0 leaves the theme's window animations unchanged.
        if (getAnimStyle() != 0) {
            window?.setWindowAnimations(getAnimStyle())
        }
    }

    abstract fun onDialogViewReady(view: View)

    abstract fun getLayoutId(): Int
    abstract fun initView()

    protected open fun inflateDialogView(rootLayout: FrameLayout): View {
        return LayoutInflater.from(activity).inflate(getLayoutId(), rootLayout, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs on the first show, so from then on the activity's ON_DESTROY reaches
        // onDestroy below.
        activity.lifecycle.addObserver(this)

        setupDialog()
        initView()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (isShowing) {
            dismiss()
        }
        onDestroyed()
    }

    abstract fun onDestroyed()

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
        super.setCanceledOnTouchOutside(cancel)
    }

    override fun show() {
        super.show()
        onShown()

        // super.show() runs onCreate on the first show, so dialogView exists before it is read
        // here. Height and gravity come from its FrameLayout params: a root with height 300px and
        // gravity BOTTOM gives a full-width, 300px-high window at the bottom.
        val window = window!!
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = this.dialogView.layoutParams.height

        val gravity = (dialogView.layoutParams as FrameLayout.LayoutParams).gravity
        params.gravity = gravity
        // A purely horizontal gravity is pinned to the top of the screen
        if (gravity == Gravity.LEFT ||
            gravity == Gravity.START ||
            gravity == Gravity.RIGHT ||
            gravity == Gravity.END
        ) {
            params.gravity = gravity or Gravity.TOP
        }

        window.attributes = params
        window.setDimAmount(getDimAmount())
    }

    abstract fun onShown()

    open fun getDimAmount() = 0.4F

    open fun getAnimStyle() = R.style.dialogAnimSlideBottom

    override fun dismiss() {
        super.dismiss()
        onDismissed()
    }

    abstract fun onDismissed()

}
