/*
 * Lists the three channels a share link can target.
 */
package com.mj.workerunion.business.share

enum class ShareChannel {
    WEIXIN_CHAT,
    WEIXIN_FRIENDS,
    COPY_LINK
}
