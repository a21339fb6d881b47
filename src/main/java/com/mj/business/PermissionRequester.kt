/*
 * Wraps PermissionBox so feature code can ask for camera, storage or location permissions in one
 * call. Each specific request function supplies a fixed permission set plus title and content
 * text, then delegates to requestWithRationale. That function configures a single builder,
 * optionally installs a two-button statement dialog, and finally calls request with allGranted.
 * Callers can replace the default rejectRequest or partialGrantCallback.
 */
package com.mj.business

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.jalnedor.service.permission.PermissionBean
import com.jalnedor.service.permission.PermissionBox
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.toast

/**
 * 权限申请的响应者。其实能够申请权限，有两个前提：
 *
 * 1：系统自身有权限配置项并可做出权限（动态授权）
 *
 * 2：manifest配置有权限
 */
object PermissionRequester {

    /**
     * Asks for camera plus read and write storage as major permissions; without a
     * partialGrantCallback, a partial grant falls back to rejectRequest, so the default toast
     * shows then too.
     */
    fun requestCamera(
        activity: FragmentActivity,
        rejectRequest: (() -> Unit) = { "如需使用该功能请授予相机等权限".toast() },
        partialGrantCallback: ((List<PermissionBean>, List<PermissionBean>) -> Unit)? = null,
        allGranted: () -> Unit
    ) {
        requestWithRationale(
            activity,
            majorPermission = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            title = "“装修师”想访问您的相机及相册",
            content = "以便于拍摄图片，可能用于拍摄实名认证身份证照片、施工打卡、节点验收，完工验收照片。",
            rejectRequest = rejectRequest,
            partialGrantCallback = partialGrantCallback ?: { _, _ -> rejectRequest() },
            allGranted = allGranted
        )
    }

    /**
     * Same pattern as requestCamera, limited to the two storage permissions.
     */
    fun requestStorage(
        activity: FragmentActivity,
        rejectRequest: (() -> Unit) = { "如需使用该功能请授予手机存储权限".toast() },
        partialGrantCallback: ((List<PermissionBean>, List<PermissionBean>) -> Unit)? = null,
        allGranted: () -> Unit
    ) {
        requestWithRationale(
            activity,
            majorPermission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            title = "允许“装修师”使用手机存储权限？",
            content = "开启存储权限后才可存储平台图片、文件",
            rejectRequest = rejectRequest,
            partialGrantCallback = partialGrantCallback ?: { _, _ -> rejectRequest() },
            allGranted = allGranted
        )
    }

    /**
     * Same pattern, with fine and coarse location as the major permissions.
     */
    fun requestLocation(
        activity: FragmentActivity,
        rejectRequest: (() -> Unit) = { "如需使用该功能请授予手机存储权限".toast() },
        partialGrantCallback: ((List<PermissionBean>, List<PermissionBean>) -> Unit)? = null,
        allGranted: () -> Unit
    ) {
        requestWithRationale(
            activity,
            majorPermission = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            title = "允许“装修师”使用您的位置？",
            content = "开启定位服务，用于发布当前位置的订单、施工打卡、节点验收、完工验收图片",
            rejectRequest = rejectRequest,
            partialGrantCallback = partialGrantCallback ?: { _, _ -> rejectRequest() },
            allGranted = allGranted
        )
    }

    /**
     * @param title title或content不为空的情况下，将展示requester自己的声明框
     */
    fun requestWithRationale(
        activity: FragmentActivity,
        permission: Array<String> = arrayOf(),
        majorPermission: Array<String> = arrayOf(),
        title: String = "",
        content: String = "",
        rejectRequest: (() -> Unit)? = null,
        partialGrantCallback: ((List<PermissionBean>, List<PermissionBean>) -> Unit)? = null,
        allGranted: () -> Unit
    ) {
        // One builder is used throughout: the dialog's confirm handler below captures it, so
        // startRequest runs on this same configured instance.
        val builder = PermissionBox.createBuilder(activity)

        // Empty arrays skip their setters, so callers may pass only permission, only
        // majorPermission, or both.
        if (permission.isNotEmpty()) {
            builder.setPermissions(*permission)
        }
        if (majorPermission.isNotEmpty()) {
            builder.setMajorPermissions(*majorPermission)
        }
        if (partialGrantCallback != null) {
            builder.setPartialGrantCallback(partialGrantCallback)
        }

        // The dialog is installed when either text is non-empty; with both empty, as in the
        // defaults, no dialog is set.
        if (title.isNotEmpty() || content.isNotEmpty()) {

            builder.setStatementDialog {
                SimpleTwoBtnDialog(activity).apply {
                    if (title.isNotEmpty()) setTitle(title)
                    if (content.isNotEmpty()) this.content = content

                    confirmText = "允许"
                    cancelText = "拒绝"
                    // Confirm starts the actual request; cancel runs rejectRequest and does
                    // nothing when it is null.
                    onConfirm = { builder.startRequest() }
                    onCancel = { rejectRequest?.invoke() }
                }
            }
        }

        // allGranted is passed only here, so it is the sole success path for every caller.
        builder.request(allGranted)
    }
}
