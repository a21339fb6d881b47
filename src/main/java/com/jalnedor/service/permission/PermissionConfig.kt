/*
 * Holds the permission names to request, a second list marked major, and optional callbacks for
 * item clicks, confirmation results, permission name mapping and dismissal; every callback may be
 * null.
 */
package com.jalnedor.service.permission

class PermissionConfig(
    val permissions: List<String>,
    val majorPermissions: List<String>,
    val onItemClick: ((PermissionBean) -> Unit)?,
    val onPermissionsConfirm: ((
        needMustPermissions: List<PermissionBean>,
        needImportantPermissions: List<PermissionBean>
    ) -> Unit)?,
    val onAllConfirm: ((
        needMustPermissions: List<PermissionBean>,
        needImportantPermissions: List<PermissionBean>,
        userDeniedPermissions: List<PermissionBean>
    ) -> Unit)?,
    val permissionNameMapper: ((String) -> String)?,
    val onDismiss: (() -> Unit)?
)
