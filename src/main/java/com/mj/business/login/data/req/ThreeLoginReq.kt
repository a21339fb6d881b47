/*
 * Carries one required code string, with no default and no RootRequest parent.
 */
package com.mj.business.login.data.req

data class ThreeLoginReq(
    val code: String
)
