/*
 * Factory of statistics beans for the authentication flow; each call returns a new
 * EmptyStatisticsBean that carries one fixed event name.
 */
package analytics.core.event

import com.mj.common.statistics.data.EmptyStatisticsBean

object AuthEvents {
    //用户点击取消认证
    fun cancelAuthentication(): EmptyStatisticsBean {
        return EmptyStatisticsBean("CancelAuthentication")
    }

    //用户点击认证
    fun clickAuthentication(): EmptyStatisticsBean {
        return EmptyStatisticsBean("ClickAuthentication")
    }

    //用户查看隐私协议
    fun lookPrivacyAgreement(): EmptyStatisticsBean {
        return EmptyStatisticsBean("LookPrivacyAgreement")
    }

    //用户查看用户协议
    fun lookUserAgreement(): EmptyStatisticsBean {
        return EmptyStatisticsBean("LookUserAgreement")
    }
}
