/*
 * Loads the workmanship images for one order and exposes them as read-only LiveData.
 * getWorkmanshipPicture runs the API call inside launchWithCallback, passing createInitState() as
 * the second argument, and then posts either the response or an EMPTY page state.
 */
package com.mj.nim.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.nim.data.res.ArtImageRes
import com.mj.nim.api.WorkmanshipPictureApi
import com.mj.workerunion.base.arch.pageloading.PageLoadingState
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel

class ArtImageVM : PagedViewModel() {
    private val pictureData = MutableLiveData<ArtImageRes>()
    val picture: LiveData<ArtImageRes>
        get() = pictureData

    fun getWorkmanshipPicture(orderId: String) {
        launchWithCallback({
           val response =   requestData {
                NetManager.instance.getService(WorkmanshipPictureApi::class.java).getWorkmanshipPicture(
                    orderId
                )
            }
            // Only a non-empty list reaches picture. An empty list posts EMPTY through
            // initMutableData() instead, so picture keeps whatever value it held before.
            if(response.workmanshipChartRspDtos.isNotEmpty()){
                pictureData.postValue(response)
            }else{
                initMutableData().postValue(PageLoadingStateMessage(PageLoadingState.EMPTY))
            }
        }, createInitState(), "获取工艺图")
    }
}
