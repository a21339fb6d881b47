package com.mj.workerunion.business.order.docking

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.luck.picture.lib.PictureSelector
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.parseLongSafe
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.adapter.DesignPicAdapter
import com.mj.workerunion.business.order.data.WorkType
import com.mj.workerunion.business.order.docking.viewmodel.OrderDockingByWorkViewModel
import com.mj.workerunion.databinding.ActDockingOrderDetailBinding

class DemandDetailsActivity : TitleAndLoadingActivity() {
    /**
     * Falls back to "-1" when the extra is absent, and the detail request is then sent with that
     * value.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = "-1"

    private val viewModel by ViewModelDelegate(OrderDockingByWorkViewModel::class) {
        activityProvider
    }

    override fun initTitle(savedInstanceState: Bundle?) {
        commonActionBar.setTitle("需求信息")
    }

    private val vb by lazy {
        ActDockingOrderDetailBinding.inflate(layoutInflater)
    }

    override fun createContentBinding() = vb

    override fun initData() {
        // The block given to supportVM repeats the same detail request; the direct call below
        // issues the first one.
        supportVM(viewModel) {
            viewModel.getDockingOrderDetails(dockingOrderId)
        }
        viewModel.getDockingOrderDetails(dockingOrderId)
        // Every emission rebinds all cards, replacing click listeners and creating new adapters,
        // so repeated loads do not stack handlers.
        viewModel.detail.observe(this) {
            it.orderDto.run {
                //基础信息,
                vb.count5Binding.run {
                    tvTitle.text = "基础信息"
                    column1.setInfo("工地位置", address)
                    column2.setInfo("详细地址", addressInfo)
                    column2.elementVB.run {
                        // Replaces the icon's layout params with a 50 by 20 size scaled through
                        // SizeUtils.
                        ivRightIcon.layoutParams = LinearLayout.LayoutParams(
                            SizeUtils.scaleToIntPx(50F),
                            SizeUtils.scaleToIntPx(20F),
                        )
                        ivRightIcon.visibility = View.VISIBLE
                        ivRightIcon.setImageResource(R.drawable.ic_location)

                        ivRightIcon.setOnShakeLessClickListener {
                            val router = Router.fromContext(this@DemandDetailsActivity)
                            router.withPath("map_navigation/")
                            router.withParams {
                                putString("coordinate", coordinate)
                                putString("address", address)
                                putString(
                                    "addressInfo",
                                    addressInfo
                                )
                            }
                            router.navigate()
                        }
                        // The divider is hidden so the location icon is not separated from the
                        // address text.
                        tvVerticalLine.isVisible = false
                    }

                    column3.setInfo("工地类型", construction)
                    column4.setInfo("所需工艺", profession)
                    // Skills are joined with commas, so ["a","b"] becomes "a,b" and an empty list
                    // gives an empty row.
                    column5.setInfo("技能要求", skillsName.joinToString(","))
                }

                //施工信息
                vb.count4Binding.run {
                    tvTitle.text = "施工信息"
                    column1.setInfo("开工日期", startTime)
                    column2.setInfo("结束日期", endTime)
                    column3.setInfo("所需人数", "${number}人")
                    // The certificate row appears only when profession equals "水电" exactly;
                    // isCertificate 0 shows 否 and any other value shows 是.
                    if (profession == "水电") {
                        column4.isVisible = true
                        column4.setInfo("需持电工证", if (isCertificate == 0L) "否" else "是")
                    } else {
                        column4.isVisible = false
                    }
                }
                //结算信息
                vb.count4SecondBinding.run {
                    tvTitle.text = "结算信息"
                    column1.setInfo("结算方式", outerPackName)
                    if (outerPack == WorkType.DEMAND_POINT_WORK.status) {//按点工结算
                        column2.isVisible = true
                        column2.setInfo("开工天数", "${commencementDays}天")
                    } else {
                        column2.isVisible = false
                    }
                    // The third settlement row is always hidden here.
                    column3.isVisible = false

                    // This is a separate check from the point-work test above: outerPack 0 is
                    // priced per day, and every other value is priced per item.
                    if (outerPack == 0L) {
                        column4.setInfo("单人报价", "${money}元/天")
                    } else {
                        column4.setInfo("单人报价", "${money}元/项")
                    }
                }
                // The help icon opens the order-amount help page for both worker and non-worker
                // users.
                vb.lastCardBinding.run {
                    iconView.setOnShakeLessClickListener {
                        val router = Router.fromContext(this@DemandDetailsActivity)
                        router.withPath("common_webview_page/")
                        router.withParams {
                            putString("url", UrlConfig.orderAmountHelpUrl)
                            putBoolean("innerBusiness", false)
                        }
                        router.navigate()
                    }
                }

                //业务图片
                vb.includeOtherInfo.run {
                    // The whole card is hidden only when requirement, files and videos are all
                    // empty.
                    if (requirement.isEmpty() && files.isEmpty() && videos.isEmpty()) {//施工要求， 作图文件， 视频
                        root.isVisible = false
                    } else {
                        tvTitle.text = "其他信息"
                        //施工要求
                        if (requirement.isEmpty()) {
                            column1.isVisible = false
                        } else {
                            column1.isVisible = true
                            column1.setInfo("施工要求", requirement)
                        }

                        //作图文件
                        if (files.isEmpty()) {
                            rl.isVisible = false
                        } else {
                            rl.isVisible = true
                            recyclerView.layoutManager =
                                GridLayoutManager(this@DemandDetailsActivity, 5)
                            val designPicAdapter = DesignPicAdapter()

                            if (files.isNotEmpty()) {
                                // files is one comma-separated string, so "a.jpg,b.jpg" gives two
                                // tiles at positions 0 and 1.
                                designPicAdapter.setNewData(files.split(","))
                                designPicAdapter.setOnItemShakeLessClickListener { _, position ->
                                    val preview = ImagePreview.with(this@DemandDetailsActivity)
                                    // The preview list comes from the same split, so the tapped
                                    // position points to the same image.
                                    preview.setImageList(MediaInfo.createImageList(files.split(",")))
                                    preview.setIndex(position)
                                    preview.setShowIndicator(true)
                                    preview.setIndicatorType(ImagePreview.IndicatorType.Number)
                                    preview.show()
                                }
                            }
                            recyclerView.adapter = designPicAdapter
                        }

                        //视频
                        rlVideo.isVisible = videos.isNotEmpty()
                        if (rlVideo.isVisible) {
                            rvVideo.layoutManager =
                                GridLayoutManager(this@DemandDetailsActivity, 5)
                            rvVideo.adapter = DesignPicAdapter().also {
                                // videos is treated as one entry, so it always shows as a single
                                // tile, and tapping it plays that whole string.
                                it.setNewData(mutableListOf(videos))

                                it.setOnItemShakeLessClickListener { _, _ ->
                                    PictureSelector.create(this@DemandDetailsActivity)
                                        .externalPictureVideo(videos)
                                }
                            }
                        }
                    }
                }

                //联系信息,
                if (AppConfig.UserInfo.instance.isWorker) {
                    vb.includeContact.run {
                        root.isVisible = true
                        tvTitle.text = "联系信息"
                        column1.setInfo("联系人", userName)
                        column2.setInfo("手机号", mobile)
                    }
                    vb.lastCardBinding.run {
                        tvTitle.text = "订单信息"
                        column1.elementVB.firstText.isVisible = true
                        column1.elementVB.firstText.text = "复制"
                        // The copied text is read from tvContent when tapped, so it copies the
                        // order id that setInfo puts there below.
                        column1.elementVB.firstText.setOnShakeLessClickListener {
                            ClipboardUtils.copyText(
                                column1.elementVB.tvContent.text.toString()
                            )
                        }
                        column1.setInfo("订单号", id)
                        column2.setInfo("创建时间", orderTime)
                        // The prepayment row is shown only when parseLongSafe gives a value above
                        // zero, but its text is still filled in either way.
                        column3.isVisible = advanceTime.parseLongSafe() > 0
                        column3.setInfo("支付预付款", advanceTime)
                        column4.setInfo("订单金额", "¥${total}")
                        tvPrepaidMoney.text = "¥${advanceCharge}"
                    }
                } else {
                    // For non-worker users the contact card is hidden and the order card shows
                    // only the per-person amount.
                    vb.includeContact.run {
                        root.isVisible = false
                    }

                    vb.lastCardBinding.run {
                        tvTitle.text = "订单信息"
                        //订单金额
                        column1.setInfo("订单金额", "${initOrderAmount}元/人")
                        column2.isVisible = false
                        column3.isVisible = false
                        column4.isVisible = false

                        llLastLine.isVisible = false
                        tvPrepaidMoney.isVisible = false
                        // The prepaid amount is still set even though its view is hidden above.
                        tvPrepaidMoney.text = "¥${advanceCharge}"
                    }
                }
            }
        }

    }
}
