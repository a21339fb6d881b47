/*
 * One chosen profession or skill entry, holding its parent id, own id and name.
 */
package com.mj.business.chooseidentity.data.req

data class CommitProfessionOrSkillReq(val parentId: String,
                                  val professionId: String,
                                  val professionName: String)
