/*
 * A simple dialog whose confirm button only dismisses it; BindPhoneActivity shows it when
 * tvNoCaptcha is tapped.
 */
package com.mj.business.login

import androidx.activity.ComponentActivity
import com.mj.business.login.databinding.LoginDialogNoCaptchaBinding
import com.mj.workerunion.base.arch.dialog.ArchDialog

class NoCaptchaRemindDialog(activity: ComponentActivity) :
    ArchDialog<LoginDialogNoCaptchaBinding>(activity) {
    /**
     * Nothing to set up, because all wiring happens in initBinding.
     */
    override fun initView() {

    }

    override fun initBinding(binding: LoginDialogNoCaptchaBinding) {
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

}
