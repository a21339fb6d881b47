package com.mj.common.ui.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
     * Called only from compressVideo's onSuccess, with the compressed paths.
     */
    private fun uploadVideo(tagName: String, list: List<String>) {
        launch(object :
            NetStateHandler() {
            override fun interceptError(e: NetBusinessException): Boolean {
                // Posts an empty list so observers still get a value on failure, then defers to
                // the default error handling.
                mutableVideos.postValue(arrayListOf())
                return super.interceptError(e)
            }
        }, tag = tagName) {
            val result = FileUploadUtils.startUploadTasks(list)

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
        }, tag = tagName) {
            // Returns without posting, so images observers get nothing for empty input, unlike
            // compressVideo, which posts an empty list.
            if (list.isEmpty()) return@launch
            val result = FileUploadUtils.startUploadTasks(list)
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
        }, tag = tagName) {

            if (list.isEmpty()) {
                mutableVideos.postValue(arrayListOf())
                return@launch
            }
            // A compression failure only posts a UI error event and never touches videos, so
            // videos observers receive no value in that case.
            VideoCompressor.compressVideos(
                videoPaths = list,
                onStart = { progress ->
                    commitMutableData().postValue(UiEvent.progress("压缩中:$progress%"))
                },
                onFailure = { message ->
                    commitMutableData().postValue(UiEvent.error(message ?: "压缩失败"))
                },
                onSuccess = { result ->
                    if (result.isEmpty()) {
                        mutableVideos.postValue(arrayListOf())
                        return@compressVideos
                    }
                    uploadVideo(tagName, result)
                })
        }
    }

}
