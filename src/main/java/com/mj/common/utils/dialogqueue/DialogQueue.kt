/*
 * Orders pending dialogs by priority and shows only the one at the head, and only while the
 * owner's last lifecycle event is create, start or resume. Callers get a QueueItem from enqueue,
 * attach a Showable later, and call dismiss when it closes. Both attachDialog and dismiss change
 * the queue's state and then pass showHead to postReplacing. A dialog that is already showing
 * stays up when a new item takes the head.
 */
package com.mj.common.utils.dialogqueue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mj.common.utils.addObserver
import com.mj.common.utils.postReplacing
import java.util.LinkedList

/**
 * description：二次弹窗控制者。
 *
 */
class DialogQueue(owner: LifecycleOwner) {
    interface Showable {
        fun isShowing(): Boolean
        fun show()
    }

    class QueueItem(private val manager: DialogQueue, val priority: Int) {

        var dialog: Showable? = null
            private set

        fun dismiss() {
            manager.items.remove(this@QueueItem)
            postReplacing {
                manager.showHead()
            }
        }

        fun attachDialog(dialog: Showable) {
            this.dialog = dialog
            postReplacing {
                manager.showHead()
            }
        }

    }

    private val items = LinkedList<QueueItem>()

    /**
     * 当前最新的lifecycle事件。
     */
    private var currentEvent = Lifecycle.Event.ON_DESTROY

    /**
     * 1.生命周期回调线程。
     * 2.队列变化线程。
     * 需要注意不要线程不同步。
     */
    init {
        owner.lifecycle.addObserver { _: LifecycleEventObserver, _: LifecycleOwner, event ->
            currentEvent = event
            if (event == Lifecycle.Event.ON_RESUME) {
                showHead()
            }
        }
    }

    private fun showHead() {
        when (currentEvent) {
            Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                // A head with no dialog attached yet shows nothing and holds back every item
                // behind it.
                items.getOrNull(0)?.dialog?.takeUnless { it.isShowing() }?.show()
            }
            else -> {
            }
        }
    }

    fun enqueue(priority: Int): QueueItem {
        val item = QueueItem(this, priority)
        // 插入到第一个优先级不高于它的项之前
        val index = items.indexOfFirst {
            // With priorities [5, 3], a new 3 goes in before the old 3, and a new 1 goes to the
            // end.
            item.priority >= it.priority
        }
        if (index >= 0) {
            items.add(index, item)
        } else {
            items.add(items.size, item)
        }
        return item
    }
}
