package com.mj.workerunion.business.usercenter

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.lazyViewModel
import com.jalnedor.app.arc.utils.ext.viewBindings
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.business.usercenter.viewmodel.PersonCertificationSuccessViewModel
import com.mj.workerunion.databinding.ActPersonCertificationSuccessBinding
import analytics.core.event.AuthEvents
import analytics.ext.uploadStatistics

class PersonCertificationSuccessActivity : TitleAndLoadingActivity() {

	private val binding: ActPersonCertificationSuccessBinding by viewBindings()

	private val viewModel: PersonCertificationSuccessViewModel by lazyViewModel()

	override fun createContentBinding(): ViewBinding? {
		return binding
	}

	override fun initData() {

		// The retry action repeats the same request as the first load below.
		bindLoadingState(viewModel, loadingView) {
			viewModel.loadCertificationData()
		}

		// Both fields are shown exactly as the view model delivers them.
		viewModel.certification.observe(this) {
			binding.tvName.text = it.username
			binding.tvCard.text = it.cardId
		}

		viewModel.loadCertificationData()

	}

	override fun initView(savedInstanceState: Bundle?) {
		// This event is sent every time initView runs, not once per certification.
		uploadStatistics(AuthEvents.clickAuthentication())
		titleBar.setTitleText("实名认证")
	}

}
