/*
 * Scheme action types, each with the numeric code used in links.
 */
package com.mj.workerunion.business.scheme

enum class SchemeType(val code: Int) {
    UNKNOW(-1),
    INNER_H5(101),
    SHORT_MESSAGE(102),//短信
    SHARE_MAKES(103),//分享裂变
    PUSH(104),//推送
}
