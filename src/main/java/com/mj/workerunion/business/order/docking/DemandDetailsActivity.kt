/*
 * Shows the details of one docking order's demand. The detail request is sent through
 * OrderDockingByWorkViewModel using the order id. When its detail LiveData emits, one observer
 * fills the cards of the inflated binding from the order's fields: basic, construction,
 * settlement, other info (requirement, design images, video), and finally contact and order info.
 * That last part depends on whether the current user is a boss. Taps on the location icon and the
 * help icon leave the page through Router, with the data read from the same order.
 */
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
     * Annotated with BindExtra under the key "dockingOrderId"; whatever it holds when initData
     * runs is sent with each detail request.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = "-1"

    /**
     * The view model comes from ViewModelDelegate, which is given getActivityViewModelProvider()
     * as its provider source.
     */
    private val viewModel by ViewModelDelegate(OrderDockingByWorkViewModel::class) {
        getActivityViewModelProvider()
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("需求信息")
    }

    /**
     * Lazy, so createContentBinding and the observer below share one inflated binding; every view
     * written in initData belongs to the returned content.
     */
    private val vb by lazy {
        ActDockingOrderDetailBinding.inflate(layoutInflater)
    }

    override fun createContentBinding() = vb

    override fun initData(savedInstanceState: Bundle?) {
        // The block given to bindInitLoadingEvent repeats the same detail request; the direct call below
        // issues the first one.
        bindInitLoadingEvent(viewModel) {
            viewModel.getDockingOrderDetails(dockingOrderId)
        }
        viewModel.getDockingOrderDetails(dockingOrderId)
        // Runs on each emission, so a repeated request rewrites every card; most optional rows set
        // isVisible in both branches so a later order can show or hide them again.
        viewModel.detail.observe(this) {
            it.orderDto.run {
                //基础信息,
                vb.count5Binding.run {
                    textView.text = "基础信息"
                    column1.setTitleAndContent("工地位置", address)
                    column2.setTitleAndContent("详细地址", addressInfo)
                    // The detailed-address row gets a 50×20 (scaled) location icon, which is the
                    // map entry point; the row's store-time view is hidden.
                    column2.elementVB.run {
                        image.layoutParams = LinearLayout.LayoutParams(
                            SizeUtils.scaleToIntPx(50F),
                            SizeUtils.scaleToIntPx(20F),
                        )
                        image.visibility = View.VISIBLE
                        image.setImageResource(R.drawable.ic_location)

                        // Coordinate, address and addressInfo are read from the order captured by
                        // this emission and passed to the map_navigation/ route.
                        image.setOnShakeLessClickListener {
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
                        itemStoreTimeL.isVisible = false
                    }

                    column3.setTitleAndContent("工地类型", construction)
                    column4.setTitleAndContent("所需工艺", profession)
                    // The skills list is shown as one comma-joined string, e.g. ["A","B"] shows
                    // "A,B".
                    column5.setTitleAndContent("技能要求", skillsName.joinToString(","))
                }

                //施工信息
                vb.count4Binding.run {
                    textView.text = "施工信息"
                    column1.setTitleAndContent("开工日期", startTime)
                    column2.setTitleAndContent("结束日期", endTime)
                    column3.setTitleAndContent("所需人数", "${number}人")
                    // The certificate row appears only for the 水电 profession; isCertificate 0
                    // shows 否, any other value shows 是.
                    if (profession == "水电") {
                        column4.isVisible = true
                        column4.setTitleAndContent("需持电工证", if (isCertificate == 0L) "否" else "是")
                    } else {
                        column4.isVisible = false
                    }
                }
                //结算信息
                vb.count4SecondBinding.run {
                    textView.text = "结算信息"
                    column1.setTitleAndContent("结算方式", outerPackName)
                    // The start-days row is tied to WorkType.DEMAND_POINT_WORK.status, while the
                    // price unit below checks outerPack against 0. E.g. outerPack 0 with money 300
                    // shows "300元/天", and any other outerPack shows "300元/项".
                    if (outerPack == WorkType.DEMAND_POINT_WORK.status) {//按点工结算
                        column2.isVisible = true
                        column2.setTitleAndContent("开工天数", "${commencementDays}天")
                    } else {
                        column2.isVisible = false
                    }
                    // The settlement card never shows its third row.
                    column3.isVisible = false

                    if (outerPack == 0L) {
                        column4.setTitleAndContent("单人报价", "${money}元/天")
                    } else {
                        column4.setTitleAndContent("单人报价", "${money}元/项")
                    }
                }
                // Set before the boss branch, so both roles get the help icon that opens
                // orderAmountHelpUrl in the web view with innerBusiness false.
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
                vb.imgCardBinding.run {
                    // The whole card is hidden only when requirement, files and videos are all
                    // empty; otherwise each section decides its own visibility.
                    if (requirement.isEmpty() && files.isEmpty() && videos.isEmpty()) {//施工要求， 作图文件， 视频
                        root.isVisible = false
                    } else {
                        titleView.text = "其他信息"
                        //施工要求
                        if (requirement.isEmpty()) {
                            firstColumn.isVisible = false
                        } else {
                            firstColumn.isVisible = true
                            firstColumn.setTitleAndContent("施工要求", requirement)
                        }

                        //作图文件
                        if (files.isEmpty()) {
                            firstContainer.isVisible = false
                        } else {
                            firstContainer.isVisible = true
                            firstRecyclerView.layoutManager =
                                GridLayoutManager(this@DemandDetailsActivity, 5)
                            val designPicAdapter = DesignPicAdapter()

                            if (files.isNotEmpty()) {
                                // files is one comma-separated string. "a.jpg,b.jpg" gives two
                                // grid cells, five per row. The tapped position indexes the same
                                // split list, so the preview opens on the tapped image with a
                                // numeric indicator.
                                designPicAdapter.setNewData(files.split(","))
                                designPicAdapter.setOnItemShakeLessClickListener { _, position ->
                                    val preview = ImagePreview.with(this@DemandDetailsActivity)
                                    preview.setImageList(MediaInfo.createImageList(files.split(",")))
                                    preview.setIndex(position)
                                    preview.setShowIndicator(true)
                                    preview.setIndicatorType(ImagePreview.IndicatorType.Number)
                                    preview.start()
                                }
                            }
                            firstRecyclerView.adapter = designPicAdapter
                        }

                        //视频
                        secondContainer.isVisible = videos.isNotEmpty()
                        if (secondContainer.isVisible) {
                            secondRecyclerView.layoutManager =
                                GridLayoutManager(this@DemandDetailsActivity, 5)
                            secondRecyclerView.adapter = DesignPicAdapter().also {
                                // videos is wrapped as a single item, giving one cell; tapping it
                                // passes the whole videos string to PictureSelector's
                                // externalPictureVideo.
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
                if (AppConfig.UserInfo.instance.isBoss) {
                    // Boss users see the contact card plus the full order block with a copy
                    // action, order time, advance-payment time, total and advance charge.
                    vb.count2Binding.run {
                        root.isVisible = true
                        textView.text = "联系信息"
                        column1.setTitleAndContent("联系人", userName)
                        column2.setTitleAndContent("手机号", mobile)
                    }
                    vb.lastCardBinding.run {
                        labelView.text = "订单信息"
                        firstColumn.elementVB.itemsValue.isVisible = true
                        firstColumn.elementVB.itemsValue.text = "复制"
                        // The copied text is read from the content view when tapped, so it copies
                        // the order id that setTitleAndContent puts there below.
                        firstColumn.elementVB.itemsValue.setOnShakeLessClickListener {
                            ClipboardUtils.copyText(
                                firstColumn.elementVB.itemTimeL.text.toString()
                            )
                        }
                        // This is the value the copy action reads at tap time, so this call fills
                        // the text that gets copied.
                        firstColumn.setTitleAndContent("订单号", id)
                        secondColumn.setTitleAndContent("创建时间", orderTime)
                        // The advance-payment row is shown only when parseLongSafe of advanceTime
                        // is above zero; its content is written either way.
                        thirdColumn.isVisible = advanceTime.parseLongSafe() > 0
                        thirdColumn.setTitleAndContent("支付预付款", advanceTime)
                        fourthColumn.setTitleAndContent("订单金额", "¥${total}")
                        valueView.text = "¥${advanceCharge}"
                    }
                } else {
                    // Other users get no contact card. The order block is cut down to the
                    // per-person amount, and its remaining rows, containerLayout and valueView are
                    // hidden, though valueView's text is still set.
                    vb.count2Binding.run {
                        root.isVisible = false
                    }

                    vb.lastCardBinding.run {
                        labelView.text = "订单信息"
                        //订单金额
                        firstColumn.setTitleAndContent("订单金额", "${initOrderAmount}元/人")
                        secondColumn.isVisible = false
                        thirdColumn.isVisible = false
                        fourthColumn.isVisible = false

                        containerLayout.isVisible = false
                        valueView.isVisible = false
                        valueView.text = "¥${advanceCharge}"
                    }
                }
            }
        }

    }
}
