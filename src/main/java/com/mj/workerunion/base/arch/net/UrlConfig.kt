package com.mj.workerunion.base.arch.net

/**
 * The addresses of the H5 pages the app opens: each one a page under the web base address
 * ([EnvironmentConfig.webBaseUrl]); [baseUrl] is that address itself, the root of the web front end (its
 * own pages, such as the cashier, are routed by the address's "#/..." part). Those that callers append a
 * value to end with the query parameter it fills.
 */
object UrlConfig {
    val baseUrl: String get() = EnvironmentConfig.webBaseUrl.trimEnd('/')

    private fun page(path: String) = EnvironmentConfig.webBaseUrl.trimEnd('/') + "/" + path

    val afterSaleListUrl get() = page("after-sale-list?type=")
    val balanceUrl get() = page("balance?value=")
    val bondListUrl get() = page("bond-list")
    val cancelExplainUrl get() = page("cancel-explain?mobile=")
    val changePhoneUrl get() = page("change-phone")
    val demandOrderCenterUrl get() = page("demand-order-center")
    val depositListUrl get() = page("deposit-list")
    val digitalCertificateUsageUrl get() = page("digital-certificate-usage")
    val electronicSignatureUrl get() = page("electronic-signature")
    val employerScoreUrl get() = page("employer-score?dockingOrderId=")
    val employmentAgreementUrl get() = page("employment-agreement?contractId=")
    val evaluationUrl get() = page("evaluation?dockingOrderId=")
    val examUrl get() = page("exam")
    val examVideoUrl get() = page("exam-video")
    val insuranceCenterUrl get() = page("insurance-center")
    val memberCenterUrl get() = page("member-center")
    val memberInterestsUrl get() = page("member-interests")
    val needHelpUrl get() = page("need-help")
    val oldPhoneUrl get() = page("old-phone?mobile=")
    val orderAmountHelpUrl get() = page("order-amount-help")
    val orderNeedHelpUrl get() = page("order-need-help")
    val orderScoreUrl get() = page("order-score?id=")
    val phoneCodeUrl get() = page("phone-code")
    val privacyAgreementUrl get() = page("privacy-agreement")
    val userAgreementUrl get() = page("user-agreement")
    val walletUrl get() = page("wallet")
    val workerHelpUrl get() = page("worker-help")
    val xt01ActiveUrl get() = page("xt-01active")
    val xt03ActiveUrl get() = page("xt-03active")
    val xt04ActiveUrl get() = page("xt-04active")
    val xt05ActiveUrl get() = page("xt-05active")
    val xt06ActiveUrl get() = page("xt-06active")
    val zzgsActiveUrl get() = page("zzgs-active")
}
