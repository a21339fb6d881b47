package com.mj.workerunion.business.order.detail

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.mj.common.ui.VirtualViewGroup
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.addColorSpan
import com.mj.common.utils.findColor
import com.mj.common.utils.loadUrl
import com.mj.common.utils.parseDoubleWithPrecision
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.textSizePx
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.adapter.DesignPicAdapter
import com.mj.workerunion.business.order.data.OrderStatusByBoss
import com.mj.workerunion.business.order.data.WorkType
import com.mj.workerunion.business.order.data.res.OrderDetailRes
import com.mj.workerunion.business.order.data.res.PlatformSpecificationRspDtoRes
import com.mj.workerunion.business.order.data.res.ResponsePeopleRes
import com.mj.workerunion.business.order.list.boss.avatar.AvatarAdapter
import com.mj.workerunion.databinding.LayoutDemandDetailBinding
import foundation.app.activity.manager.ActivityStackManager

/**
 * @Description 工单详情视图
 */
class DemandDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VirtualViewGroup(context, attrs, defStyleAttr) {

    private val binding: LayoutDemandDetailBinding =
        LayoutDemandDetailBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindOrder(order: OrderDetailRes, orderDetailFrag: OrderDetailFragment) {
        binding.cardCount5.run {
            tvTitle.text = ""
            column1.elementVB.run {
                if (UserInfo.isBoss) {
                    tvTitle.text = ""
                } else {
                    tvTitle.text = ""
                }
                tvContent.text = order.address
                if (UserInfo.isWorker && (order.status == OrderStatusByBoss.CANCELED.status || order.status == OrderStatusByBoss.RECRUITING.status)) {
                    ivRightIcon.visibility = View.GONE
                } else {
                    ivRightIcon.layoutParams = LinearLayout.LayoutParams(SizeUtils.scaleToIntPx(50f), SizeUtils.scaleToIntPx(20f))
                    ivRightIcon.visibility = View.VISIBLE
                    ivRightIcon.setImageResource(R.drawable.icon_boss_work_info_location)
                    ivRightIcon.setOnShakeLessClickListener {
                        Router.fromContext(context).apply {
                            withPath("map_navigation/")
                            withParams {
                                putString("coordinate", order.coordinate)
                                putString("address", order.address)
                                putString("addressInfo", order.addressInfo)
                            }
                            navigate()
                        }
                    }
                }
                tvVerticalLine.visibility = View.GONE
            }
            if (UserInfo.isBoss) {
                column2.visibility = View.VISIBLE
                column2.setTitleContent("", order.addressInfo)
            } else {
                column2.visibility = View.GONE
            }
            column3.setTitleContent("", order.construction)
            column4.setTitleContent("", order.profession)
            column5.setTitleContent("", order.skillsName.joinToString(","))
        }

        binding.sclPersonnel.isVisible = UserInfo.isBoss && order.status == OrderStatusByBoss.RECRUITING.status && order.responseNumber > 0
        if (binding.sclPersonnel.isVisible) {
            val spanText : SpannableString = SpannableString("")
            spanText.setSpan(ThemeUnderlineSpan(), 0, spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding.ivAvatarName.text = spanText
            binding.ivAvatarCount.text = "${order.responseNumber}人待签约，去处理"
            setAvatars(binding.rvWorkerAvatar, order.responsePeople)
        }

        binding.cardCount4.run {
            tvTitle.text = ""
            column1.setTitleContent("", order.startTime)
            column2.setTitleContent("", order.endTime)
            column3.setTitleContent("", "${order.number}")
            if (order.profession == "") {
                column4.visibility = View.VISIBLE
                column4.setTitleContent("", if (order.isCertificate == 0L) "" else "")
            } else {
                column4.visibility = View.GONE
            }
        }
        binding.odctvTakeOrdersType.visibility = View.VISIBLE
        binding.odctvTakeOrdersType.setTitleContent("", order.receivingTypeText)

        binding.cardCount4Extra.run {
            tvTitle.text = ""
            column1.setTitleContent("", order.outerPackName)
            if (order.outerPack == WorkType.DEMAND_POINT_WORK.status) {
                column2.visibility = View.VISIBLE
                column2.setTitleContent("", "${order.commencementDays}")
            } else {
                column2.visibility = View.GONE
            }
            column3.visibility = View.GONE
            if (order.outerPack == 0L) {
                val builder = SpannableStringBuilder("${order.money}")
                if (order.negotiable) {
                    builder.addColorSpan("", findColor(R.color.color_string_1))
                }
                column4.setTitleContent("", builder)
            } else {
                val builder = SpannableStringBuilder("${order.money}")
                if (order.negotiable) {
                    builder.addColorSpan("", findColor(R.color.color_string_1))
                }
                column4.setTitleContent("", builder)
            }
        }

        if (order.requirement.isEmpty() && order.files.isEmpty() && order.videos.isEmpty()) {
            binding.includeOtherInfo.root.visibility = View.GONE
        } else {
            binding.includeOtherInfo.run {
                tvTitle.text = ""
                if (order.requirement.isEmpty()) {
                    column1.visibility = View.GONE
                } else {
                    column1.visibility = View.VISIBLE
                    column1.setTitleContent("", order.requirement)
                }

                if (order.files.isEmpty()) {
                    firstContainer.visibility = View.GONE
                } else {
                    firstContainer.visibility = View.VISIBLE
                    recyclerView.layoutManager = GridLayoutManager(context, 5)
                    recyclerView.adapter = DesignPicAdapter().apply {
                        if (order.files.isNotEmpty()) {
                            i0(order.files.split(","))
                            setOnItemShakeLessClickListener { _, position ->
                                val preview = ImagePreview.with(ActivityStackManager.getTopActivity())
                                preview.setImageList(order.files.split(",").map { MediaInfo.createImage(it) })
                                preview.setIndex(position)
                                preview.setShowIndicator(true)
                                preview.setIndicatorType(ImagePreview.IndicatorType.Number)
                                preview.show()
                            }
                        }
                    }
                }

                rlVideo.isVisible = order.videos.isNotEmpty()
                if (rlVideo.isVisible) {
                    rvVideo.layoutManager = GridLayoutManager(context, 5)
                    rvVideo.adapter = DesignPicAdapter().apply {
                        setShowPlay(true)
                        i0(listOf(order.videos))
                        setOnItemShakeLessClickListener { _, _ ->
                            PictureSelector.create(orderDetailFrag).externalPictureVideo(order.videos)
                        }
                    }
                }
            }
        }

        binding.includeOrderInfo.ivTips.isVisible = UserInfo.isBoss
        binding.includeOrderInfo.ivTips.setOnShakeLessClickListener {
            Router.fromContext(context).apply {
                withPath("")
                withParams {
                    putString("url", order.orderEnsureUrl)
                    putBoolean("innerBusiness", true)
                }
                navigate()
            }
        }

        if (UserInfo.isBoss) {
            binding.includeContact.root.visibility = View.VISIBLE
            binding.includeContact.run {
                tvTitle.text = ""
                column1.setTitleContent("", order.userName)
                column2.setTitleContent("", order.mobile)
            }
            binding.includeOrderInfo.run {
                tvTitle.text = ""
                column1.elementVB.run {
                    tvTitle.text = ""
                    tvContent.text = order.id
                    tvVerticalLine.visibility = View.VISIBLE
                    tvAction.visibility = View.VISIBLE
                    tvAction.text = ""
                    tvAction.setOnShakeLessClickListener {
                        ClipboardUtils.copyText(column1.elementVB.tvContent.text.toString())
                    }
                }
                column2.setTitleContent("", order.createTime)
                column4.setTitleContent("", "${order.total}")
                tvPrepaidMoney.isVisible = order.advanceCharge.parseDoubleWithPrecision() > 0
                llLastLine.isVisible = tvPrepaidMoney.isVisible
                if (tvPrepaidMoney.isVisible) {
                    tvPrepaidMoney.text = "${order.advanceCharge}"
                }
                column3.isVisible = order.status == OrderStatusByBoss.COMPLETED.status || order.status == OrderStatusByBoss.CANCELED.status
                column5.isVisible = order.status != OrderStatusByBoss.CANCELED.status
                column5.setTitleContent("", order.orderTime)
                if (order.status == OrderStatusByBoss.GOING.status) {
                    column4.elementVB.run {
                        tvVerticalLine.visibility = View.VISIBLE
                        tvAction.text = ""
                        tvAction.visibility = View.VISIBLE
                        tvAction.setOnShakeLessClickListener {
                            Router.fromContext(context).apply {
                                withPath("order/price_detail/")
                                withParams {
                                    putString("orderId", order.id)
                                }
                                navigate()
                            }
                        }
                    }
                } else if (order.status == OrderStatusByBoss.COMPLETED.status) {
                    column3.setTitleContent("", order.actionTime)
                    column4.elementVB.run {
                        tvVerticalLine.visibility = View.VISIBLE
                        tvAction.text = ""
                        tvAction.visibility = View.VISIBLE
                        tvAction.setOnShakeLessClickListener {
                            Router.fromContext(context).apply {
                                withPath("order/price_detail/")
                                withParams {
                                    putString("orderId", order.id)
                                }
                                navigate()
                            }
                        }
                    }
                } else if (order.status == OrderStatusByBoss.CANCELED.status) {
                    column3.setTitleContent("", order.actionTime)
                }
            }
        } else {
            //对接信息
            if (order.status == OrderStatusByBoss.RECRUITING.status) {
                binding.includeDockingOrderInfo.root.visibility = View.VISIBLE
                binding.includeDockingOrderInfo.run {
                    tvWage.text = "${order.initOrderAmount}"
                    tvDays.text = "${order.commencementDays}"
                    stvWorkType.text = order.outerPackName
                    if (order.outerPack == WorkType.DEMAND_POINT_WORK.status) {
                        GroupStartWork.visibility = View.VISIBLE
                    } else {
                        GroupStartWork.visibility = View.GONE
                    }
                }
            } else {
                binding.includeDockingOrderInfo.root.visibility = View.GONE
            }

            binding.includeContact.root.visibility = View.GONE
            binding.includeOrderInfo.run {
                tvTitle.text = ""
                column1.elementVB.run {
                    tvTitle.text = ""
                    val builder = SpannableStringBuilder("${order.initOrderAmount}")
                    if (order.negotiable) {
                        builder.addColorSpan("", findColor(R.color.color_string_1))
                    }
                    tvContent.text = builder
                    tvContent.setTextColor(findColor(R.color.color_string_2))
                }
                column2.visibility = View.GONE
                column3.visibility = View.GONE
                column4.visibility = View.GONE
                llLastLine.visibility = View.GONE
                tvPrepaidMoney.visibility = View.GONE
            }
            setWorkerTop(order)
            setSpecification(order.platformSpecificationRspDtoList)
        }
    }

    private fun setAvatars(view: RecyclerView, list: ArrayList<ResponsePeopleRes>) {
        val adapter: BaseQuickAdapter<String, BaseViewHolder> = AvatarAdapter()
        // 超过5人时只展示前4个头像，末尾追加一个空项
        val result = if (list.size > 5) {
            list.subList(0, 4).map { it.icon }.toMutableList().apply { add("") }
        } else {
            list.map { it.icon }.toMutableList()
        }
        adapter.setNewData(result)
        adapter.l0 { _, _, _ -> binding.sclPersonnel.performClick() }
        view.adapter = adapter
    }

    private fun setSpecification(list: List<PlatformSpecificationRspDtoRes>?) {
        if (list.isNullOrEmpty()) {
            binding.includeNorm.root.visibility = View.GONE
        } else {
            binding.includeNorm.run {
                root.visibility = View.VISIBLE
                tvTitle.text = ""
                container.removeAllViews()
                list.forEachIndexed { index, res ->
                    TextView(context).also { view ->
                        val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        view.text = res.name
                        layoutParam.bottomMargin = SizeUtils.scaleToIntPx(16f)
                        if (index != list.size) {
                            view.layoutParams = layoutParam
                        }
                        view.textSizePx(SizeUtils.scaleToIntPx(18f))
                        view.setTextColor(findColor(R.color.color_string_2))
                        view.setOnShakeLessClickListener {
                            Router.fromContext(view.context).apply {
                                withPath("")
                                withParams {
                                    putString("url", res.url)
                                    putString("title", res.name)
                                    putBoolean("innerBusiness", false)
                                }
                                navigate()
                            }
                        }
                        container.addView(view)
                    }
                }
            }
        }
    }

    private fun setWorkerTop(res: OrderDetailRes) {
        binding.userInfo.run {
            root.visibility = View.VISIBLE
            tvUserName.text = res.userName

            //距离
            val addressString: String = if (res.distance.isEmpty()) {
                res.address
            } else {
                "${res.address}${res.distance}"
            }
            val addressBuilder = SpannableStringBuilder(addressString)
            if (addressString.indexOf("|") >= 0) {
                addressBuilder.setSpan(
                    ForegroundColorSpan(
                        this@DemandDetailView.findColor(R.color.color_base_1)
                    ), addressString.indexOf("|"), addressString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            tvUserAddressInfo.text = addressBuilder
            tvUserAddress.visibility = View.GONE
            ivUserGoHere.visibility = View.GONE
            ivUserImg.loadUrl(res.icon, R.drawable.avatar_default)
        }
    }

    override val rootViewBinding: View
        get() = binding.root

    fun setSwitchFragmentListener(click: () -> Unit) {
        binding.sclPersonnel.setOnShakeLessClickListener { click() }
    }
}
