/*
 * Runs one permission request at a time through the Activity Result API and sorts the outcome for
 * the Builder's callbacks. dispatchRequest stores the config as pendingRequest and launches it if
 * the fragment is at least CREATED; otherwise onCreate launches it. A second request made while
 * one is pending is answered with empty lists and dropped. The launcher callback clears
 * pendingRequest and passes the results to notifyPermissionResult, which resolves display names,
 * files each permission as granted, permanently refused major or other refusal, and then picks at
 * most one final callback.
 */
package com.jalnedor.service.permission

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Headless fragment that runs permission requests.
 */
internal class PermissionFragment : Fragment() {

    companion object PermissionFragmentCompanion{
        /**
         * The class name serves as the tag that PermissionBox uses to find an existing instance.
         */
        private val FRAGMENT_TAG = PermissionFragment::class.java.name
        val fragmentTag get() = FRAGMENT_TAG
    }

    /**
     * Non-null while a request waits for its result; dispatchRequest treats it as the busy flag.
     */
    private var pendingRequest:PermissionConfig? = null

    /**
     * Requests several permissions at once and reports the result of the pending request.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionResults: Map<String, Boolean> ->
        pendingRequest?.let {
            // Cleared before notifying, so a callback that starts another request is not refused
            // as a duplicate.
            pendingRequest = null
            notifyPermissionResult(it, permissionResults)
        }
    }

    private fun notifyPermissionResult(it:PermissionConfig, permissionResults: Map<String, Boolean>){
        // Stays true only when no permission was denied, and then selects the all-granted path.
        var isConfigNameMissing = true
        var reject = ArrayList<PermissionBean>()

        // Major permissions that were denied for good
        var permissions = ArrayList<PermissionBean>()
        var partialGranted = ArrayList<PermissionBean>()
        it.permissions.forEach { key ->
            var name = it.permissionNameMapper?.invoke(key)
            // The caller's mapper wins. A null or empty answer falls back to PermissionNameMapper,
            // and a name still empty makes debug builds throw.
            if(name.isNullOrEmpty()){
                name = PermissionNameMapper.getDisplayName(key)
            }
            if (name.isEmpty() && DebugChecker.isDebug(requireContext())) {
                throw RuntimeException("未配置${key}提示名称")
            }
            // A permission missing from the result map counts as denied.
            val result =  permissionResults[key] == true
            val bean = if (result){
                PermissionBean(key,name, true)
            }else{
                // For a denial, false from shouldShowRequestPermissionRationale is treated as a
                // permanent refusal.
                PermissionBean(key,name,shouldShowRequest = shouldShowRequestPermissionRationale(key))
            }
            it.onItemClick?.invoke(bean)

            if(bean.accept){
                partialGranted.add(bean)
            }else{
                // For example, a denied major CAMERA with rationale false and onAllConfirm set
                // goes to permissions, while the same denial of a non-major permission goes to
                // reject.
                if (!bean.shouldShowRequest && it.onAllConfirm != null && it.majorPermissions.contains(key)) {
                    permissions.add(bean)
                }else{
                    reject.add(bean)
                }
                isConfigNameMissing = false
            }
        }

        // Every permission was granted
        if (isConfigNameMissing) {
            it.onDismiss?.invoke()
            return
        }
        // Any permanently refused major permission sends all three lists to onAllConfirm;
        // otherwise onPermissionsConfirm gets the granted and denied lists.
        if (permissions.isNotEmpty()) {
            it.onAllConfirm?.invoke(permissions,partialGranted,reject)
        }else{
            it.onPermissionsConfirm?.invoke(partialGranted,reject)
        }
    }

    fun dispatchRequest(requestData: PermissionConfig) {
        if (pendingRequest != null) {
            // A request is still running: answer the new one with empty results and ignore it
            requestData.onPermissionsConfirm?.invoke(emptyList(),emptyList())

            context?.let {
                if(DebugChecker.isDebug(it)){
                    Toast.makeText(it,"测试环境提示：连续多次请求了权限，旧：${pendingRequest?.permissions}，新：${requestData.permissions}（已忽略）",Toast.LENGTH_SHORT).show()
                }
            }
            return
        }
        pendingRequest = requestData
        // Before CREATED, the request stays pending and onCreate launches it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            permissionLauncher.launch(requestData.permissions.toTypedArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and its pendingRequest, across configuration changes.
        retainInstance = true
        pendingRequest?.let {
            permissionLauncher.launch(it.permissions.toTypedArray())
        }
    }
}
