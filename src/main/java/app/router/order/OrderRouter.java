/*
 * Binds path strings to the business activities of the order, acceptance, clock-in, home, to-do,
 * setting, sharing, user-center, web page and push flows, one PathManager.register call each. The
 * first segment of a key does not follow the class package. Order screens use order/, but clock-in
 * and to-do screens use main/, account pages use nim/, city selection uses home/, and several keys
 * have no prefix at all. The class keeps no state; all mappings go into the PathManager passed in.
 */
package app.router.order;

import router.path.PathManager;

/**
 * desc：业务页面的路由
 */
public final class OrderRouter {

    /**
     * Runs the registrations in a fixed order, grouped roughly by package, and checks no key
     * itself, so a repeated key is left for PathManager to handle. Keys are stored as written.
     * Most end in a slash, but the clock-in, water-photo, clock-in-record and edit-worker-info
     * keys do not. The bare "main/" key sits beside longer keys that start with the same segment.
     */
    public static final void registerRoutes(PathManager pathManager) {
        //验收不通过
        pathManager.register("order/acceptance_failed/", com.mj.workerunion.business.acceptance.AcceptanceFailedActivity.class);
        // 验收 -> 验收完成 -> 老板侧
        pathManager.register("order/finished_acceptance_boss/", com.mj.workerunion.business.acceptance.boss.FinishedAcceptanceByBossActivity.class);
        // 验收 -> 节点验收 -> 老板侧
        pathManager.register("order/node_acceptance_boss/", com.mj.workerunion.business.acceptance.boss.NodeAcceptanceByBossActivity.class);
        // 验收 -> 验收完成 -> 工人侧 -> 查看
        pathManager.register("order/check_finished_acceptance_by_worker/", com.mj.workerunion.business.acceptance.worker.CheckFinishedAcceptanceByWorkerActivity.class);
        // 验收 -> 验收完成 -> 工人侧
        pathManager.register("order/finished_acceptance_worker/", com.mj.workerunion.business.acceptance.worker.FinishedAcceptanceByWorkerActivity.class);
        // 验收 -> 节点验收 -> 工人侧
        pathManager.register("order/node_acceptance_worker/", com.mj.workerunion.business.acceptance.worker.NodeAcceptanceByWorkerActivity.class);
        // 验收 -> 节点验收 -> 工人侧 -> 上传
        pathManager.register("order/node_acceptance_upload_worker/", com.mj.workerunion.business.acceptance.worker.NodeAcceptanceUploadByWorkerActivity.class);

        //打卡
        pathManager.register("main/clock_in", com.mj.workerunion.business.clockin.ClockInActivity.class);
        // The clock-in record screen lives in the same clockin package as ClockInActivity. Like
        // it, it is keyed under main/ rather than order/, and its key has no trailing slash.
        pathManager.register("main/clock_in_record", com.mj.workerunion.business.clockin.ClockInRecordActivity.class);
        // TakePhotoActivity belongs to the clockin package, so the photo step is grouped with
        // clock-in. It is keyed by "take_water_pho" as it stands, again without a trailing slash.
        pathManager.register("main/take_water_pho", com.mj.workerunion.business.clockin.TakePhotoActivity.class);

        // 平台主页 -> 待办 -> 雇主侧
        pathManager.register("main/to_do_by_boss/", com.mj.workerunion.business.home.boss.ToDoByBossActivity.class);
        // City selection uses the home/ prefix, while the boss and worker to-do screens registered
        // around it use main/. Its package is the shared business.home package, not the boss or
        // worker subpackage.
        pathManager.register("home/select_city/", com.mj.workerunion.business.home.SelectCityActivity.class);
        // Map address selection shares the home/ prefix and the business.home package with city
        // selection.
        pathManager.register("home/select_map_address/", com.mj.workerunion.business.home.SelectMapAddressActivity.class);
        // 平台主页 -> 待办 -> 工人侧
        pathManager.register("main/to_do_by_worker/", com.mj.workerunion.business.home.worker.ToDoByWorkerActivity.class);

        // 主界面
        pathManager.register("main/", com.mj.workerunion.business.main.MainActivity.class);
        // 推荐订单列表
        pathManager.register("main/referral_order_list/", com.mj.workerunion.business.main.RecommendListActivity.class);

        // 系统通知列表
        pathManager.register("nim/system_notification_list/", com.mj.workerunion.business.message.SystemNotificationListActivity.class);

        // 订单 -> 雇主侧 -> 订单详情
        pathManager.register("order/order_detail_boss/", com.mj.workerunion.business.order.detail.OrderDetailByBossActivity.class);
        // 订单 -> 工人侧 -> 订单详情
        pathManager.register("order/order_detail_work/", com.mj.workerunion.business.order.detail.OrderDetailByWorkActivity.class);

        // 需求 -> 需求详情
        pathManager.register("order/demand_details/", com.mj.workerunion.business.order.docking.DemandDetailsActivity.class);
        // 订单对接 -> 老板侧 -> 取消雇佣界面
        pathManager.register("order/cancel_employment_by_boss/", com.mj.workerunion.business.order.docking.OrderCancelEmploymentActivity.class);
        // 订单对接 -> 结算
        pathManager.register("order/order_completion_settlement/", com.mj.workerunion.business.order.docking.OrderCompletionSettlementActivity.class);
        // 订单对接 -> 对接详情（雇主侧）
        pathManager.register("order/docking_order_worker_details_boss/", com.mj.workerunion.business.order.docking.OrderDockingByBossActivity.class);
        // 订单对接 -> 对接详情（工人侧）
        pathManager.register("order/docking_order_details_worker/", com.mj.workerunion.business.order.docking.OrderDockingByWorkerActivity.class);


        // 评价相关列表
        pathManager.register("order/order_evaluation_list/", com.mj.workerunion.business.order.list.boss.EvaluationListActivity.class);
        // The order list is a single activity in business.order.list, not split into boss and
        // worker classes as the detail screens are. The evaluation list above it sits in the
        // list.boss subpackage.
        pathManager.register("order/order_list/", com.mj.workerunion.business.order.list.OrderListActivity.class);
        //地图导航
        pathManager.register("map_navigation/", com.mj.workerunion.business.order.OrderNavigationMapActivity.class);
        // The key reads "order_statement_detail" while the class is
        // OrderStatementDetailedActivity; callers use the key string, not the class name.
        pathManager.register("order/order_statement_detail/", com.mj.workerunion.business.order.OrderStatementDetailedActivity.class);

        // Price detail sits directly in business.order, beside the statement detail and the
        // navigation map.
        pathManager.register("order/price_detail/", com.mj.workerunion.business.order.PriceDetailedActivity.class);

        // 订单 -> 重新发布
        pathManager.register("order/again_publish_order/", com.mj.workerunion.business.order.publish.AgainPublishOrderActivity.class);
        // 订单 -> 修改发布
        pathManager.register("order/edit_publish_order/", com.mj.workerunion.business.order.publish.EditPublishOrderActivity.class);
        // 订单 -> 进行发布
        pathManager.register("order/publish_order/", com.mj.workerunion.business.order.publish.PublishOrderActivity.class);
        // 订单 -> 发布成功
        pathManager.register("order/publish_order_success/", com.mj.workerunion.business.order.publish.PublishOrderSuccessActivity.class);

        //scheme引导页
        pathManager.register("scheme_greeter/", com.mj.workerunion.business.scheme.SchemeGreeterActivity.class);

        // 账户与安全页
        pathManager.register("nim/account_security/", com.mj.workerunion.business.setting.AccountSecurityActivity.class);
        // 销户页面
        pathManager.register("nim/destroy_account/", com.mj.workerunion.business.setting.DestroyAccountActivity.class);
        // 设置界面
        pathManager.register("main/setting/", com.mj.workerunion.business.setting.SettingActivity.class);

        // 分享条件任务
        pathManager.register("share_condition_task/", com.mj.workerunion.business.share.OpenShareOrderConditionActivity.class);
        //半透明切换身份页面
        pathManager.register("transparent_switch_identity/", com.mj.workerunion.business.share.TransparentSwitchIdentityActivity.class);

        // 待确认老板侧
        pathManager.register("order/wait_confirm_boss/", com.mj.workerunion.business.to_do.boss.WaitConfirmByBossActivity.class);
        //老板待确认对接
        pathManager.register("order/wait_confirm_docking_boss/", com.mj.workerunion.business.to_do.boss.WaitConfirmDockingByBossActivity.class);
        //工人待确认看推荐订单
        pathManager.register("main/referral_order/", com.mj.workerunion.business.to_do.worker.ReferralOrderActivity.class);
        // 工人待确认对接
        pathManager.register("order/wait_confirm_docking_worker/", com.mj.workerunion.business.to_do.worker.WaitConfirmDockingByWorkerActivity.class);
        //半透明升级弹窗
        pathManager.register("transparent_version_update/", com.mj.workerunion.business.upgrade.TransparentVersionUpDataActivity.class);
        //个人中心 -> 雇主侧 -> 保证金页面
        pathManager.register("main/deposit/", com.mj.workerunion.business.usercenter.boss.deposit.DepositActivity.class);
        // 个人中心 -> 雇主侧 -> 保证金 -> 退款成功
        pathManager.register("cash_deposit_refund_success_by_boss/", com.mj.workerunion.business.usercenter.boss.DepositRefundSuccessByBossActivity.class);
        //  -> 个人中心 -> 电子证书页面
        pathManager.register("user/digital_certificate_result/", com.mj.workerunion.business.usercenter.DigitalCertificateResultActivity.class);
        //  -> 个人中心 -> 我的下载文件列表
        pathManager.register("user/my_down_file_list/", com.mj.workerunion.business.usercenter.MyDownLoadFileListActivity.class);
        // 个人中心 -> PDF 阅读
        pathManager.register("user/read_pdf/", com.mj.workerunion.business.usercenter.PDFActivity.class);
        //个人中心 实名认证成功界面
        pathManager.register("main/person_certification_success/", com.mj.workerunion.business.usercenter.PersonCertificationSuccessActivity.class);
        //个人中心 工人侧 -> 保证金 -> 退款成功
        pathManager.register("cash_deposit_refund_success_by_worker/", com.mj.workerunion.business.usercenter.worker.DepositRefundSuccessByWorkerActivity.class);
        // 个人中心 -> 工人侧 -> 编辑个人资料
        pathManager.register("main/edit_worker_info", com.mj.workerunion.business.usercenter.worker.EditUserInfoByWorkerActivity.class);
        // 个人中心 -> 工人侧 ->保证金页面
        pathManager.register("cash_deposit/", com.mj.workerunion.business.usercenter.worker.SecurityDepositActivity.class);
        // 个人中心 -> 工人侧 -> 主页
        pathManager.register("user/user_home_page/", com.mj.workerunion.business.usercenter.worker.UserHomePageByWorkerActivity.class);

        //公共webview
        pathManager.register("common_webview_page/", com.mj.workerunion.business.webh5.CommonWebViewActivity.class);

        //钱包与支付
        pathManager.register("wallet_and_pay/", com.mj.workerunion.business.webh5.WalletAndPayActivity.class);




        // push引导页
        pathManager.register("push_greeter/", com.mj.workerunion.push.PushGreeterActivity.class);
    }


}
