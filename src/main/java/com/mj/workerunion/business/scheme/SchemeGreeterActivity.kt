/*
 * A transparent activity that receives a scheme URI string as an extra, reads its query parameters
 * and routes to a page. initView clears the pending URI held by SchemeRouter and then runs
 * dispatchPage. dispatchPage reads the action type code, records it through PushManager, and then
 * either shows a share dialog backed by ShareCodeParsingViewModel or hands the code and action
 * value to SchemeRouter.dispatchOutLink. initListeners watches for share results using the same
 * share code. The activity closes on pause, on dispatch errors and from dialog callbacks, with no
 * close animation.
 */
package com.mj.workerunion.business.scheme

import android.net.Uri
import android.os.Bundle
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.workerunion.base.arch.activity.TransparentActivity
import com.mj.workerunion.business.share.ShareDialogs
import com.mj.workerunion.business.share.identity.ShareCodeParsingViewModel
import com.mj.workerunion.navigation.log
import com.mj.workerunion.push.data.PushExtraData
import com.mj.workerunion.push.umeng.PushManager

class SchemeGreeterActivity : TransparentActivity() {
    private val logTag = SchemeGreeterActivity::class.java.simpleName

    @BindExtra("uriString")
    private val uri: String = ""

    private val viewModelLazy = ViewModelDelegate(ShareCodeParsingViewModel::class) { getActivityViewModelProvider() }
    private val viewModel by viewModelLazy

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Cleared before dispatching, whether or not dispatch then succeeds.
        SchemeRouter.consumePendingSchemeUri()
        try {
            dispatchPage()
        } catch (e: Throwable) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onPause() {
        super.onPause()

        // Leaving the foreground always closes this screen, so it never stays behind the page it
        // opened.
        finish()
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the close animation for every finish path.
        this.overridePendingTransition(0, 0)
    }

    override fun initListeners() {
        // Reads the same query key as the SHARE_MAKES branch of dispatchPage, and a missing value
        // becomes an empty string.
        val sharePhoneNumber = getQueryParam(SchemeRouter.SchemeParams.shareCodeKey)
        ShareDialogs.observeShareResults(
            shareCode = sharePhoneNumber ?: "",
            schemeUri = uri,
            activity = this,
            shareVm = viewModel,
            onCancel = { finish() },
            onConfirm = { finish() }
        )
    }

    private fun dispatchPage() {
        "dispatchPage uriString:$uri".log(logTag)
        val schemeConfig = SchemeRouter.SchemeParams
        // With no action type parameter, the code falls back to UNKNOW's -1. A value such as "abc"
        // makes toInt throw, and initView's catch then finishes the activity.
        val pageCode = getQueryParam(schemeConfig.actionTypeKey) ?: SchemeType.UNKNOW.code.toString()
        val schemeType = pageCode.toInt()
        PushManager.trackOutlinkActive(schemeType.toString())
        val schemeRouter = SchemeRouter
        val targetSchemeType = schemeRouter.getPageType(schemeType)
        val targetSchemePage = schemeRouter.getSchemeAction(schemeType)
        val actionValueKey = getQueryParam(schemeConfig.actionValueKey) ?: ""
        "dispatchPage pageType:$targetSchemeType page:$targetSchemePage actionValue$actionValueKey".log(logTag)
        // SHARE_MAKES shows the share dialog, which finishes on cancel or confirm. Every other
        // type goes to dispatchOutLink, which is passed finishOrigin = true.
        when (targetSchemeType) {
            SchemeType.SHARE_MAKES -> {
                val shareCode: String = getQueryParam(schemeConfig.shareCodeKey) ?: ""
                ShareDialogs.shareLink(
                    activity = this,
                    schemeUri = uri,
                    vm = viewModel,
                    shareCode = shareCode,
                    onCancel = { finish() },
                    onConfirm = { finish() }
                )
            }
            else -> {
                try {
                    schemeRouter.dispatchOutLink(
                        this@SchemeGreeterActivity,
                        PushExtraData(schemeType.toString(), actionValueKey),
                        finishOrigin = true
                    )
                } catch (e: Throwable) {
                    finish()
                }
            }
        }
    }

    private fun getQueryParam(key: String): String? {
        return try {
            // The URI is parsed again on each call. A parse failure, such as getQueryParameter
            // throwing on a non-hierarchical URI, returns null, the same as a missing key.
            Uri.parse(uri).getQueryParameter(key)
        } catch (e: Throwable) {
            null
        }
    }
}
