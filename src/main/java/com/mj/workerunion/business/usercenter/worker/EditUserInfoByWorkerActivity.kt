/*
 * Lets a worker choose an expected order-taking region and submits it as a user-info update.
 * Choosing a place in the city dialog fills the shared updateRequest and shows the chosen names.
 * The submit button sends the request through the view model only when a province and a city are
 * set. When userInfoLiveData emits, fromType decides what happens next: "login" routes by the
 * name-auth state, and "userInfo" closes the page.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.toast
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.pageloading.EventType
import com.mj.workerunion.business.home.worker.CitySelectByWorkerDialog
import com.mj.workerunion.business.usercenter.data.req.UpdateUserInfoReq
import com.mj.workerunion.business.usercenter.data.res.FullUserInfoRes
import com.mj.workerunion.business.usercenter.worker.cashdeposit.EditUserInfoByWorkerVM
import com.mj.workerunion.databinding.ActEditUserInfoByWorkerBinding

class EditUserInfoByWorkerActivity : TitleAndLoadingActivity() {

    private val binding: ActEditUserInfoByWorkerBinding by lazyNone {
        ActEditUserInfoByWorkerBinding.inflate(layoutInflater)
    }

    private val viewModel: EditUserInfoByWorkerVM by ViewModelDelegate(EditUserInfoByWorkerVM::class) {
        getActivityViewModelProvider()
    }
    /**
     * Shared state: the city dialog's listener writes it and the submit click reads it, so nothing
     * is sent before a region is picked.
     */
    private val updateRequest = UpdateUserInfoReq()
    private val progressDialog by lazy {
        ProgressLoadingStateDialog.create(this)
    }

    /**
     * Defaults to "login". Any value other than "login" or "userInfo" makes the userInfoLiveData
     * observer do nothing, so the page stays open.
     */
    @BindExtra("fromType")
    private val fromType: String = "login"

    private val citySelectDialog by lazyNone {
        CitySelectByWorkerDialog(this).apply {
            // Each pick overwrites all six region fields, so a second pick fully replaces the
            // first. Picking A, B, C shows "A B C".
            setSelectListener { province, city, district ->
                updateRequest.expectProvince = province.regionName
                updateRequest.expectProvinceCode = province.adcode
                updateRequest.expectCity = city.regionName
                updateRequest.expectCityCode = city.adcode
                updateRequest.expectArea = district.regionName
                updateRequest.expectAreaCode = district.adcode
                binding.selectItemView.setValueText("${province.regionName} ${city.regionName} ${district.regionName}")
            }
        }
    }

    override fun createContentBinding(): ViewBinding {
        return binding
    }

    override fun initListeners() {
        progressDialog.observeCommit(this, viewModel.commitData) {
            // The success toast appears only for the IMMEDIATELY_DISMISS event. Other dialog
            // events show nothing.
            if (it == EventType.IMMEDIATELY_DISMISS) {
                ("填写成功").toast()
            }
        }

        viewModel.userInfoLiveData.observe(this) {
            when (fromType) {
                "login" -> {
                    routeByNameAuthState(it)
                }
                "userInfo" -> {
                    finish()
                }
            }

        }
    }

    private fun routeByNameAuthState(res: FullUserInfoRes) {
        // States -1 and 0 route by agreement state, and 1 goes straight to main. Any other state
        // matches no branch, so nothing navigates and the page stays open.
        when (res.nameAuthState) {
            -1L, 0L -> {
                if (!AppConfig.isCurrentUserAgreed) {
                    Router.fromContext(this).apply {
                        withPath("login/person_certification/")
                        withParams {
                            putBoolean("showBackBtn", false)
                            // This is always true here, because routeByNameAuthState is only
                            // reached from the "login" branch.
                            putBoolean("isFromLogin", fromType == "login")
                        }
                        navigate(true)
                    }
                } else {
                    Router.fromContext(this).apply {
                        withPath("main/")
                        navigate(true)
                    }
                }
            }
            1L -> {
                Router.fromContext(this).apply {
                    withPath("main/")
                    navigate(true)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("个人信息")
        // Hides the left title-bar view, which removes that exit from the page.
        titleBar.hideLeftView()
        binding.selectItemView.setOnClickListener {
            citySelectDialog.show()
        }
        binding.shapeTextView.setOnShakeLessClickListener {
            // The area is not checked, but a dialog pick sets the area together with the province
            // and city.
            if (updateRequest.expectCity.isNotEmpty() && updateRequest.expectProvince.isNotEmpty()) {
                viewModel.updateUserInfo(updateRequest)
            } else {
                ("请选择期望接单区域").toast()
            }
        }
    }
}
