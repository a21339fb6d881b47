/*
 * Ties DialogQueue slots to dialogs and popups so that each slot leaves the queue when its window
 * closes or is never built. newItemForLiveData fills a slot from LiveData, and the QueueItem
 * extensions attach a window that already exists.
 */
package com.mj.common.utils.dialogqueue

import android.app.Dialog
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * description：
 * 绑定对话框使用。
 */
inline fun <T, D> DialogQueue.newItemForLiveData(
    owner: LifecycleOwner,
    successLiveData: LiveData<T>,
    failedLiveData: LiveData<out Any?>,
    priority: Int,
    crossinline onCreateDialog: (data: T) -> D?
) where D : Dialog, D : DialogQueue.Showable {
    // The slot is reserved at call time, so its place in the queue comes from its priority and not
    // from when the data arrives.
    val item = this.enqueue(priority)
    successLiveData.observe(owner) {
        // A null dialog from onCreateDialog drops the slot, so it cannot hold back the items
        // behind it.
        onCreateDialog.invoke(it)?.also { d ->
            d.setOnDismissListener { item.dismiss() }
            item.attachDialog(d)
        } ?: item.dismiss()
    }
    failedLiveData.observe(owner) {
        item.dismiss()
    }
}

/**
 * 绑定已经存在的对话框。
 */
inline fun <D> DialogQueue.QueueItem.onReadyDialog(dialog: D) where D : Dialog, D : DialogQueue.Showable {
    // The dismiss listener is set before attachDialog, so closing the dialog always frees the head
    // for the next item.
    dialog.setOnDismissListener { dismiss() }
    attachDialog(dialog)
}

inline fun <D> DialogQueue.QueueItem.onReadyPopupWindow(pop: D) where D : PopupWindow, D : DialogQueue.Showable {
    pop.setOnDismissListener { dismiss() }
    attachDialog(pop)
}
