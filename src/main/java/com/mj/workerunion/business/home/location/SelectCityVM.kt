/*
 * Fetches the city list from CityApi on each call and publishes it through cityList.
 * launchWithCallback runs the request, and failures go to an ArchNetErrorHandler built from
 * getStateFor(loadingTriggerAction); the last argument is the label for the request.
 */
package com.mj.workerunion.business.home.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.ArchNetErrorHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.home.api.CityApi
import com.mj.workerunion.business.home.data.res.CityInitialsResEntity

class SelectCityVM : PagedViewModel() {

    private val mutableCityList = MutableLiveData<List<CityInitialsResEntity>>()

    /**
     * 存储城市列表
     */
    val cityList: LiveData<List<CityInitialsResEntity>> = mutableCityList

    /**
     * loadingTriggerAction selects which page-loading state the error handler reports to.
     */
    fun loadCityList(loadingTriggerAction: PageLoadType) {
        launchWithCallback({
            val data = requestList {
                NetManager.getService(CityApi::class.java).listCities()
            }
            mutableCityList.postValue(data)
        }, object : ArchNetErrorHandler(getStateFor(loadingTriggerAction)) {

            override fun interceptError(e: NetBusinessException): Boolean {
                // 该错误码按成功处理，发布空列表
                return if (e.code == -10004) {
                    // Reports success before posting the empty list, so the page state matches the
                    // data; this branch returns false itself and never passes the code to
                    // super.interceptError.
                    onSuccess()
                    mutableCityList.postValue(arrayListOf())
                    false
                } else {
                    super.interceptError(e)
                }
            }
        }, "获取城市列表（字母）")
    }
}
