/*
 * Request carrying a single integer code when asking for contact info.
 */
package com.mj.common.ui.data.req

data class GetContactInfoReq(val code: Int)
