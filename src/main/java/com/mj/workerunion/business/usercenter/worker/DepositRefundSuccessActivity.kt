/*
 * Shows a screen confirming a deposit refund, with one button that opens the wallet page. A nested
 * function object builds the view binding lazily by calling the generated inflate method
 * reflectively. initBinding hands that same instance to the base class.
 */
package com.mj.workerunion.business.usercenter.worker

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.databinding.ActSecurityDepositBackSuccessBinding

class DepositRefundSuccessActivity : ArchActivity() {

    /**
     * Built on first access, so the view is inflated only when initView or initBinding first reads
     * it.
     */
    private val pageBinding by lazyNone(BindingInflater(this))

    override fun initBinding(): ViewBinding = pageBinding

    override fun initView(savedInstanceState: Bundle?) {
        pageBinding.commonActionBar.setTitle("保证金退还")
        pageBinding.button1.setOnShakeLessClickListener {
            Router.fromContext(this@DepositRefundSuccessActivity).apply {
                withPath("wallet_and_pay/")
                // The target page receives fromType as the integer 1 in its parameters.
                withParams { putInt("fromType", 1) }
                navigate(true)
            }
        }
    }


    /**
     * Left empty, so this screen loads no data.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    // Inflates the binding reflectively through its static inflate(LayoutInflater)
    private class BindingInflater(private val activity: Activity) :
        () -> ActSecurityDepositBackSuccessBinding {

        override fun invoke(): ActSecurityDepositBackSuccessBinding {
            // Looks up the static inflate(LayoutInflater) and calls it with a null receiver. A
            // missing method throws NoSuchMethodException on the first access to the binding.
            return ActSecurityDepositBackSuccessBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater) as ActSecurityDepositBackSuccessBinding
        }
    }

}
