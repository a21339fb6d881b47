/*
 * Shows a fixed toast when location permission is refused.
 */
package com.mj.workerunion.business.home

import com.mj.common.utils.toast

internal fun showPermissionDenied(deniedCount: Int) {
    "获取位置权限被拒绝".toast()
}
