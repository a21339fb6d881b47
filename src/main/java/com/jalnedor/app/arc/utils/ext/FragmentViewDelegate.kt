/*
 * A Lazy whose value lives only as long as a fragment's view. The first read while a view exists
 * runs initializer and registers an observer on the view lifecycle. That observer's destroy
 * callback clears the cache and unregisters itself, so the next read with a new view runs
 * initializer again.
 */
package com.jalnedor.app.arc.utils.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.io.Serializable

/**
 * 让Fragment之外的对象能感知 onDestroyView 回调
 * Fragment 的 View 从 [Fragment.onViewCreated] 开始 到 [Fragment.onDestroyView] 结束，
 * View 销毁时清空缓存值，下次访问时重新初始化
 */
class FragmentViewDelegate<T>(
    private val frag: Fragment,
    private val initializer: () -> T
) : Lazy<T>, Serializable {

    /**
     * Uninitialized marks the empty state, so an initializer that returns null still counts as
     * initialized.
     */
    private var cachedValue: Any? = Uninitialized

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (!isInitialized()) {
                // viewLifecycleOwner throws when the fragment has no view, so reads must happen
                // between onCreateView and onDestroyView.
                val viewLifecycle = frag.viewLifecycleOwner.lifecycle
                val currentState = viewLifecycle.currentState
                if (currentState == Lifecycle.State.DESTROYED) {
                    throw IllegalAccessException("can not init,because of fragment will be destroy soon you can implement ViewBindingLifecycleListener on Fragment and override onViewBindingDestroy to work")
                }
                "init instance".log("FragmentViewDelegate")
                cachedValue = initializer()
                frag.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroyView() {
                        frag.viewLifecycleOwner.lifecycle.removeObserver(
                            this
                        )
                        // The next read of value runs initializer again for the fragment's new
                        // view.
                        cachedValue = Uninitialized
                    }
                })
            }
            return cachedValue as T
        }

    override fun isInitialized(): Boolean = cachedValue !== Uninitialized

    /**
     * Reads value only when it is already initialized, so toString never runs initializer.
     */
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}

private object Uninitialized
