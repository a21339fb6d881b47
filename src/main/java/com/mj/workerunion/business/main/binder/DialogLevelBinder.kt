/*
 * Connects DialogLevelViewModel's LiveData to a DialogQueue. Tab index values reserve a queue slot
 * per level, dialog-level beans fill a reserved slot with a Dialog or PopupWindow, and badge count
 * values dismiss and free a slot. All three observers share one level-to-item map, so a level must
 * be reserved before its dialog arrives.
 */
package com.mj.workerunion.business.main.binder

import android.app.Dialog
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.dialogqueue.onReadyDialog
import com.mj.common.utils.dialogqueue.onReadyPopupWindow
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.business.home.worker.data.LinkedDialogLevelBean
import com.mj.workerunion.business.main.viewmodel.DialogLevelViewModel

object DialogLevelBinder {

    fun observeDialogs(owner: LifecycleOwner, vm: DialogLevelViewModel, manager: DialogQueue) {
        // The map is local to each call, so separate calls keep separate level registries.
        val map = hashMapOf<Int, DialogQueue.QueueItem>()
        vm.tabIndexData.observe(owner, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                // A repeated level throws only in debug builds. In release, the new queue item
                // overwrites the map entry and the map loses its reference to the earlier item.
                if (AppInitializer.isDebugBuild() && map.containsKey(integer)) {
                    throw RuntimeException("不能添加重复的Dialog Level")
                }
                map[integer] = manager.enqueue(integer)
            }
        })
        vm.dialogLevelData.observe(owner, object : Observer<LinkedDialogLevelBean<*>> {
            override fun onChanged(bean: LinkedDialogLevelBean<*>) {
                val dialog = bean.dialog
                when {
                    dialog is Dialog -> {
                        // The safe call means a bean whose level was never reserved, or was
                        // already freed, is dropped without error.
                        map[bean.level]?.onReadyDialog(dialog)
                    }
                    dialog is PopupWindow -> {
                        map[bean.level]?.onReadyPopupWindow(dialog)
                    }
                    else -> {
                        // Any type other than Dialog or PopupWindow throws in every build type.
                        throw RuntimeException("你传的类型不符合规范")
                    }
                }
            }
        })
        vm.badgeCountData.observe(owner, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                // The slot is dismissed and then removed, so later beans for this level are
                // ignored until the level is reserved again.
                map[integer]?.dismiss()
                map.remove(integer)
            }
        })
    }
}
