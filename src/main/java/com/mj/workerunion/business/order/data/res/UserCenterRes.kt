/*
 * Pairs a construction-and-profession block with a user detail block, each defaulting to a new
 * empty instance.
 */
package com.mj.workerunion.business.order.data.res

data class UserCenterRes(
    val constructionAndProfessionRspDto: ConstructionSitesReq = ConstructionSitesReq(),
    val userDetailRspDto: UserInfoByWorkerReq = UserInfoByWorkerReq()
)
