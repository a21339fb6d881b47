/*
 * Builds a ClickFuction event from a source module and a function name, both passed by position
 * into ClickFuctionReq. The nested objects group the function-name strings by screen area: user
 * center, chat, message list, to-do items and bottom tab. Callers choose one of these constants
 * for functionName, but the constructor takes any String, so nothing limits it to that set.
 */
package com.mj.workerunion.statistics

import com.mj.common.statistics.data.BaseStatisticsBean

/**
 * As a data class, two beans with equal fromModule and functionName compare equal.
 */
data class StatisticsClickFuctionBean(
    val fromModule: String,
    val functionName: String
) : BaseStatisticsBean<ClickFuctionReq>(
    "ClickFuction", ClickFuctionReq(
        fromModule, functionName
    )
) {

    object UserCenterFunctionName {
        // 我要找工人/我要接活赚钱
        const val FIND_WORKERS_OR_FIND_WORK = "我要找工人/我要接活赚钱"
        // 邀请工友/邀请好友来招工
        const val INVITE_COWORKERS = "邀请工友/邀请好友来招工"
        // 微信社群
        const val WECHAT_COMMUNITY = "微信社群"

        // 我的订单
        const val MY_ORDER = "我的订单"

        // 我的钱包
        const val MY_WALLET = "我的钱包"

        // 实名认证
        const val PERSON_CERTIFICATION = "实名认证"

        // 保证金
        const val PERSON_BOND = "保证金"

        // 接单考试
        const val PERSON_EXAM = "接单考试"

        // 帮助中心
        const val HELP_CENTER = "帮助中心"

        // 联系客服
        const val CONTACT_CUSTOMER_SERVICE = "联系客服"

        // 我要更换工种
        const val CHANGE_JOB_TYPE = "我要更换工种"


    }

    /**
     * Names for chat-screen actions, from media pickers to order and history shortcuts.
     */
    object ChatFunctionName {
        // 相册
        const val PHOTO_ALBUM = "相册"

        // 表情
        const val EMOJI = "表情"

        // 拍照
        const val TAKE_PHOTOGRAPH = "拍照"

        // 查看订单
        const val CHECK_ORDER = "查看订单"

        // 我要接单
        const val TAKE_ORDER = "我要接单"

        // 历史消息
        const val HISTORICAL_INFORMATION = "历史消息"

        // 工艺示范图
        const val PROCESS_DEMONSTRATION_DIAGRAM = "工艺示范图"
    }

    object MessageListFunctionName {
        // 允许消息通知
        const val ALLOW_MESSAGE_NOTIFICATIONS = "允许消息通知"
    }

    /**
     * Names for actions on to-do items, such as acceptance and settlement entries.
     */
    object ToDoMatterFunctionName {
        // 完工验收
        const val COMPLETION_ACCEPTANCE = "完工验收"

        // 节点验收
        const val NODE_ACCEPTANCE = "节点验收"

        // 完工结算
        const val COMPLETION_SETTLEMENT = "完工结算"

        // 结算超时
        const val SETTLEMENT_TIMED_OUT = "结算超时"

        // 查看信息
        const val VIEW_INFORMATION = "查看信息"
    }

    object BottomTabFunctionName {
        const val ORDER_BROADCAST = "订单播报"
    }

}
