/*
 * Activity base that copies Intent extras into fields marked with BindExtra through BundleBinder.
 * This happens during onCreate, right after the framework's own setup. Subclasses return false
 * from shouldBindParams to skip that step.
 */
package com.jalnedor.app.arc.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalnedor.app.arc.helper.params.BundleBinder

/**
 * 把Intent中的值填入对象的属性
 */
abstract class BaseParamsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldBindParams()) {
            BundleBinder.bindActivity(this, intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * 是否要绑定 Bundle Extra 中的参数
     */
    protected open fun shouldBindParams() = true

}
