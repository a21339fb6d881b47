package com.jalnedor.service.permission

/**
 * Result of one requested permission.
 */
data class PermissionBean(
    val name: String,
    val permissionName: String,
    val accept: Boolean = false,
    val shouldShowRequest: Boolean = false,
)
