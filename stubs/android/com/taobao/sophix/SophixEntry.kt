// Stand-in for Aliyun Sophix hot-fix (served only by Aliyun's repository): see the README.
// There is never a patch: every query reports that none is available.
package com.taobao.sophix

import kotlin.reflect.KClass

/** Names the application class a SophixApplication hands over to. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SophixEntry(val value: KClass<*>)
