package com.mj.workerunion.business.order.data.res

/**
 * Every property has a default, so the class can be built with no arguments. The worker id
 * defaults to "0" while other text fields default to empty. Counts, rates and some state flags are
 * held as strings, while the remaining states are Long with a default of 0. The lists start empty
 * and are exposed as read-only List.
 */
data class OrderDockingWorkerInfoRes(
    val address: String = "",   //详细地址
    val age: String = "",   //年龄
    val constructionState: String = "",   //施工状态:0-未施工，1-施工中
    val fabulousNum: String = "",   //点赞数
    val lastIdentity: String = "",   //上次登录身份
    val praiseNum: String = "",   //好评数
    val praiseRate: String = "",   //好评率
    val receiveState: String = "",   //是否接单
    val serverNum: String = "",   //服务单量
    val workingYear: String = "",   //从业年龄
    val bondState: Long = 0,   //工人保证金状态
    val cardId: String = "",   //身份证号
    val certificateName: String = "",   //	实名认证（姓名拼接）
    val deviceModel: String = "",   //用户设备型号
    val expectArea: String = "",   //	期望区id
    val expectCity: String = "",   //	期望市id
    val expectProvince: String = "",   //期望省id
    val gender: String = "",   //用户性别
    val icon: String = "",   //头像
    val id: String = "0",//工人id
    val identity: String = "",   //用户身份
    val informationState: Long = 0,   //资料完善状态:0-未完善，1-已完善
    val lastLogintime: String = "",   //上次登录时间
    val loginDevice: String = "",   //用户登录设备号
    val loginState: Long = 0,   //登录状态
    val mobile: String = "",   //	手机号
    val nameAuthState: Long = 0,   //实名认证状态
    val photoBehind: String = "",   //	身份证背面
    val photoFront: String = "",   //身份证正面
    val profession: String = "",   //	主职业分类拼接
    val registerArea: String = "",   //用户注册区id
    val registerCity: String = "",   //	户注册市id
    val registerProvince: String = "",   //用户注册省id
    val registerTime: String = "",   //注册时间
    val role: String = "",   //用户角色:0-包工头，1-工人
    val sendState: Long = 0,   //是否抢单:0-禁止
    val username: String = "",   //用户名
    val userId: String = "",   //	用户id
    val skillList: List<String> = mutableListOf(),   //	技能列表
    val professionList: List<ProfessionListRes> = mutableListOf(),   //	职业列表
)
