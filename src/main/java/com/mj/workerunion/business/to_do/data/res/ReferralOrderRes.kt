package com.mj.workerunion.business.to_do.data.res

/**
 * 待引流订单
 */
class ReferralOrderRes(
    val addressInfo: String = "",
    val buttonDto: ButtonDtoRes,
    val jumpTo: String = "",
    /**
     * 剩余时间 str用来判断逆否显示红色
     */
    val str: String = "",
    /**
     * 订单id
     */
    val dockingOrderId: String = "-1",
    /**
     * 1：派单中、2：师傅已上门 、3：完成验收、4:待选工人、5:重新报价 、6: 等待师傅到达、7: 跟进订单 、8: 跟进订单、 9..退款审核中、10.：待完工验收 、11：工人申请取消 、12：下单时间
     */
    val footStr: String = "",
    /**
     * dockingId
     */
    val id: String = "-1",
    /**
     * 距离90%剩余时间
     */
    var limitTime: String = "",
    /**
     * 服务类型及服务内容
     */
    val title: String = "",
) {
}
