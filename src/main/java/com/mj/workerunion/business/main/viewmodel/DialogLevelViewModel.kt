/*
 * Shares a tab index, a linked dialog level and a badge count between screens that use the same
 * view model instance. Each setter uses postValue, so it can be called from any thread; if several
 * values are posted before the main thread runs, observers see only the last one.
 */
package com.mj.workerunion.business.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mj.workerunion.business.home.worker.data.LinkedDialogLevelBean

class DialogLevelViewModel : ViewModel() {

    private val tabIndex = MutableLiveData<Int>()
    val tabIndexData: LiveData<Int> = tabIndex

    private val dialogLevel = MutableLiveData<LinkedDialogLevelBean<*>>()
    val dialogLevelData: LiveData<LinkedDialogLevelBean<*>> = dialogLevel

    private val badgeCount = MutableLiveData<Int>()
    val badgeCountData: LiveData<Int> = badgeCount

    fun setTabIndex(index: Int) {
        tabIndex.postValue(index)
    }

    fun setDialogLevel(dialogLevelBean: LinkedDialogLevelBean<*>) {
        dialogLevel.postValue(dialogLevelBean)
    }

    fun setBadgeCount(count: Int) {
        badgeCount.postValue(count)
    }
}
