/*
 * Loads region lists for address selection and exposes them as read-only LiveData backed by
 * private mutable holders. Each load runs through launchWithCallback with createInitState().
 * Results are published with postValue, so they can be set off the main thread.
 */
package com.mj.workerunion.business.order.docking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.AddressApi
import com.mj.workerunion.business.order.data.res.AddressFirstCharRes
import com.mj.workerunion.business.order.data.res.AddressRes

class AddressViewModel : PagedViewModel() {

    private var addressLiveData = MutableLiveData<List<AddressRes>>()

    private var firstCharLiveData = MutableLiveData<List<AddressFirstCharRes>>()

    val addressList: LiveData<List<AddressRes>> get() = addressLiveData

    val firstCharList: LiveData<List<AddressFirstCharRes>> get() = firstCharLiveData

 /**
  * The type string goes straight to getRegionList, and the unwrapped result replaces addressList.
  */
 fun loadAddressList(type: String) {
        launchWithCallback({
            addressLiveData.postValue(requestData {
                NetManager.instance.getService(AddressApi::class.java).getRegionList(type)
            })
        }, createInitState(), "获取城市列表")
    }

 /**
  * This uses requestList rather than requestData and publishes its result to firstCharList.
  */
 fun loadAddressListByPinChildren() {
        launchWithCallback({
            firstCharLiveData.postValue(requestList {
                NetManager.instance.getService(AddressApi::class.java).getRegionFirstCharList()
            })
        }, createInitState(), "获取城市列表")
    }

}
