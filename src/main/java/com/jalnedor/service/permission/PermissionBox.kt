/*
 * Builds and starts runtime permission requests for a FragmentActivity. A caller gets a Builder
 * from createBuilder, sets plain and major permissions, an optional statement dialog and
 * callbacks, then calls request. request answers at once when everything is already granted or the
 * platform predates runtime permissions; otherwise it shows the statement dialog or calls
 * startRequest. startRequest packs the merged permission set and callbacks into a PermissionConfig
 * and hands it to a headless PermissionFragment, found or added by tag. By default, a major
 * permission refused for good leads to a dialog that opens the app settings and passes
 * startRequest to doOnResumed.
 */
package com.jalnedor.service.permission

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalnedor.service.permission.ext.doOnResumed
import java.util.TreeSet

object PermissionBox {

    /**
     * Reuses the fragment registered under the shared tag, so repeated requests reach one
     * fragment. commitNow adds a new one synchronously, so it is in the manager before
     * dispatchRequest is called on it.
     */
    private fun findOrCreateFragment(fragmentManager: FragmentManager): PermissionFragment {
        var fragment = fragmentManager.findFragmentByTag(PermissionFragment.fragmentTag)
        return (fragment ?: PermissionFragment().also {
            fragmentManager.beginTransaction().add(it, PermissionFragment.fragmentTag)
                .commitNow()
        }) as PermissionFragment
    }

    fun createBuilder(fragmentActivity: FragmentActivity): Builder {
        return Builder(fragmentActivity)
    }

    class Builder(fragmentActivity: FragmentActivity) {

        private val context: Context = fragmentActivity
        private val lifecycle: Lifecycle = fragmentActivity.lifecycle
        private val fragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
        /**
         * Plain and major lists may overlap, because both are merged into one sorted set before
         * any check or request.
         */
        private val permissions: ArrayList<String> = ArrayList()
        private val majorPermissions: ArrayList<String> = ArrayList()
        private var allGrantedCallback: (() -> Unit)? = null
        private var rejectCallback: ((PermissionBean) -> Unit)? = null
        /**
         * Receives the granted list and the denied list when no major permission was refused for
         * good.
         */
        private var partialGrantCallback:
                ((List<PermissionBean>, @ParameterName(name = "rejectList") List<PermissionBean>) -> Unit)? =
            null
        /**
         * Receives the permanently refused major permissions, the granted ones and the other
         * refusals, in that order. setMajorPermissions installs RejectDialogCallback here when no
         * callback is passed.
         */
        private var permanentlyRejectCallback:
                ((List<PermissionBean>, List<PermissionBean>, @ParameterName(name = "otherList") List<PermissionBean>) -> Unit)? =
            null
        /**
         * Optional display-name lookup, tried before PermissionNameMapper.
         */
        private var nameMapper: ((permission: String) -> String)? = null
        private var statementDialog: Dialog? = null
        /**
         * A getter, so each read creates a fresh RejectDialogCallback bound to this Builder.
         */
        private val createRejectCallback get() = RejectDialogCallback()

        private fun showDialogSafely(dialog: Dialog) {
            // Only DESTROYED ranks below INITIALIZED, so a dialog is refused only after the
            // activity is destroyed. Debug builds throw; other builds skip the dialog.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED).not()) {
                if (DebugChecker.isDebug(context)) {
                    throw RuntimeException("无法show，当前state：${lifecycle.currentState}")
                }
                return
            }
            dialog.show()
            // The observer dismisses the dialog on ON_DESTROY, so it does not outlive the
            // activity.
            lifecycle.addObserver(DialogDismissObserver(dialog))
        }

        fun startRequest() {
            // In debug builds this throws unless request has already stored the all-granted
            // callback; other builds go on with a null callback.
            if (DebugChecker.isDebug(context) && allGrantedCallback == null) {
                throw RuntimeException("请调用startRequest 设置权限通过回调")
            }
            // TreeSet drops duplicates and sorts by string. For example, plain [CAMERA,
            // RECORD_AUDIO] with major [CAMERA] gives two entries.
            val permissions = TreeSet<String>().apply {
                addAll(this@Builder.permissions)
                addAll(majorPermissions)
            }

            // Callbacks map onto the config fields as shown. rejectCallback runs once per
            // permission result, and permanentlyRejectCallback runs when a major permission was
            // refused for good. partialGrantCallback runs when there is a denial but none of that
            // kind, and allGrantedCallback runs when all were granted.
            val config = PermissionConfig(
                permissions = permissions.toList(),
                majorPermissions = majorPermissions,
                onItemClick = rejectCallback,
                onPermissionsConfirm = partialGrantCallback,
                onAllConfirm = permanentlyRejectCallback,
                permissionNameMapper = nameMapper,
                onDismiss = allGrantedCallback
            )
            findOrCreateFragment(fragmentManager).dispatchRequest(config)
        }

        /**
         * The lambda runs immediately with this Builder as receiver. The dialog is therefore built
         * once, here, and its code can call Builder methods such as startRequest.
         */
        fun setStatementDialog(actionStatementDialog: Builder.() -> Dialog): Builder {
            statementDialog = actionStatementDialog()
            return this
        }

        fun setMajorPermissions(
            vararg majorPermission: String,
            permanentlyReject: ((List<PermissionBean>, List<PermissionBean>, @ParameterName(name = "otherList") List<PermissionBean>) -> Unit) = createRejectCallback
        ): Builder {
            // Replaces the major list rather than appending to it.
            this.majorPermissions.clear()
            this.majorPermissions.addAll(majorPermission)
            this.permanentlyRejectCallback = permanentlyReject
            return this
        }

        fun setPermissions(vararg permissions: String): Builder {
            // Replaces the previous plain list.
            this.permissions.clear()
            this.permissions.addAll(permissions)
            return this
        }

        fun setPartialGrantCallback(partialGrant: ((partialGrantList: List<PermissionBean>, list: List<PermissionBean>) -> Unit)?): Builder {
            partialGrantCallback = partialGrant
            return this
        }

        fun request(allGranted: () -> Unit) {
            // Stored first because startRequest reads it, whether it is called now, from the
            // statement dialog or after the settings page.
            this.allGrantedCallback = allGranted
            val permissions = TreeSet<String>().apply {
                addAll(this@Builder.permissions)
                addAll(majorPermissions)
            }
            // Before API 23 permissions are granted at install time, so the callback runs
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // An empty set makes all() true, so a request with no permissions runs allGranted
                // at once.
                val grantedAll = permissions.all {
                    context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
                }
                if (grantedAll) {
                    allGranted.invoke()
                } else {
                    // When a statement dialog is set, only the dialog is shown here; startRequest
                    // runs directly only when none is set.
                    statementDialog?.let {
                        showDialogSafely(it)
                    } ?: startRequest()
                }
            } else {
                allGranted.invoke()
            }

        }

        /**
         * Default handler for permanently refused major permissions: it names them in a dialog and
         * offers the settings page.
         */
        private inner class RejectDialogCallback :
            ((List<PermissionBean>, List<PermissionBean>, @ParameterName(name = "rejectList") List<PermissionBean>) -> Unit) {
            override fun invoke(
                permanentlyRejectList: List<PermissionBean>,
                partialList: List<PermissionBean>,
                rejectList: List<PermissionBean>
            ) {
                showRejectDialog(permanentlyRejectList, partialList, rejectList)
            }

            private fun showRejectDialog(
                permanentlyRejectList: List<PermissionBean>,
                partialList: List<PermissionBean>,
                rejectList: List<PermissionBean>
            ) {
                //限制能正常显示的名称
                val nameList = permanentlyRejectList.filter { it.permissionName.isNotEmpty() }
                // Only non-empty names build the message. With 3 refused and 2 named, the two
                // names are joined and a suffix marks that more exist; with none named, a generic
                // word stands in.
                val permissionList = nameList.map { it.permissionName }
                val refuseContent = StringBuilder("您拒绝了").let { sb ->
                    if (permissionList.isEmpty()) {
                        //  没有正常名称返回默认的。
                        sb.append("该")
                    } else {
                        sb.append(permissionList.joinToString("、"))

                        if (permissionList.size != permanentlyRejectList.size) {
                            sb.append("等")
                        }
                    }
                    sb.append("权限，会导致部分功能不能正常使用，请在权限页面打开对应权限，是否去打开？")
                }
                val dialog = AlertDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage(refuseContent)
                    .setPositiveButton("去开启") { dialog: DialogInterface?, which: Int ->
                        AppSettingMgr.openPermissionSettings(context)
                        dialog?.dismiss()
                        // After opening settings, startRequest is passed to lifecycle.doOnResumed
                        // so this Builder asks again with the same config.
                        lifecycle.doOnResumed(true) {
                            startRequest()
                        }
                    }
                    .setNegativeButton("取消", DismissClickListener)
                    .create()
                // Shown through the same destroyed-state check and ON_DESTROY dismissal as any
                // other dialog.
                showDialogSafely(dialog)
            }
        }

        /**
         * Used by the negative button; it only closes the dialog and starts no new request.
         */
        private object DismissClickListener : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface?, i: Int) {
                di?.dismiss()
            }
        }

        private class DialogDismissObserver(private val dialog: Dialog) :
            LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog.dismiss()
                }
            }
        }
    }

}
