package com.mj.workerunion.business.scheme

/**
 * Each code must stay unique. UNKNOW (-1) lies outside the 1001–1030 range used by the real pages.
 */
enum class SchemePage(val code: Int) {
    UNKNOW(-1),
    MAIN(1001),//-> 首页
    PUBLISH_ORDER(1002),//->去发单(老板)
    ORDER_DETAIL_WORKER(1003),//-> 订单详情(装修工)
    ORDER_DETAIL_BOSS(1004),//-> 订单详情(老板)
    DOCKING_ORDER_DETAIL_BOSS(1005),//-> 接单订单详情(老板)
    DOCKING_ORDER_DETAIL_WORKER(1006),//-> 接单订单详情(装修工)
    DOCKING_ORDER_DETAIL_UN_CONFIRM_EXTRA_COST_WORKER(1007),//-> 接单订单详情 追加钱待确认提醒(装修工)
    DOCKING_ORDER_DETAIL_UN_CONFIRM_INDEMNITY_WORKER(1008),//-> 接单订单详情 赔偿待确认提醒(装修工)
    BILL_DETAIL_WALLET(1009),//-> 账单明细(钱包)
    BILL_DETAIL_CASH_DEPOSIT_WORKER(1010),
    WITHDRAW_CASH_APPLY_DETAIL_BOSS(1011),//-> 提现申请详情(老板)
    BILL_DETAIL_WITHDRAW_CASH_BOSS(1012),//-> 提现到账详情(老板)
    WITHDRAW_CASH_APPLY_DETAIL_WORKER(1013),//-> 提现申请详情(装修工)
    BILL_DETAIL_WITHDRAW_CASH_WORKER(1014),//-> 提现到账详情(装修工)
    ORDER_CANCEL_PREPAYMENT_REFUND_FAILED_BY_BOSS(1015),//-> 预付款退款失败(老板)
    OPEN_H5_BY_WORKER(1016),//-> 打开H5页面
    OPEN_H5_BY_BOOS(1017),// -> 打开H5页面
    OPEN_TEAM_MESSAGE(1018),//-> 团队图文消息
    ORDER_LIST_BOSS(1019),//-> 老板-我的公单
    ORDER_LIST_WORKER(1020),// -> 装修工-我的接单
    SECURITY_DEPOSIT_WORKER(1021),//-> 装修工-保证金
    ACCOUNT_CANCELLATION_RESULTS(1022),//->打开注销结果页面
    TO_SETTING(1023),//-> 进入设置页
    MY_PURSE_BY_BOSS(1024),//-> 我的钱包
    MY_PURSE_BY_WORKER(1025),//-> 我的钱包
    PERSON_CERTIFICATION(1026),//-> 个人认证
    OPEN_PAYMENT_ACCOUNT(1027),//-> 绑定收款账号
    TO_DEPOSIT_INFO(1028),//-> 交易押金流水
    TO_MY_FILE(1029),//-> 我的档案
    MAIN_BY_WORKER(1030);//-> 首页
}
