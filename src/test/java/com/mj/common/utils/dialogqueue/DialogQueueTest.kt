/*
 * Drives a DialogQueue bound to a resumed ComponentActivity. Fake items append their names to the
 * shared shown list when shown, so each test asserts the order in which the queue called show().
 * The queue's reactions only appear after the main looper is idled, so the tests idle after each
 * change.
 */
package com.mj.common.utils.dialogqueue

import android.app.Dialog
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The queue that shows the main screen's dialogs one at a time, by priority. */
@RunWith(RobolectricTestRunner::class)
class DialogQueueTest {
    private val shown = mutableListOf<String>()

    /**
     * This is an inner class so show() can append to the test's shown list. Its showing flag only
     * turns true, and the dismiss path goes through the queue item instead.
     */
    inner class Fake(val name: String) : DialogQueue.Showable {
        var showing = false
        override fun isShowing() = showing
        override fun show() { showing = true; shown += name }
    }

    /**
     * A real Dialog, so the live-data items use the platform's own show and isShowing.
     */
    class QDialog(context: Context) : Dialog(context), DialogQueue.Showable

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val queue = DialogQueue(activity.get())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun highestPriorityFirstNewestOnTiesNextAfterDismiss() {
        // The priorities are 1, 5, 3, 5. The two items at priority 5 test the tie rule: new5,
        // enqueued later, ranks ahead of old5.
        val (low, old5, mid, new5) = listOf(1, 5, 3, 5).map { queue.enqueue(it) }
        old5.attachDialog(Fake("old5"))
        idle()
        assertEquals(emptyList<String>(), shown) // the head (new5) has no dialog yet and holds the rest
        new5.attachDialog(Fake("new5"))
        mid.attachDialog(Fake("mid"))
        low.attachDialog(Fake("low"))
        idle()
        assertEquals(listOf("new5"), shown) // a showing head is not shown again
        new5.dismiss(); idle()
        assertEquals(listOf("new5", "old5"), shown)
        old5.dismiss(); mid.dismiss(); idle()
        // mid was dismissed before it ever showed, so it leaves the queue unshown and low comes
        // next.
        assertEquals(listOf("new5", "old5", "low"), shown)
    }

    @Test
    fun pausedOwnerHoldsTheHeadUntilResumed() {
        // The owner is paused before anything is enqueued, so the head waits even though it
        // already has its dialog.
        activity.pause()
        queue.enqueue(1).attachDialog(Fake("a"))
        idle()
        assertEquals(emptyList<String>(), shown)
        activity.resume()
        assertEquals(listOf("a"), shown)
    }

    @Test
    fun liveDataItemFreesItsSlotOnNullDialogOrFailureAndOnDismiss() {
        val owner = activity.get()
        val nullData = MutableLiveData<Int>()
        val failed = MutableLiveData<Unit>()
        val data = MutableLiveData<Int>()
        var dialog: QDialog? = null
        // Priority 9 gets data, but its factory returns no dialog, so its slot must be freed.
        queue.newItemForLiveData<Int, QDialog>(owner, nullData, MutableLiveData<Unit>(), 9) { null }
        // Priority 8 never gets data; only its failure live data can free the slot.
        queue.newItemForLiveData<Int, QDialog>(owner, MutableLiveData(), failed, 8) { QDialog(owner) }
        queue.newItemForLiveData(owner, data, MutableLiveData<Unit>(), 7) { QDialog(owner).also { dialog = it } }
        queue.enqueue(1).attachDialog(Fake("last"))
        // The priority 7 dialog is ready but must wait behind items 9 and 8, which are still
        // unresolved.
        data.value = 1; idle()
        assertFalse(dialog!!.isShowing)
        nullData.value = 1; failed.value = Unit; idle()
        assertTrue(dialog!!.isShowing)
        // The priority 1 item stays hidden while the live-data dialog is showing.
        assertEquals(emptyList<String>(), shown)
        dialog!!.dismiss(); idle()
        assertEquals(listOf("last"), shown)
    }
}
