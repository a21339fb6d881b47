/*
 * Turns a tapped advert or carousel banner into a statistics upload followed by a router
 * navigation. Each handler reports the click first and then picks a route: an existPay of 1 opens
 * the wallet and pay page, and other values open the shared web view. Advert clicks of the second
 * jump type open either one order's detail page or an order list. No state is kept; each call
 * builds its own Router from the given Context.
 */
package com.mj.workerunion.banner.click

import android.content.Context
import analytics.ext.uploadStatistics
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.banner.data.res.AdvertiseRes
import com.mj.workerunion.business.banner.data.res.BannerRes
import com.mj.workerunion.statistics.StatisticsBannerClickBean

object BannerClickHandler {
    /**
     * 广告点击处理
     * */
    fun handleAdvertClick(context: Context, bannerBelongArea: String, resp: AdvertiseRes) {
        (StatisticsBannerClickBean(
                bannerType = resp.jumpType, bannerName = resp.advertName,
                url = resp.jumpTarget, bannerBelongArea = bannerBelongArea
            )).uploadStatistics()
        // Jump types other than "1" and "2" only record the click and navigate nowhere.
        when (resp.jumpType) {
            "1" -> {//URl 地址
                val existPay = resp.existPay
                // Only an existPay of exactly 1 routes to the wallet page; any other value,
                // including 0, falls back to the web view, which also gets the title and advert
                // id.
                if (existPay == 1L) {
                    Router.fromContext(context).apply {
                        withPath("wallet_and_pay/")
                        withParams {
                            putString("url", resp.jumpTarget)
                            putBoolean("innerBusiness", true)
                        }
                    }.navigate()
                } else {
                    Router.fromContext(context).apply {
                        withPath("common_webview_page/")
                        withParams {
                            putString("url", resp.jumpTarget)
                            putString("title", resp.advertName)
                            putString("activityId", resp.advertSingleId)
                            putBoolean("innerBusiness", true)
                        }
                    }.navigate()
                }
            }
            "2" -> {//工单(跳转工单详情第一个id，其他id为合集)
                // Splitting on commas and dropping blanks tolerates doubled or trailing commas:
                // "12,,34" gives two ids and "5," gives one, while an empty jumpTarget gives none,
                // so nothing opens.
                val idArray = resp.jumpTarget.split(",").filter { it.isNotEmpty() }
                if (idArray.isNotEmpty()) {
                    if (idArray.size == 1) {
                        Router.fromContext(context).apply {
                            withPath("order/order_detail_work/")
                            withParams { putString("orderId", idArray.first()) }
                        }.navigate()
                    } else {
                        // With several ids, the ids themselves are not passed; the list page
                        // receives only the advert id, under two keys, and the advert name.
                        Router.fromContext(context).apply {
                            withPath("main/referral_order_list/")
                            withParams {
                                putString("bannerId", resp.advertSingleId)
                                putString("activityId", resp.advertSingleId)
                                putString("title", resp.advertName)
                            }
                        }.navigate()
                    }
                }
            }
        }
    }

    /**
     * banner点击处理
     * */
    fun handleBannerClick(context: Context, bannerBelongArea: String, resp: BannerRes) {
        (StatisticsBannerClickBean(
                bannerType = "轮播图", bannerName =
                resp.title, url = resp.href
                , bannerBelongArea = bannerBelongArea
            )).uploadStatistics()
        // Banners carry no jump type, so this existPay check alone decides between the wallet page
        // and the web view, passing href and title.
        val existPay = resp.existPay
        if (existPay == 1L) {
            Router.fromContext(context).apply {
                withPath("wallet_and_pay/")
                withParams {
                    putString("url", resp.href)
                    putBoolean("innerBusiness", true)
                }
            }.navigate()
        } else {
            Router.fromContext(context).apply {
                withPath("common_webview_page/")
                withParams {
                    putString("url", resp.href)
                    putString("title", resp.title)
                    putString("activityId", resp.id)
                    putBoolean("innerBusiness", true)
                }
            }.navigate()
        }
    }
}
