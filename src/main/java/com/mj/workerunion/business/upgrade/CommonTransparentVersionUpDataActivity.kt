/*
 * A transparent activity that, once its view is set up, relaunches itself with its own intent and
 * closes whenever another activity is created. Finishing it removes that hook and skips the exit
 * animation.
 */
package com.mj.workerunion.business.upgrade

import android.app.Application
import android.os.Bundle
import com.mj.common.utils.doOnNextActivityCreated
import com.mj.workerunion.base.arch.activity.TransparentActivity

open class CommonTransparentVersionUpDataActivity : TransparentActivity() {
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    override fun finish() {
        super.finish()
        // This is null when initView never registered the callback, so nothing is unregistered.
        lifecycleCallbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
        overridePendingTransition(0, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 有新的Activity创建时，重新启动自身并关闭当前页面
        lifecycleCallbacks = application.doOnNextActivityCreated {
            // setClass keeps the current intent's extras, and this::class.java relaunches the
            // runtime subclass.
            startActivity(intent.setClass(this@CommonTransparentVersionUpDataActivity, this@CommonTransparentVersionUpDataActivity::class.java))
            finish()
        }
    }
}
