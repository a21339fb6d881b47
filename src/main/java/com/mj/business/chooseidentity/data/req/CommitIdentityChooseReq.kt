/*
 * Request data pairing one identity id with its chosen profession or skill entries.
 */
package com.mj.business.chooseidentity.data.req

data class CommitIdentityChooseReq(val identityId: Long = 0,
                               val professionOrSkillDtoList: List<CommitProfessionOrSkillReq> = ArrayList())
