// Stand-in for Aliyun Sophix hot-fix (served only by Aliyun's repository): see the README.
// There is never a patch: every query reports that none is available.
// The real one swaps itself for the application named in @SophixEntry; this one cannot, so the
// manifest names that application (HostApplication) directly.
package com.taobao.sophix

import android.app.Application

open class SophixApplication : Application()
