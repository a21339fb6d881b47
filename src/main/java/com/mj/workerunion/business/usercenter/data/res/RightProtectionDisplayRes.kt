package com.mj.workerunion.business.usercenter.data.res

// {
// "liquidatedDamages": 赔偿金,
// "memberRight": 会员权益,
// "myFile": 我的档案,
// "insuranceEntrance": 保险入口,
// "discountCharge": 优惠收费 true/false,
// "discountChargeText": 优惠收费文字,
// "obtainIndemnity": 获得赔偿,
// "depositEntrance": 保证金,
// }

data class RightProtectionDisplayRes(
    val liquidatedDamages: Boolean = false,
    val memberRight:Boolean = false,
    val myFile:Boolean = false,
    val insuranceEntrance:Boolean = false,
    val discountCharge:Boolean = false,
    val discountChargeText:String = "",
    val obtainIndemnity:Boolean = false,
    val depositEntrance:Boolean = false,
    val ssq:Boolean = false,

)
