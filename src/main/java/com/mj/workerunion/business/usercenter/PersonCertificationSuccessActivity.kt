/*
 * Shows the user's completed real-name certification. Setting up the view reports an
 * authentication analytics event, and the view model's certification data fills in the name and ID
 * number fields.
 */
package com.mj.workerunion.business.usercenter

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.business.usercenter.viewmodel.PersonCertificationSuccessViewModel
import com.mj.workerunion.databinding.ActPersonCertificationSuccessBinding
import analytics.core.event.AuthEvents
import analytics.ext.uploadStatistics

class PersonCertificationSuccessActivity : TitleAndLoadingActivity() {

	private val binding: ActPersonCertificationSuccessBinding by lazyNone { ActPersonCertificationSuccessBinding.inflate(layoutInflater) }

	private val viewModel: PersonCertificationSuccessViewModel by ViewModelDelegate(PersonCertificationSuccessViewModel::class) { getActivityViewModelProvider() }

	override fun createContentBinding(): ViewBinding {
		return binding
	}

	override fun initData(savedInstanceState: Bundle?) {

		// The callback given here reloads the same data as the direct call below.
		bindInitLoadingEvent(viewModel) {
			viewModel.loadCertificationData()
		}

		// Each emitted record overwrites both text views with its username and cardId.
		viewModel.certification.observe(this) {
			binding.textView211.text = it.username
			binding.textView19.text = it.cardId
		}

		viewModel.loadCertificationData()

	}

	override fun initView(savedInstanceState: Bundle?) {
		(AuthEvents.clickAuthentication()).uploadStatistics()
		titleBar.setTitle("实名认证")
	}

}
