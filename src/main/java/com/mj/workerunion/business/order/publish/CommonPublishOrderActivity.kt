/*
 * Drives a shared order-publishing form: every dialog, picker and input listener writes its choice
 * into one mutable publishOrder and refreshes the matching row in binding. Most edits then call
 * getCalculateAdvanceCharge, which waits 300 ms before asking the subclass for an advance charge,
 * and only once the profession, both dates, a head count of at least one, a package type and a
 * price are all set. Submitting runs hasFormError, then checkFormError, and then submitOrder.
 * submitOrder either calls onMediaUploaded at once or uploads images and videos first, and the two
 * upload observers together decide which finished upload triggers onMediaUploaded. Subclasses
 * supply the extra validation, initial data loading, charge request and the final submit.
 */
package com.mj.workerunion.business.order.publish

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.LocationUtils
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.data.FlowItemBean
import com.mj.common.ui.data.FlowItemBeanFactory
import com.mj.common.ui.upload.UploadImagesVM
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.findColor
import com.mj.common.utils.postDelayedReplacing
import com.mj.common.utils.parseDoubleWithPrecision
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toSafeDouble
import com.mj.common.utils.parseIntSafe
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.home.data.LocationBean
import com.mj.workerunion.business.order.data.PublishOrderBean
import com.mj.workerunion.business.order.data.WorkType
import com.mj.workerunion.business.order.publish.vm.PublishOrderVM
import com.mj.workerunion.databinding.ActHomePublishOrderNewBinding
import com.mj.workerunion.misc.DecimalInputFilter
import com.mj.workerunion.misc.NetErrorHandler
import com.mj.workerunion.misc.toLocationBean
import java.util.Calendar

/**
 * 发单页面的公共逻辑，子类实现校验、数据加载、预付款计算和提交
 */
abstract class CommonPublishOrderActivity : TitleAndLoadingActivity() {

    /**
     * Lazy so the same inflated layout is returned by createContentBinding and used by every
     * listener below.
     */
    protected val binding by lazy { ActHomePublishOrderNewBinding.inflate(layoutInflater) }

    /**
     * Both view models come from the activity-scoped provider, so they live as long as this
     * activity.
     */
    protected val publishViewModel by ViewModelDelegate(PublishOrderVM::class) { getActivityViewModelProvider() }
    private val imageViewModel by ViewModelDelegate(UploadImagesVM::class) { getActivityViewModelProvider() }

    // 超过该小时后，最早可选日期顺延一天
    private val cutoffHour = 21

    /**
     * Single source of truth for the order being built; dialogs, pickers, validation and the
     * charge calculation all read and write this one instance.
     */
    protected val publishOrder: PublishOrderBean = PublishOrderBean()

    val processDialog by lazy {
        ProcessRequirementsDialog(this).apply {
            // Stores the three selected ids; skill ids are comma-joined, and a null id becomes an
            // empty segment.
            onConfirm = { bigType, smallType, skillList ->
                publishOrder.constructionId = bigType.id
                publishOrder.professionId = smallType.id
                publishOrder.skillsId = skillList.joinToString(",") { it.id ?: "" }
                binding.soiJoinTime.setValueText("${bigType.name},${smallType.name},${skillList.joinToString(",") { it.name ?: "" }}")
                if (binding.soiRequiredNum.getItemValue().isNotEmpty()) {
                    // Rewrites the requirement row only if it already shows something, so an
                    // untouched row stays blank.
                    binding.soiRequiredNum.setValueText("施工要求:${publishOrder.requirement}")
                }
                // 仅当所有技能都允许指派工人时才显示接单类型
                binding.sifSelectLyersp.isVisible = if (skillList.filter { it.assignWorker }.size == skillList.size) {
                    true
                } else false
                // 重新计算预付款
                getCalculateAdvanceCharge()
            }
        }
    }
    val constructionDialog by lazy {
        ConstructionInformationDialog(this, publishOrder).apply {
            // The image and video lists are always stored and displayed, but the requirement text
            // row is only updated when the text is non-empty.
            submitCallback = { riference, imageList, videoList ->
                publishOrder.requirement = riference
                publishOrder.upImgPath = imageList
                if (riference.isNotEmpty()) {
                    binding.soiRequiredNum.setValueText("施工要求:$riference")
                }
                publishOrder.videos = videoList
                binding.soiRequiredNum.setImg(imageList)
                binding.soiRequiredNum.setVideo(videoList)
                // 重新计算预付款
                getCalculateAdvanceCharge()
            }
        }
    }
    val contactDialog by lazy {
        SivContactInformationDialog(this, publishOrder).apply {
            // Writes to the dialog's own publishOrderBean, not directly to publishOrder, and shows
            // name and phone separated by three spaces.
            confirmCallback = { userName, userPhone ->
                publishOrderBean.userName = userName
                publishOrderBean.mobile = userPhone
                binding.soiZiShu.setValueText("$userName   $userPhone")
            }
        }
    }
    /**
     * One loading dialog reflects both the order commit and the upload commits, since
     * initListeners subscribes it to each view model.
     */
    val loadingDialog by lazy { ProgressLoadingStateDialog.create(this) }

    /**
     * Passes isNow = true, so when the delayed post fires it requests the charge directly instead
     * of posting itself again.
     */
    private val calculateChargeTask = Runnable { getCalculateAdvanceCharge(true) }

    // 本次提交的图片、视频是否已上传完成
    private var imagesUploaded = false
    /**
     * Both flags are cleared in submitOrder before uploads start, and each upload observer sets
     * its own flag, so the second upload to finish can tell the first one is done.
     */
    private var videosUploaded = false

    /**
     * A result that is missing or is not a LocationBean is ignored; otherwise the same six fields
     * and three views as in applyLocation are filled.
     */
    private val addressPicker = registerResult(onSuccess = { intent ->
        (intent.getParcelableExtra<Parcelable>("address_data") as? LocationBean)?.let { bean ->
            publishOrder.apply {
                address = bean.name
                addressInfo = bean.address
                area = bean.area
                city = bean.city
                coordinate = bean.latLngString
                province = bean.province
            }
            binding.tvSj.text = bean.name
            binding.etContent.setText(bean.address)
            binding.tvZt.text = "${bean.province}${bean.city}${bean.area}"
        }
    })

    override fun createContentBinding(): ViewBinding = binding

    override fun initListeners() {
        // The block given to bindInitLoadingEvent repeats the three loads below, so a reload
        // through the loading state fetches the same data again.
        bindInitLoadingEvent(publishViewModel) {
            publishViewModel.loadProfessionList()
            publishViewModel.loadTipUrl()
            loadInitialData()
        }
        loadingDialog.observeCommit(this, publishViewModel.commitData)
        loadingDialog.observeCommit(this, imageViewModel.commitData)
        publishViewModel.loadProfessionList()
        publishViewModel.loadTipUrl()
        loadInitialData()
        publishViewModel.errorEvent.observe(this) { bus ->
            NetErrorHandler.handleBusinessError(this, bus)
        }
        // If several site crafts contain the profession named 水电, the later one in the list
        // overwrites hydropowerId.
        publishViewModel.siteCraftList.observe(this) { data ->
            // 记录"水电"工种的 id
            data.forEach { siteCraft ->
                val hydropower = siteCraft.constructionList?.firstOrNull { it.professionName == "水电" }
                if (hydropower != null) {
                    publishOrder.hydropowerId = hydropower.professionId
                }
            }

            // Runs after every list emission, so the form is rebuilt once the craft data needed to
            // resolve names has arrived.
            refreshFormFromOrder()
        }

        // 图片和视频都上传完成后才提交
        imageViewModel.images.observe(this) {
            // An empty result means the upload failed; the failure is shown and nothing is
            // submitted.
            if (it.isEmpty()) {
                loadingDialog.showText("上传图片失败，请稍后再试", true, ProgressLoadingStateDialog.DialogState.FAIL)
                return@observe
            }
            // Whichever upload finishes last submits: this waits until the videos of the current
            // submission have been uploaded. Without selected videos, the images alone trigger
            // submission.
            imagesUploaded = true
            if (publishOrder.videos.isNotEmpty() && !videosUploaded) return@observe

            // The video string is taken from the other view model's latest value and becomes empty
            // when nothing has been emitted yet.
            onMediaUploaded(it.joinToString(","), imageViewModel.videos.value?.joinToString(",") ?: "")
        }

        imageViewModel.videos.observe(this) {
            if (it.isEmpty()) {
                // An empty video list only counts as a failure when videos were selected; either
                // way this observer stops there.
                if (publishOrder.videos.isNotEmpty()) loadingDialog.showText("上传视频失败，请稍后再试", true, ProgressLoadingStateDialog.DialogState.FAIL)
                return@observe
            }
            videosUploaded = true
            // Mirror of the image rule: waits for the images of this submission if any were
            // selected, otherwise submits on videos alone.
            if (publishOrder.upImgPath.isNotEmpty() && !imagesUploaded) return@observe
            onMediaUploaded(imageViewModel.images.value?.joinToString(",") ?: "", it.joinToString(","))
        }
        // 子类扩展观察
        observeSubclassData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("我要发单")
        titleBar.setRightText("帮助", findColor(R.color.color_666666))
        // Help opens the web page with innerBusiness false, while openWebPage below passes true.
        titleBar.onRightClick = {
            with(Router.fromContext(this)) {
                withPath("common_webview_page/")
                withParams {
                    putString("url", UrlConfig.orderNeedHelpUrl)
                    putBoolean("innerBusiness", false)
                }
                navigate()
            }
        }
        binding.soiJoinTime.setOnShakeLessClickListener {
            // Nothing opens until the craft list has loaded, because the dialog needs it to build
            // its choices.
            publishViewModel.siteCraftList.value?.let { data ->
                processDialog.showWithData(data, publishOrder)
            }
        }
        binding.soiRequiredNum.setOnShakeLessClickListener {
            constructionDialog.show()
        }
        binding.soiZiShu.setOnShakeLessClickListener {
            contactDialog.show()
        }
        binding.tvSj.setOnShakeLessClickListener {
            with(addressPicker) {
                withPath("home/select_map_address/")
                launch()
            }
        }
        // 发布按钮：先校验表单再提交
        binding.stvConfirm.setOnShakeLessClickListener {
            if (hasFormError()) return@setOnShakeLessClickListener
            submitOrder()
        }
        binding.stvPlans.setOnShakeLessClickListener {
            if (hasFormError()) return@setOnShakeLessClickListener
            submitOrder()
        }
        // 重新定位
        binding.tvDesc.setOnShakeLessClickListener {
            LocationUtils.requestLocationFromActivity(this@CommonPublishOrderActivity) { location ->
                applyLocation(LocationBean.CREATOR.toLocationBean(location))
            }
        }
        binding.cu.setOnCheckedChangeListener { _, isChecked ->
            publishOrder.negotiable = isChecked
        }

        // When the deposit tip has not loaded yet, the tap only reloads it with the flag true, and
        // a second tap is needed to open the page.
        binding.viewPrice2.imgHitListener = {
            publishViewModel.depositTip.value?.let { res ->
                openWebPage(res.orderEnsureUrl)
            } ?: kotlin.run {
                publishViewModel.loadTipUrl(true)
            }
        }
        binding.imgFreeShow.setOnShakeLessClickListener {
            publishViewModel.depositTip.value?.let { res ->
                openWebPage(res.orderEnsureUrl)
            } ?: kotlin.run {
                publishViewModel.loadTipUrl(true)
            }
        }
        // 外包类型
        val packageTypeList = mutableListOf<FlowItemBean>().apply {
            add(FlowItemBeanFactory.createContractorJob())
            add(FlowItemBeanFactory.createHourlyJob())
        }
        binding.viewTenancySelectType.setFlowDataList(packageTypeList)
        binding.viewTenancySelectType.setOnSelectChangeListener { _, _, index ->
            if (index == 0) {
                binding.epiView.setLeftText("报价(每人):")
            } else {
                binding.epiView.setLeftText("报价(每人/每天):")
            }
            // The selected item's id string is converted to a Long; outerPack stays -1 until a
            // selection is made, which blocks the charge calculation.
            binding.viewTenancySelectType.getSelectFlowItem()?.id?.let { publishOrder.outerPack = it.toLong() }
            getCalculateAdvanceCharge()
        }
        // 接单类型
        val receiveType = mutableListOf<FlowItemBean>().apply {
            add(FlowItemBeanFactory.createGrabOrdersType())
            add(FlowItemBeanFactory.createAssignType())
        }
        binding.sifSelectLyersp.setFlowDataList(receiveType)
        binding.sifSelectLyersp.setOnSelectChangeListener { _, _, _ ->
            binding.sifSelectLyersp.getSelectFlowItem()?.id?.let { publishOrder.receivingType = it.toLong() }
            getCalculateAdvanceCharge()
        }
        // 开工、结束时间
        binding.tvTenancyT.setOnShakeLessClickListener {
            // Each picker gets the other end's current text so it can bound its own range.
            showDatePicker(binding.tvTenancyT, binding.tvTenancyTt.text.toString(), true)
        }
        binding.tvTenancyTt.setOnShakeLessClickListener {
            showDatePicker(binding.tvTenancyTt, binding.tvTenancyT.text.toString(), false)
        }
        // 人数
        binding.viewSelectYpcf.setListener {
            // Any count change updates number and recalculates, and at least one person is
            // required by both validation and the charge rule.
            publishOrder.number = binding.viewSelectYpcf.getCount().toLong()
            getCalculateAdvanceCharge()
        }
        // 天数变化时按开工日期推算结束日期
        binding.viewTenancySelectTypeCount.setListener {
            publishOrder.commencementDays = binding.viewTenancySelectTypeCount.getCount().toLong()
            // End date = start text + days via getCalendarAfterDays, written back as formatted
            // text, so the start date must be chosen for this to give a useful result.
            binding.tvTenancyTt.text = TimeUtils.formatTime(
                TimeUtils.getCalendarAfterDays(binding.tvTenancyT.text.toString(), publishOrder.commencementDays.toInt()).time.time
            )
            // 同时设置开始时间和结束时间
            publishOrder.startTime = binding.tvTenancyT.text.toString()
            publishOrder.endTime = binding.tvTenancyTt.text.toString()
            getCalculateAdvanceCharge()
        }
        // The price is stored as the raw string; the charge calculation only checks that it is
        // non-empty.
        binding.epiView.listener = { money ->
            publishOrder.money = money
            getCalculateAdvanceCharge()
        }
        // DecimalInputFilter is built with 8 and 2 and applied to the price field.
        binding.epiView.setFilters(arrayOf<InputFilter>(DecimalInputFilter(8, 2)))
        initView()
    }

    /**
     * 校验公共表单项，返回 true 表示校验失败
     */
    private fun hasFormError(): Boolean {
        // Checks run in form order and stop at the first failure; each error view is cleared as
        // soon as its check passes, so only one message shows at a time.
        if (binding.tvSj.text.isEmpty()) {
            binding.tvQx.showError("请选择工地位置")
            return true
        }
        binding.tvQx.hideError()
        if (binding.etContent.text.isEmpty()) {
            binding.tvQx.showError("请输入详细地址")
            return true
        }
        binding.tvQx.hideError()
        // Missing any of the three craft ids reopens the selection dialog instead of showing an
        // inline error, if the craft list is loaded.
        if (publishOrder.constructionId.isEmpty() || publishOrder.professionId.isEmpty() || publishOrder.skillsId.isEmpty()) {
            publishViewModel.siteCraftList.value?.let { data ->
                processDialog.showWithData(data, publishOrder)
            }
            return true
        }
        if (publishOrder.userName.isEmpty() || publishOrder.mobile.isEmpty()) {
            contactDialog.show()
            return true
        }
        if (binding.tvTenancyT.text.isEmpty()) {
            binding.tvTime.showError("请选择开工日期")
            return true
        }
        binding.tvTime.hideError()
        if (binding.tvTenancyTt.text.isEmpty()) {
            binding.tvQxT.showError("请选择结束日期")
            return true
        }
        binding.tvQxT.hideError()
        if (binding.viewTenancySelectType.getSelectFlowItem() == null) {
            binding.viewTenancySelectType.setError("请选择外包类型", R.color.color_main_alpha15)
            return true
        }
        binding.viewTenancySelectType.setError("")
        // The day count is only enforced while its view is visible.
        if (binding.viewTenancySelectTypeCount.visibility == View.VISIBLE && binding.viewTenancySelectTypeCount.getCount() < 1) {
            binding.viewTenancySelectTypeCount.setErrorTextView("所需天数最少为1天")
            return true
        }
        binding.viewTenancySelectTypeCount.setErrorTextView("")
        if (binding.viewSelectYpcf.getCount() < 1) {
            binding.viewSelectYpcf.setErrorTextView("所需人数最少1人")
            return true
        }
        binding.viewSelectYpcf.setErrorTextView("")
        if (binding.epiView.itemValue.isEmpty()) {
            "请输入报价".toast()
            return true
        }
        binding.epiView.setErrorTextView("")
        // Subclass rules run only after every shared check has passed.
        return checkFormError()
    }

    /**
     * 必填项齐全时计算预付款，否则清除；isNow 为 false 时延迟计算
     */
    private fun getCalculateAdvanceCharge(isNow: Boolean = false) {
        // All six fields must be set; number counts people and outerPack -1 means no package type
        // selected.
        if (publishOrder.professionId.isNotEmpty() && publishOrder.startTime.isNotEmpty() &&
            publishOrder.endTime.isNotEmpty() && publishOrder.number >= 1L && publishOrder.outerPack != -1L &&
            publishOrder.money.isNotEmpty()
        ) {
            // A DEMAND_POINT_WORK package with fewer than one day clears the charge even when
            // every other field is filled.
            if (publishOrder.commencementDays < 1L && publishOrder.outerPack == WorkType.DEMAND_POINT_WORK.status) {
                clearAdvanceCharge()
                return
            }
            if (isNow) {
                requestAdvanceCharge()
            } else {
                // Delayed calls share one Runnable, so a burst of edits leads to a request 300 ms
                // after posting instead of one per keystroke.
                postDelayedReplacing(300L, true, calculateChargeTask)
            }
            return
        }
        clearAdvanceCharge()
    }

    /**
     * 先上传图片和视频，没有附件时直接提交
     */
    fun submitOrder() {
        loadingDialog.reset()
        loadingDialog.show()
        // With no attachments, onMediaUploaded gets two empty strings and no upload observer is
        // involved.
        if (publishOrder.upImgPath.size <= 0 && publishOrder.videos.size <= 0) {
            onMediaUploaded("", "")
        } else {
            imagesUploaded = false
            videosUploaded = false
            // Only the url of each image and video entry is sent; videos go through compressVideo.
            imageViewModel.uploadImages("发布订单", publishOrder.upImgPath.map { it.url })
            imageViewModel.compressVideo("发布订单", publishOrder.videos.map { it.url })
        }
    }

    /**
     * 用已有订单数据回填表单
     */
    fun refreshFormFromOrder() {
        // Selections come from publishOrder, so they reflect any ids already stored before the
        // craft list arrived.
        binding.viewTenancySelectType.setSelectTypeId(publishOrder.outerPack.toString())
        binding.sifSelectLyersp.setSelectTypeId(publishOrder.receivingType.toString())
        // Prefers the publishOrder LiveData and falls back to modifyOrder; with neither, only the
        // defaults above are applied.
        val tempPublishOrder = publishViewModel.publishOrder.value ?: publishViewModel.modifyOrder.value
        val allData = publishViewModel.siteCraftList.value
        if (publishOrder.constructionId.isEmpty()) {
            val defaultData = allData?.find { it.defaultSelected }
            // When no construction is chosen yet, the craft flagged defaultSelected is used, or an
            // empty id if none is flagged.
            publishOrder.constructionId = defaultData?.id ?: ""
        }
        if (tempPublishOrder == null || allData.isNullOrEmpty()) return
        val siteCraft = allData.find { it.id == tempPublishOrder.constructionId }
        val constructionData =
            siteCraft?.constructionList?.find { it.professionId == tempPublishOrder.professionId }
        // Splitting an empty skillsId gives a single empty entry, so no skill matches and the
        // skill name becomes empty.
        val skillIds = tempPublishOrder.skillsId.split(",")
        val skillName = constructionData?.professionSkillsList?.filter { it.skillsId in skillIds }
            ?.joinToString(",") { it.skillsName }

        // 所选技能中有不可指派工人的，则隐藏接单类型
        val unassignableCount = constructionData?.professionSkillsList?.filter { it.skillsId in skillIds }
            ?.filter { !it.assignWorker }
            ?.size ?: 0
        // Same rule as the process dialog: any selected skill that cannot take an assigned worker
        // hides the receiving type row.
        binding.sifSelectLyersp.isVisible = if (unassignableCount > 0) {
            false
        } else true
        binding.soiJoinTime.setValueText("${siteCraft?.name},${constructionData?.professionName},$skillName")

        binding.soiRequiredNum.setValueText("施工要求:${tempPublishOrder.requirement}")
        // Images and videos come from publishOrder, while the text fields come from the loaded
        // order.
        binding.soiRequiredNum.setImg(publishOrder.upImgPath)
        binding.soiRequiredNum.setVideo(publishOrder.videos)

        binding.soiZiShu.setValueText("${tempPublishOrder.userName}   ${tempPublishOrder.mobile}")

        binding.cu.isChecked = tempPublishOrder.negotiable

        binding.viewSelectYpcf.setCount(publishOrder.number.toInt())
        binding.viewTenancySelectTypeCount.setCount(publishOrder.commencementDays.toInt())
    }

    private fun applyLocation(bean: LocationBean?) {
        // A null location leaves the form unchanged.
        if (bean != null) {
            publishOrder.apply {
                address = bean.name
                addressInfo = bean.address
                area = bean.area
                city = bean.city
                coordinate = bean.latLngString
                province = bean.province
            }
            binding.tvSj.text = bean.name
            binding.etContent.setText(bean.address)
            binding.tvZt.text = "${bean.province}${bean.city}${bean.area}"
        }
    }

    protected fun showAdvanceCharge(advanceCharge: String) {
        // The row is hidden for zero or negative values and otherwise shows the original string
        // with a ¥ prefix; "12.50" shows as ¥12.50, and "0" hides the row.
        val price = advanceCharge.parseDoubleWithPrecision()
        binding.viewPrice2.visibility = if (price <= 0) View.GONE else View.VISIBLE
        if (binding.viewPrice2.isVisible) {
            binding.viewPrice2.setValueText("¥$advanceCharge")
        }
    }

    protected fun parseAdvanceCharge(advanceCharge: String) {
        advanceCharge.parseDoubleWithPrecision()
    }

    /**
     * 选择开工或结束日期，defaultTime 为另一端已选的日期
     */
    private fun showDatePicker(target: TextView, defaultTime: String, isStart: Boolean) {
        // Starts from the current time; this calendar is then changed in place to set the initial
        // date, the minimum and the maximum.
        val calendar = Calendar.getInstance()
        // 选结束日期时，以开工日期前一天为基准
        if (!isStart && defaultTime.isNotEmpty()) {
            val parts = defaultTime.split("-")
            if (parts.size == 3) {
                // Months are zero-based, hence -1; day -1 moves back one day, and day 1 becomes
                // day 0, which lenient Calendar turns into the last day of the previous month.
                calendar.set(parts[0].parseIntSafe(), parts[1].parseIntSafe() - 1, parts[2].parseIntSafe() - 1)
            }
        }
        // The dialog takes the calendar's date at this moment, so it opens on today, or on the day
        // before the start date for the end picker.
        val dialog = DatePickerDialog(
            this, { _, year, month, dayOfMonth ->
                val targetTime = "$year-${TimeUtils.padZero((month + 1).toLong())}-${TimeUtils.padZero(dayOfMonth.toLong())}"
                target.text = targetTime
                // 施工天数
                if (binding.tvTenancyT.text.isNotEmpty() && binding.tvTenancyTt.text.isNotEmpty()) {
                    // The day count is daysBetween plus one, so both the start and end days are
                    // counted.
                    binding.viewTenancySelectTypeCount.setCount(
                        TimeUtils.daysBetween(
                            binding.tvTenancyT.text.toString(),
                            binding.tvTenancyTt.text.toString()
                        ).toInt() + 1
                    )
                }
                if (isStart) {
                    publishOrder.startTime = targetTime
                } else {
                    publishOrder.endTime = targetTime
                }
                getCalculateAdvanceCharge()
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
        // After the cutoff hour, 22:00 or later, the earliest date is two days ahead, otherwise
        // one; for the end picker this lands on the start date itself.
        if (calendar[Calendar.HOUR_OF_DAY] > cutoffHour) {
            calendar.add(Calendar.DAY_OF_MONTH, 2)
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The minimum is read before the calendar is shifted again for the maximum.
        dialog.datePicker.minDate = calendar.timeInMillis
        // 选开工日期时，最晚到结束日期前一天；否则最多可选两个月后
        if (isStart && defaultTime.isNotEmpty()) {
            val parts = defaultTime.split("-")
            if (parts.size == 3) {
                // Start picker with an end date set: the maximum becomes the day before that end
                // date, keeping the current time of day.
                calendar.set(parts[0].parseIntSafe(), parts[1].parseIntSafe() - 1, parts[2].parseIntSafe() - 1)
            }
        } else {
            // Otherwise the maximum is two months after the minimum just set, for example two
            // months after tomorrow for a start picked before the cutoff.
            calendar.add(Calendar.MONTH, 2)
        }
        // The maximum is assigned after the minimum, so in this code the range is fixed only once
        // both bounds are set.
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

    private fun openWebPage(url: String) {
        with(Router.fromContext(this)) {
            withPath("common_webview_page/")
            withParams {
                putString("url", url)
                putBoolean("innerBusiness", true)
            }
            navigate()
        }
    }

    /**
     * 子类特有的表单校验，返回 true 表示校验失败
     */
    abstract fun checkFormError(): Boolean

    /**
     * Called last in initData, after every shared listener and flow list has been set up.
     */
    abstract fun initView()

    /**
     * 观察子类特有的 ViewModel 数据
     */
    abstract fun observeSubclassData()

    /**
     * 加载子类所需的初始数据
     */
    abstract fun loadInitialData()

    /**
     * 立即请求计算预付款
     */
    abstract fun requestAdvanceCharge()

    /**
     * 附件上传完成后提交，参数为逗号拼接的图片和视频地址
     */
    abstract fun onMediaUploaded(imageUrls: String, videoUrls: String)

    /**
     * 条件不满足时清除预付款
     */
    abstract fun clearAdvanceCharge()
}
