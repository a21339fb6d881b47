// Stand-in for Aliyun Sophix hot-fix (served only by Aliyun's repository): see the README.
// There is never a patch: every query reports that none is available.
package com.taobao.sophix

fun interface PatchLoadStatusListener {
    fun onLoad(mode: Int, code: Int, info: String?, handlePatchVersion: Int)
}
