/*
 * Headless fragment that passes every activity result it receives on to its listener, if one is
 * set.
 */
package com.jalnedor.widget.basepictureselect

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 只做页面跳转结果封装
 */
class ResultFragment : Fragment() {

    private var callback: ActivityResultHelper.ResultListener? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callback?.onResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained across configuration changes, so the same instance and its listener survive
        // activity recreation.
        retainInstance = true
    }
}
