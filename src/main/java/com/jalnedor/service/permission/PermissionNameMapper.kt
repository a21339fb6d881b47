package com.jalnedor.service.permission

/**
 * Display names of system permissions.
 */
object PermissionNameMapper {
    /**
     * @param permissionName system permission name
     * @return display name, or an empty string for an unknown permission
     */
    fun getDisplayName(permissionName: String): String {
        // Callers treat an empty result as "no display name". The fragment throws on it in debug
        // builds, and the reject dialog leaves it out of the message.
        return when (permissionName) {
            android.Manifest.permission.ACCESS_FINE_LOCATION -> "精细位置"
            android.Manifest.permission.READ_EXTERNAL_STORAGE -> "读取外部存储"
            android.Manifest.permission.ACCESS_COARSE_LOCATION -> "粗略位置"
            android.Manifest.permission.READ_PHONE_STATE -> "访问电话状态"
            android.Manifest.permission.CALL_PHONE -> "拨打电话"
            android.Manifest.permission.WRITE_CONTACTS -> "写入用户联系人信息"
            android.Manifest.permission.CAMERA -> "相机"
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> "写入外部存储"
            android.Manifest.permission.RECORD_AUDIO -> "录音"
            android.Manifest.permission.READ_CONTACTS -> "取用户联系人信息"
            else -> ""
        }
    }
}
