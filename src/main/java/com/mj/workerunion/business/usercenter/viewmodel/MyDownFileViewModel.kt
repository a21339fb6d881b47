/*
 * Gathers every file under a local directory tree, newest first, and publishes the list along with
 * a page state. loadLocalFiles does the walk and the sort on the IO dispatcher. It posts LOADING
 * before the walk and EMPTY or SUCCESS after it. collectFiles recurses into subdirectories and
 * appends to one shared list.
 */
package com.mj.workerunion.business.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingState
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.usercenter.data.FileBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyDownFileViewModel : PagedViewModel() {

    private val filesLiveData = MutableLiveData<List<FileBean>>()
    val files: LiveData<List<FileBean>> = filesLiveData

    fun loadLocalFiles(path: String) {
        val mutableData = createListState(PageLoadType.REFRESH)

        launch(mutableData, "获取本地文件") {

            withContext(Dispatchers.IO) {
                initMutableData().postValue(PageLoadingStateMessage(PageLoadingState.LOADING))

                val out = ArrayList<FileBean>()

                collectFiles(path, out)

                // Newest files first
                out.sortByDescending { File(it.filePath).lastModified() }

                filesLiveData.postValue(out)
                // A missing, unreadable or file-less tree leaves the list empty and yields EMPTY.
                initMutableData().postValue(PageLoadingStateMessage(if (out.isEmpty()) PageLoadingState.EMPTY else PageLoadingState.SUCCESS))
            }

        }
    }

    private fun collectFiles(path: String, out: ArrayList<FileBean>) {
        val files = File(path).listFiles()

        // listFiles gives null when the path is not a readable directory, and both null and empty
        // end this branch with nothing added.
        if (files.isNullOrEmpty()) {
            return
        }

        for (item in files) {
            if (item.isDirectory) {
                // Directories themselves are never added, only the files found beneath them.
                collectFiles(item.absolutePath, out)
            } else {
                out.add(FileBean(item.name, item.absolutePath))
            }
        }
    }
}
