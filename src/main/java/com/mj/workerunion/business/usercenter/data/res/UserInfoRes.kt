/*
 * Holds the user-profile response as an immutable value with a default for every field, so a
 * missing field still produces a usable object. Nested objects group the numeric codes that state
 * fields are compared against. Two helper methods turn raw flag values into booleans.
 */
package com.mj.workerunion.business.usercenter.data.res

import com.mj.workerunion.business.banner.data.res.BannerRes

/**
 * Numeric state fields default to -1, and no constant below uses -1, so a missing state matches
 * none of the listed states. The id field defaults to the string "-1", not to an empty string.
 */
data class UserInfoRes(

    /**
     * 账户名（昵称）
     */
    val userName: String = "",

    /**
     * 总保额
     */
    val allAmount:String = "",

    /**
     * 可用保额
     */
    val availableAmount:String = "",

    /**
     * 冻结保额
     */
    val frozenAmount:String = "",

    /**
     * 缴纳保证金状态
     */
    val bondState:Long = -1,

    /**
     * 缴纳保证金中文
     */
    val bondStateName:String = "",

    /**
     * 保证金状态中文
     */
    val depositStateName:String = "",

    /**
     * 0 未签约 1已签约
     */
    val ssqState:Long = -1,

    /**
     * 头像
     */
    val icon: String = "",

    /**
     * 编号
     */
    val id: String = "-1",

    /**
     * 手机号
     */
    val mobile: String = "",

    /**
     * 1允许推送消息 0不允许推送消息
     */
    val orderDistancePush: String = "",

    /**
     * 1开启个性化推送 0关闭个性化推送
     */
    val personalizedPush: String = "",

    /**
     * 保密信息开关
     */
    val rightProtectionDisplayRspDto: RightProtectionDisplayRes = RightProtectionDisplayRes(),

    /**
     *我的Banner
     */
    val memberBannerList: List<BannerRes> = arrayListOf(),

    /**
     * 会员角标
     */
    val memberIcon: String = "",


    /**
     * 认证状态
     */
    val nameAuthState:Long = -1,


    /**
     * 考试状态
     */
    val examState:Long = -1,


    /**
     * 兴趣标签
     */
    val professionList: ArrayList<ProfessionItem> = arrayListOf(),


    /**
     * 雇主角标
     */
    val orderIconDetailList: ArrayList<OrderIconItem> = arrayListOf(),

    /**
     * 团队成员权益套餐次数
     */
    val equityTimes:Long = -1,

    /**
     * 会员到期时间 天数
     */
    val memberDays:Long = -1,

    /**
     * 工龄
     */
    val workingYear:Long = -1,

    /**
     * 是否是工人会员
     */
    val workerMemberYesOrNoState:Boolean = false,

    /**
     * 是否显示保险标识，为true则显示
     */
    val hwInsuranceShow:Boolean=false
){
     /**
      * The codes are 0, 1 and 2, all Long, so they can be compared directly with Long fields
      * without conversion.
      */
     object LastIdentity {
         /**
          * 新用户
          */
         const val NEW_USER = 0L
         /**
          * 雇主
          */
         const val BOSS = 1L
         /**
          * 工人
          */
         const val WORKER = 2L
     }

     object ExamState {
         /**
          * 未通过
          */
         const val UN_PASS = 0L
         /**
          * 已通过
          */
         const val PASSED = 1L
     }

    object NameAuthState {
        /**
         * 未通过
         */
        const val UN_PASS = 0L
        /**
         * 已通过
         */
        const val PASSED = 1L
    }

    object InformationState {
        /**
         * 未填写
         */
        const val UN_FINISH = 0L

        /**
         * 已填写
         */
        const val IS_FINISHED = 1L

    }

    /**
     * This is the only state group with more than two codes: 0 unpaid, 1 paid, 2 refunding, 3
     * needs payment. A bondState left at its default of -1 falls outside all four.
     */
    object BondState {
        /**
         * 未交
         */
        const val UN_PAID = 0L
        /**
         * 已交
         */
        const val ALREADY_PAID = 1L
         /**
          * 退款中
          */
         const val REFUNDING = 2L

        /**
         * 需要充值
         */
        const val NEED_PAY = 3L
    }


    object AuthorizeState {
        /**
         * 未授权
         */
        const val UN_Authorize = 0L
        /**
         * 已授权
         */
        const val Authorize = 1L
    }

    /**
     * The result is true only for exactly 1L. The default -1, a value of 0, or any other number
     * all give false.
     */
    fun isCertificateAuthorized():Boolean{
        return ssqState==1L
    }

    /**
     * The flag arrives as a string, so this is an exact text match. Only "1" gives true, while the
     * default "", "0" or " 1" all give false.
     */
    fun isOpenPersonalizedPush():Boolean{
        return personalizedPush=="1"
    }
}
