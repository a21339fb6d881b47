/*
 * Backs the worker's edit-profile screen with three network actions: loading the working-year
 * options, submitting a full profile update and creating a working-year entry. Each action runs
 * its request inside launchWithCallback with a state handler and a text label, and posts the
 * result to its own LiveData. The profile update posts a loading event first, then either
 * dismisses it on success or posts a failure in its error handler. On success it also passes the
 * new info to UserInfoDataUpdateControl and uploads a completion statistic.
 */
package com.mj.workerunion.business.usercenter.worker.cashdeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.ext.uploadStatistics
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.home.api.HomeApi
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.req.UpdateUserInfoReq
import com.mj.workerunion.business.usercenter.data.req.WorkingYearReq
import com.mj.workerunion.business.usercenter.data.res.FullUserInfoRes
import com.mj.workerunion.business.usercenter.utils.UserInfoDataUpdateControl
import com.mj.workerunion.statistics.StatisticsCompleteInformationBean

class EditUserInfoByWorkerVM : PagedViewModel() {

    private val userInfoData = MutableLiveData<FullUserInfoRes>()
    val userInfoLiveData: LiveData<FullUserInfoRes> = userInfoData

    private val workingYearsData = MutableLiveData<List<String>>()
    val workingYearsLiveData: LiveData<List<String>> = workingYearsData


    private val savedUserInfoData = MutableLiveData<FullUserInfoRes>()
    val savedUserInfoLiveData: LiveData<FullUserInfoRes> = savedUserInfoData


    /**
     * 加载工龄列表
     */
    fun getWorkingYears() {
        // createInitState() is passed as the state handler, and the workYearList from the response
        // feeds workingYearsLiveData.
        launchWithCallback({

            val res =
                requestData { NetManager.instance.getService(HomeApi::class.java).getWorkYearList() }
            workingYearsData.postValue(res.workYearList)
        }, createInitState(), "获取工龄列表")
    }


    /**
     * 更新用户信息
     * 更新用户的完整信息
     */
    fun updateUserInfo(upDateUserInfoReq: UpdateUserInfoReq) {
        // The loading event is posted before the request starts, so the screen shows it for the
        // whole call until it is dismissed on success or replaced by a failure event.
        commitMutableData().postValue(UiEvent.createLoading())
        launchWithCallback({
            val res =
                requestData {
                    NetManager.instance.getService(UserCenterApi::class.java)
                        .updateUserInfo(upDateUserInfoReq)
                }

            // The response is handed to UserInfoDataUpdateControl before the loading dismissal and
            // the post to userInfoLiveData.
            UserInfoDataUpdateControl.updateUserInfo(res)

            commitMutableData().postValue(UiEvent.createDismiss())
            // After posting, a StatisticsCompleteInformationBean is built from 0L and the
            // request's expected province, city and area, then uploaded.
            userInfoData.postValue(res)
            (StatisticsCompleteInformationBean(
                    0L,
                    upDateUserInfoReq.expectProvince,
                    upDateUserInfoReq.expectCity,
                    upDateUserInfoReq.expectArea
                )).uploadStatistics()
        }, object : NetStateHandler() {
            override fun onError(s: String?, e: Throwable) {
                // super.onError is kept so the base handling still runs, and a failure event
                // follows so the loading event does not stay up.
                super.onError(s, e)
                commitMutableData().postValue(UiEvent.createFailure())
            }
        }, "更新个人信息")
    }


    /**
     * 新建工龄
     */
    fun createWorkingYear(workingYear: Long) {
        launchWithCallback({
            val res = requestData {
                NetManager.instance.getService(HomeApi::class.java)
                    .createWorkingYear(WorkingYearReq(workingYear))
            }
            // The response goes to savedUserInfoLiveData, not userInfoLiveData, and
            // createCommitLoadingHandler shows the "提交中" text while the request runs.
            savedUserInfoData.postValue(res)
        }, createCommitLoadingHandler("提交中"), "获取工龄列表")
    }


}
