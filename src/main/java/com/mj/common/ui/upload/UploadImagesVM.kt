/*
 * Uploads image files, or compresses and then uploads videos, in view-model coroutines and
 * publishes the result lists through LiveData. compressVideo is the video entry point: it reports
 * progress and failures as UI events, then hands the compressed files to uploadVideo. Both upload
 * paths await every task, sort the results by key and post their values. A network business error
 * posts an empty list instead.
 */
package com.mj.common.ui.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.awaitAll
import com.mj.common.ossfile.FileUploadUtils
import com.mj.common.ossfile.VideoCompressor
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel

class UploadImagesVM : PagedViewModel() {

    private val mutableImages = MutableLiveData<ArrayList<String>>()
    val images: LiveData<ArrayList<String>> = mutableImages


    private val mutableVideos = MutableLiveData<java.util.ArrayList<String>>()
    val videos: LiveData<java.util.ArrayList<String>> = mutableVideos


    /**
     * Reached only from compressVideo's success callback, which already rejects an empty list, so
     * this path has no empty check of its own.
     */
    private fun uploadVideo(tagName: String, list: List<String>) {
        launch(object :
            NetStateHandler() {
            // Posting an empty list gives observers a final value on error before the default
            // handling runs.
            override fun interceptError(e: NetBusinessException): Boolean {
                mutableVideos.postValue(arrayListOf())
                return super.interceptError(e)
            }
        }, tagName) {
            // awaitAll waits for every task, then sorting puts results arriving with keys 2, 0, 1
            // out in the order 0, 1, 2.
            val result = ArrayList(FileUploadUtils.startUploadTasks(list, false).awaitAll().sortedBy { it.key }.map { it.value })

            mutableVideos.postValue(result)
        }
    }

    fun uploadImages(tagName: String, list: List<String>) {
        launch(object :
            NetStateHandler() {
            override fun interceptError(e: NetBusinessException): Boolean {
                mutableImages.postValue(arrayListOf())
                return super.interceptError(e)
            }
        }, tagName) {
            // Empty input returns without posting anything, unlike the video path, which posts an
            // empty list.
            if (list.isEmpty()) return@launch
            val result = ArrayList(FileUploadUtils.startUploadTasks(list, false).awaitAll().sortedBy { it.key }.map { it.value })
            mutableImages.postValue(result)


        }
    }


    fun compressVideo(tagName: String, list: List<String>) {

        launch(object :
            NetStateHandler() {
            override fun interceptError(e: NetBusinessException): Boolean {
                mutableVideos.postValue(arrayListOf())
                return super.interceptError(e)
            }
        }, tagName) {

            if (list.isEmpty()) {
                mutableVideos.postValue(arrayListOf())
                return@launch
            }
            // Progress and error messages go to the page's UI-event stream from commitMutableData,
            // not to the videos LiveData.
            VideoCompressor.compressVideos(
                videos = list,
                progressCallback = { progress ->
                    commitMutableData().postValue(UiEvent.createLoading("压缩中:$progress%"))
                },
                errorCallback = { message ->
                    commitMutableData().postValue(UiEvent.createFailure(message ?: "压缩失败"))
                },
                success = { result ->
                    if (result.isEmpty()) {
                        // Compression yielded no files, so publish an empty list instead of
                        // starting an upload.
                        mutableVideos.postValue(arrayListOf())
                        return@compressVideos
                    }
                    uploadVideo(tagName, result)
                })
        }
    }

}
