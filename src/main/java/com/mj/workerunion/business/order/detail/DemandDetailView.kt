/*
 * Fills a single order-detail layout from an OrderDetailRes, showing a different set of cards to
 * bosses and to workers as UserInfo reports. Data goes one way: bindOrder reads the order and
 * writes text, visibility, adapters and click listeners onto the inflated binding. It hands off to
 * setAvatars, setWorkerTop and setSpecification for the parts that need their own building. Taps
 * do not change the order; they leave through Router paths, the image preview, PictureSelector or
 * the clipboard. The response-people strip shares one click target, contentLayout, whose action
 * comes from setSwitchFragmentListener.
 */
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
import activity.stack.ActivityStack

/**
 * @Description 工单详情视图
 */
class DemandDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VirtualViewGroup(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view at construction, so every card exists before bindOrder
     * runs; rootViewBinding exposes its root.
     */
    private val binding: LayoutDemandDetailBinding =
        LayoutDemandDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Binds every card from one order in a single pass; orderDetailFrag is used only as the host
     * for video playback.
     */
    fun bindOrder(order: OrderDetailRes, orderDetailFrag: OrderDetailFragment) {
        binding.cardCount5.run {
            textView.text = ""
            column1.elementVB.run {
                if (UserInfo.isWorker) {
                    itemStoreNameL.text = ""
                } else {
                    itemStoreNameL.text = ""
                }
                itemTimeL.text = order.address
                // A worker gets no navigation icon while the order is canceled or still
                // recruiting; in every other case the icon appears and opens the map route with
                // the order's coordinate and address fields.
                if (UserInfo.isWorker && (order.status == OrderStatusByBoss.CANCELED.status || order.status == OrderStatusByBoss.RECRUITING.status)) {
                    image.visibility = View.GONE
                } else {
                    // Sets a fixed scaled size of 50 by 20 for the icon before showing it,
                    // replacing whatever layout params the layout gave it.
                    image.layoutParams = LinearLayout.LayoutParams(SizeUtils.scaleToIntPx(50f), SizeUtils.scaleToIntPx(20f))
                    image.visibility = View.VISIBLE
                    image.setImageResource(R.drawable.icon_boss_work_info_location)
                    image.setOnShakeLessClickListener {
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
                itemStoreTimeL.visibility = View.GONE
            }
            // The detailed address row is for bosses only and is hidden for workers.
            if (UserInfo.isBoss) {
                column2.visibility = View.VISIBLE
                column2.setTitleAndContent("", order.addressInfo)
            } else {
                column2.visibility = View.GONE
            }
            column3.setTitleAndContent("", order.construction)
            column4.setTitleAndContent("", order.profession)
            column5.setTitleAndContent("", order.skillsName.joinToString(","))
        }

        // The response strip needs all three: a boss, a recruiting order and at least one
        // responder, so a recruiting order with responseNumber 0 keeps it hidden.
        binding.contentLayout.isVisible = UserInfo.isBoss && order.status == OrderStatusByBoss.RECRUITING.status && order.responseNumber > 0
        if (binding.contentLayout.isVisible) {
            val spanText : SpannableString = SpannableString("")
            // Underlines the whole title with the themed span; INCLUSIVE_INCLUSIVE lets the
            // underline stretch to text added at either end.
            spanText.setSpan(ThemeUnderlineSpan(), 0, spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding.titleText.text = spanText
            binding.iconView.text = "${order.responseNumber}人待签约，去处理"
            setAvatars(binding.recycler, order.responsePeople)
        }

        binding.cardCount4.run {
            textView.text = ""
            column1.setTitleAndContent("", order.startTime)
            column2.setTitleAndContent("", order.endTime)
            column3.setTitleAndContent("", "${order.number}")
            if (order.profession == "") {
                column4.visibility = View.VISIBLE
                column4.setTitleAndContent("", if (order.isCertificate == 0L) "" else "")
            } else {
                column4.visibility = View.GONE
            }
        }
        binding.column2Text.visibility = View.VISIBLE
        binding.column2Text.setTitleAndContent("", order.receivingType_2)

        binding.cardCount4Extra.run {
            textView.text = ""
            column1.setTitleAndContent("", order.outerPackName)
            // Commencement days show only for DEMAND_POINT_WORK orders; other outer-pack types
            // hide the row.
            if (order.outerPack == WorkType.DEMAND_POINT_WORK.status) {
                column2.visibility = View.VISIBLE
                column2.setTitleAndContent("", "${order.commencementDays}")
            } else {
                column2.visibility = View.GONE
            }
            column3.visibility = View.GONE
            if (order.outerPack == 0L) {
                // For a negotiable order a colored suffix is appended after the money value;
                // otherwise the plain amount is shown.
                val builder = SpannableStringBuilder("${order.money}")
                if (order.negotiable) {
                    builder.addColorSpan("", findColor(R.color.color_string_1))
                }
                column4.setTitleAndContent("", builder)
            } else {
                val builder = SpannableStringBuilder("${order.money}")
                if (order.negotiable) {
                    builder.addColorSpan("", findColor(R.color.color_string_1))
                }
                column4.setTitleAndContent("", builder)
            }
        }

        // The attachment card is hidden only when requirement text, files and videos are all
        // empty; otherwise each of its three parts is toggled on its own.
        if (order.requirement.isEmpty() && order.files.isEmpty() && order.videos.isEmpty()) {
            binding.cardImg.root.visibility = View.GONE
        } else {
            binding.cardImg.run {
                titleView.text = ""
                if (order.requirement.isEmpty()) {
                    firstColumn.visibility = View.GONE
                } else {
                    firstColumn.visibility = View.VISIBLE
                    firstColumn.setTitleAndContent("", order.requirement)
                }

                if (order.files.isEmpty()) {
                    firstContainer.visibility = View.GONE
                } else {
                    firstContainer.visibility = View.VISIBLE
                    // Images are laid out five per row.
                    firstRecyclerView.layoutManager = GridLayoutManager(context, 5)
                    firstRecyclerView.adapter = DesignPicAdapter().apply {
                        if (order.files.isNotEmpty()) {
                            // files is a comma-separated list, so "a.jpg,b.jpg" gives two
                            // thumbnails; tapping the second opens the full-screen preview at
                            // index 1 with a numeric indicator.
                            setNewData(order.files.split(","))
                            setOnItemShakeLessClickListener { _, position ->
                                val preview = ImagePreview.with(ActivityStack.getTopActivity()!!)
                                preview.setImageList(order.files.split(",").map { MediaInfo.createImage(it) })
                                preview.setIndex(position)
                                preview.setShowIndicator(true)
                                preview.setIndicatorType(ImagePreview.IndicatorType.Number)
                                preview.start()
                            }
                        }
                    }
                }

                secondContainer.isVisible = order.videos.isNotEmpty()
                if (secondContainer.isVisible) {
                    secondRecyclerView.layoutManager = GridLayoutManager(context, 5)
                    secondRecyclerView.adapter = DesignPicAdapter().apply {
                        setShowPlay(true)
                        // videos holds one entry that is wrapped as a one-item list; tapping it
                        // plays that video through PictureSelector, hosted by the fragment.
                        setNewData(listOf(order.videos))
                        setOnItemShakeLessClickListener { _, _ ->
                            PictureSelector.create(orderDetailFrag).externalPictureVideo(order.videos)
                        }
                    }
                }
            }
        }

        // The guarantee link is shown only to bosses; its click opens the route with
        // orderEnsureUrl and marks it as inner business.
        binding.cardLast.iconView.isVisible = UserInfo.isBoss
        binding.cardLast.iconView.setOnShakeLessClickListener {
            Router.fromContext(context).apply {
                withPath("")
                withParams {
                    putString("url", order.orderEnsureUrl)
                    putBoolean("innerBusiness", true)
                }
                navigate()
            }
        }

        // Boss branch: shows the contact card and the full order-info card, whose rows depend on
        // the order status.
        if (UserInfo.isBoss) {
            binding.cardCount2.root.visibility = View.VISIBLE
            binding.cardCount2.run {
                textView.text = ""
                column1.setTitleAndContent("", order.userName)
                column2.setTitleAndContent("", order.mobile)
            }
            binding.cardLast.run {
                labelView.text = ""
                firstColumn.elementVB.run {
                    itemStoreNameL.text = ""
                    itemTimeL.text = order.id
                    itemStoreTimeL.visibility = View.VISIBLE
                    itemsValue.visibility = View.VISIBLE
                    itemsValue.text = ""
                    itemsValue.setOnShakeLessClickListener {
                        // Copies the text currently shown in the row, which is the order id set
                        // just above.
                        ClipboardUtils.copyText(firstColumn.elementVB.itemTimeL.text.toString())
                    }
                }
                secondColumn.setTitleAndContent("", order.createTime)
                fourthColumn.setTitleAndContent("", "${order.total}")
                // The advance-charge row and its container appear only when the parsed amount is
                // above zero; for example "0.00" hides both and "50" shows them.
                valueView.isVisible = order.advanceCharge.parseDoubleWithPrecision() > 0
                containerLayout.isVisible = valueView.isVisible
                if (valueView.isVisible) {
                    valueView.text = "${order.advanceCharge}"
                }
                // The action-time row is shown for completed or canceled orders, which are the two
                // branches below that fill it.
                thirdColumn.isVisible = order.status == OrderStatusByBoss.COMPLETED.status || order.status == OrderStatusByBoss.CANCELED.status
                // The order-time row is shown for every status except canceled.
                fifthColumn.isVisible = order.status != OrderStatusByBoss.CANCELED.status
                fifthColumn.setTitleAndContent("", order.orderTime)
                // Going and completed orders both get a price-detail link on the total row that
                // opens order/price_detail/ with the order id; completed also fills the action
                // time.
                if (order.status == OrderStatusByBoss.GOING.status) {
                    fourthColumn.elementVB.run {
                        itemStoreTimeL.visibility = View.VISIBLE
                        itemsValue.text = ""
                        itemsValue.visibility = View.VISIBLE
                        itemsValue.setOnShakeLessClickListener {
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
                    thirdColumn.setTitleAndContent("", order.actionTime)
                    fourthColumn.elementVB.run {
                        itemStoreTimeL.visibility = View.VISIBLE
                        itemsValue.text = ""
                        itemsValue.visibility = View.VISIBLE
                        itemsValue.setOnShakeLessClickListener {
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
                    thirdColumn.setTitleAndContent("", order.actionTime)
                }
            }
        } else {
            //对接信息
            if (order.status == OrderStatusByBoss.RECRUITING.status) {
                // Worker branch: the docking card appears only while the order is recruiting and
                // shows the initial amount, commencement days and pack name; its group row follows
                // the same point-work rule as the boss card.
                binding.dockingInfoWorker.root.visibility = View.VISIBLE
                binding.dockingInfoWorker.run {
                    nameView.text = "${order.initOrderAmount}"
                    infoView.text = "${order.commencementDays}"
                    tagView.text = order.outerPackName
                    if (order.outerPack == WorkType.DEMAND_POINT_WORK.status) {
                        groupView.visibility = View.VISIBLE
                    } else {
                        groupView.visibility = View.GONE
                    }
                }
            } else {
                binding.dockingInfoWorker.root.visibility = View.GONE
            }

            // Workers never see the contact card, and the info card is cut down to the amount row
            // alone.
            binding.cardCount2.root.visibility = View.GONE
            binding.cardLast.run {
                labelView.text = ""
                firstColumn.elementVB.run {
                    itemStoreNameL.text = ""
                    // Amount text gets the same negotiable suffix as the boss view and is drawn in
                    // color_string_2.
                    val builder = SpannableStringBuilder("${order.initOrderAmount}")
                    if (order.negotiable) {
                        builder.addColorSpan("", findColor(R.color.color_string_1))
                    }
                    itemTimeL.text = builder
                    itemTimeL.setTextColor(findColor(R.color.color_string_2))
                }
                secondColumn.visibility = View.GONE
                thirdColumn.visibility = View.GONE
                fourthColumn.visibility = View.GONE
                containerLayout.visibility = View.GONE
                valueView.visibility = View.GONE
            }
            // Workers also get the top user card and the specification links.
            setWorkerTop(order)
            setSpecification(order.platformSpecificationRspDtoList)
        }
    }

    /**
     * Fills the avatar row with one icon per responder. Above five responders it keeps only the
     * first four icons and adds an empty fifth item: 7 responders give 4 icons plus 1, while
     * exactly 5 give all 5 icons.
     */
    private fun setAvatars(view: RecyclerView, list: ArrayList<ResponsePeopleRes>) {
        val adapter: BaseQuickAdapter<String, BaseViewHolder> = AvatarAdapter()
        // 超过5人时只展示前4个头像，末尾追加一个空项
        val result = if (list.size > 5) {
            list.subList(0, 4).map { it.icon }.toMutableList().apply { add("") }
        } else {
            list.map { it.icon }.toMutableList()
        }
        adapter.setNewData(result)
        // Tapping any avatar forwards a click to contentLayout, so it runs whatever
        // setSwitchFragmentListener installed at the time of the tap.
        adapter.setOnItemClickListener { _, _, _ -> binding.contentLayout.performClick() }
        view.adapter = adapter
    }

    /**
     * A null or empty list hides the specification card. Otherwise it builds one clickable
     * TextView per entry, and each opens that entry's url with its name as the title.
     */
    private fun setSpecification(list: List<PlatformSpecificationRspDtoRes>?) {
        if (list.isNullOrEmpty()) {
            binding.dockingCommonCard.root.visibility = View.GONE
        } else {
            binding.dockingCommonCard.run {
                root.visibility = View.VISIBLE
                titleText.text = ""
                // Clears old rows first so binding again does not stack duplicate links.
                container.removeAllViews()
                list.forEachIndexed { index, res ->
                    TextView(context).also { view ->
                        val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        view.text = res.name
                        // Every row except the last gets a scaled bottom margin of 16, so there is
                        // spacing between rows but none after the final one.
                        if (index != list.size - 1) {
                            layoutParam.bottomMargin = SizeUtils.scaleToIntPx(16f)
                        }
                        view.layoutParams = layoutParam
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

    /**
     * Fills the worker-side user card with the name, the address line with distance, and the
     * avatar; the address and badge rows are hidden.
     */
    private fun setWorkerTop(res: OrderDetailRes) {
        binding.userInfo.run {
            root.visibility = View.VISIBLE
            tvName.text = res.userName

            //距离
            val addressString: String = if (res.distance.isEmpty()) {
                // The distance is appended straight after the address with no separator added
                // here.
                res.address
            } else {
                "${res.address}${res.distance}"
            }
            val addressBuilder = SpannableStringBuilder(addressString)
            // Everything from the first "|" to the end is colored color_base_1. For example, "Road
            // 5|3km" colors "|3km", and a string without "|" stays uncolored.
            if (addressString.indexOf("|") >= 0) {
                addressBuilder.setSpan(
                    ForegroundColorSpan(
                        this@DemandDetailView.findColor(R.color.color_base_1)
                    ), addressString.indexOf("|"), addressString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            tvPhone.text = addressBuilder
            tvUserAddress.visibility = View.GONE
            ivBadge.visibility = View.GONE
            // Loads the avatar from its URL and falls back to avatar_default.
            ivAvatar.loadUrl(res.icon, R.drawable.avatar_default)
        }
    }

    override val rootViewBinding: View
        get() = binding.root

    /**
     * Sets the action for taps on the response strip; avatar taps reach the same action through
     * performClick.
     */
    fun setSwitchFragmentListener(click: () -> Unit) {
        binding.contentLayout.setOnShakeLessClickListener { click() }
    }
}
