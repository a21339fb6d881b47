/*
 * Holds a share channel together with a CreateShareLinkRes result.
 */
package com.mj.workerunion.business.share

import com.mj.workerunion.business.share.data.res.CreateShareLinkRes

class ShareLinkInfo(
    val type: ShareChannel,
    val res: CreateShareLinkRes
)
