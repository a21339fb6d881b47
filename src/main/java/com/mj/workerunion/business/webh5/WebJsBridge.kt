/*
 * Holds the handlers a web page can trigger; each takes one string and is open for subclasses to
 * override. Every handler first logs its own name under tag. Most then report a behavior event
 * whose extra field is the JSON of the argument paired with the handler name, and a few instead
 * post app events or show a toast. getCommonData is the only handler that returns data, a JSON
 * snapshot of the current user and device. The rest return nothing, and several only log, leaving
 * any real work to overrides.
 */
package com.mj.workerunion.business.webh5

import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.DeviceUtils
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.business.webh5.data.WebCommonDataRes
import com.mj.workerunion.logreport.data.res.BehaviorStatisticsFunExtRes
import com.mj.workerunion.logreport.data.res.BehaviorStatisticsRes
import com.mj.workerunion.navigation.log
import com.mj.workerunion.report.ReportProvider
import json.GsonUtils

/**
 * WebView与JavaScript的桥接类
 * 定义所有可被H5调用的方法和事件
 */
abstract class WebJsBridge {
    /**
     * Taken from WebJsBridge itself rather than the runtime class, so subclasses still log under
     * the "WebJsBridge" tag.
     */
    private val tag = WebJsBridge::class.java.simpleName

    /** 复制文本到剪贴板，并上报行为统计 */
    open fun addTextToClipBroad(str: String) {
        "addTextToClipBroad ".log(tag)
        // The text is copied before the report is built, so a failure while reporting cannot undo
        // the copy.
        ClipboardUtils.copyText(str)
        // Every reporting handler uses the same pair "appfun" and "web_call_app"; only the extra
        // JSON, holding the argument and the handler name, tells the calls apart.
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(str, "addTextToClipBroad")),
            )
        )
    }

    /** 添加右侧按钮 */
    open fun addTitleRightViews(msg: String) {
        "addTitleRightViews:$msg".log(tag)
    }

    /** 清除页面堆栈 */
    open fun clearPageStack(str: String) {
        "clearPageStack ".log(tag)
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(str, "clearPageStack")),
            )
        )
    }

    /** 关闭WebView */
    open fun closeWebView(empty: String) {
        "closeWebView ".log(tag)
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(empty, "closeWebView")),
            )
        )
    }

    /** 显示通用Toast提示 */
    open fun commonToast(str: String) {
        "commonToast".log(tag)
        // Shows the argument exactly as passed, with no parsing, so a JSON argument would appear
        // as its raw text.
        str.toast()
    }

    /** 下载文件 */
    open fun downFile(msg: String) {
        "downFile".log(tag)
    }

    /** H5回调通知 */
    open fun evaluateCallback(msg: String) {
        "evaluateCallback".log(tag)
        // The argument is ignored; every call posts 0L on these two event keys in this fixed
        // order.
        EventKeys.refreshMainUnreadCount.send2(0L)
        EventKeys.refreshOrderData.send2(0L)
    }

    /** 获取通用数据 */
    open fun getCommonData(str: String): String {
        "getCommonData:in".log(tag)

        // Each field is read fresh on every call, so a page asking again after the stored user
        // values change sees the new ones; position is lastIdentity turned to text, and
        // profession_global is parsed from the JSON list string kept in professionCollection.
        val res = WebCommonDataRes(
            token = UserInfo.token.get(),
            position = UserInfo.lastIdentity.get().toString(),
            device = "android",
            deviceId = DeviceUtils.getUniqueId(),
            profession_global = GsonUtils.fromJsonList(UserInfo.professionCollection.get(), String::class.java).toMutableList(),
            appVersion = AppInitializer.getVersionName(),
        )
        // Serialized once, so the report's commonData and the returned value are the same string.
        val result = GsonUtils.toJson(res)
        "getCommonData:out".log(tag)

        // This is the only report here that fills commonData as well as extra.
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                commonData = result,
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(str, "getCommonData")),
            )
        )
        return result
    }

    /** 保险分享 */
    open fun insuranceToShare(str: String) {
        "insuranceToShare:$str".log(tag)

        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(str, "insuranceToShare")),
            )
        )
    }

    /** H5支付回调通知 */
    open fun notificationQueryPayId(payId: String) {
        "notificationQueryPayId:$payId".log(tag)
    }

    /** 点击返回按钮 */
    open fun onClickBack(str: String) {
        "onClickBack ".log(tag)
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(str, "onClickBack")),
            )
        )
    }

    /** 页面加载开始回调 */
    open fun onContentLoadStart(str: String) {
        "onContentLoadStart".log(tag)
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(str, "onContentLoadStart")),
            )
        )
    }

    /** 页面加载完成回调 */
    open fun onContentLoadSuccess(str: String) {
        "onContentLoadSuccess".log(tag)
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(str, "onContentLoadSuccess")),
            )
        )
    }

    /** 打开App内新页面 */
    open fun openAppPage(json: String) {
        "openAppPage ".log(tag)
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(json, "openAppPage")),
            )
        )
    }

    /** 页面异常 */
    open fun pageBreakDown(msg: String) {
        "pageBreakDown".log(tag)
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(msg, "pageBreakDown")),
            )
        )
    }

    /** 设置返回弹窗 */
    open fun setBackDialog(msg: String) {
        "setBackDialog".log(tag)
    }

    /** 设置新手机号回调 */
    open fun setNewPhoneCallback(msg: String) {
        "setNewPhoneCallback".log(tag)
    }

    /** 主题设定 */
    open fun setTheme(str: String) {
        "setTheme  :$str".log(tag)
    }

    /** 显示客服 */
    open fun showCustomerService(msg: String) {
        "showCustomerService".log(tag)
    }

    /** 显示标题栏客服按钮 */
    open fun showTitileServiceButton(msg: String) {
        "showTitileServiceButton".log(tag)
    }

    /** 显示Token失效提示 */
    open fun showTokenInvalidDialog(msg: String) {
        "showTokenInvalidDialog :$msg".log(tag)
        // The raw message is posted on tokenOverdue before the report is built, so listeners
        // receive it even if reporting fails.
        EventKeys.UserEvents.tokenOverdue.send2(msg)
        ReportProvider.reporter.reportBehavior(
            BehaviorStatisticsRes(
                "appfun",
                "web_call_app",
                extra = GsonUtils.toJson(BehaviorStatisticsFunExtRes(msg, "showTokenInvalidDialog")),
            )
        )
    }

    /** 显示应用更新弹窗 */
    open fun showUpdateAppAlert(msg: String) {
        "setBackDialog".log(tag)
        // Forwards the message unchanged on upAppVersion and, unlike the other event-posting
        // handlers, reports nothing.
        EventKeys.upAppVersion.send2(msg)
    }
}
