/*
 * Holds a certification result whose flag decides pass or fail, plus rich text parts.
 */
package com.mj.business.license.data.res

class PersonCertificationRes(
        val nameAuthState: Long = -1,
        val flag: Long = -1,   // 0 通过， 1 不通过
        val textList: MutableList<RichTextRes> = mutableListOf()
) {
    /**
     * 认证是否通过
     */
    fun isCertificationPass() = flag == Flag.PASS

    /**
     * The Long constants match the flag's type, and the default of -1 matches neither.
     */
    object Flag {
        const val PASS = 0L
        const val UN_PASS = 1L
    }
}
