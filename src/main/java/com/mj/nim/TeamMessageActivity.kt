/*
 * Runs the team chat screen for one order between a worker and a demand side, on the NIM messaging
 * SDK. Setup registers four SDK observers (incoming messages, send status, revocations, custom
 * notifications), reads up to 100 stored messages and then pulls newer ones from the server,
 * feeding each batch to ChatAdapter and scrolling to the end. The order card from MessageVM drives
 * most shared state: each emission rebuilds extensionInfo, which every outgoing text, image and
 * tip message carries as its remote extension, and starts a display check that shows or hides the
 * action buttons and enables or blocks input. Sending is refused until extensionInfo exists.
 * Observers are removed in onDestroy, and the chatting account is set on resume and cleared on
 * pause.
 */
package com.mj.nim

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.service.net.NetRequestLauncher
import com.jalnedor.widget.basepictureselect.PictureSelectOptions
import com.jalnedor.widget.basepictureselect.PictureSelector2
import com.jalnedor.widget.basepictureselect.SelectCallback
import com.mj.business.forPermissionResult
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.GlideUtils
import com.mj.common.utils.KeyboardUtils
import com.mj.common.utils.hideKeyboard
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnItemChildLongClickWithTagListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.nim.adapter.ChatAdapter
import com.mj.nim.data.EmojiBean
import com.mj.nim.data.EventBean
import com.mj.nim.data.ExtInfoBean
import com.mj.nim.data.ExtensionInfoBean
import com.mj.nim.data.IMMessageBean
import com.mj.nim.data.PushMessageData
import com.mj.nim.data.req.CreateDockingOrderReq
import com.mj.nim.databinding.ActivityTeamMessageBinding
import com.mj.nim.utils.AesUtil
import com.mj.nim.view.EmojiView
import com.mj.nim.vm.MessageVM
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.AppConfig.DomainConfig
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.net.EnvironmentConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import json.GsonUtils
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TeamMessageActivity : ArchActivity() {
    /**
     * Null until the first order card arrives in initListeners. The send button and
     * sendImageMessage refuse to send while it is null, and enrichMessage and saveTipMessage
     * serialize it into each message's remote extension.
     */
    private var extensionInfo: ExtensionInfoBean? = null

    /**
     * Team session id. Incoming messages are filtered by it, every message built here targets it,
     * and onResume reports it as the open conversation.
     */
    @BindExtra("tid")
    private val teamId: String = ""

    @BindExtra("orderId")
    private val orderId: String = ""

    /**
     * A var because the viewModel.content observer clears it after a communication is created, so
     * later extensions and push payloads carry an empty share id.
     */
    @BindExtra("shareId")
    private var shareId: String = ""

    /**
     * Whether myAccount equals workerId decides the sender role throughout: fromRole and push role
     * "2" for the worker, "1" otherwise.
     */
    @BindExtra("workerId")
    private val workerId: String = ""

    @BindExtra("demandId")
    private val demandId: String = ""

    // 我的userId
    private val myAccount = UserInfo.id.get()

    /**
     * The view model comes from the activity-level provider, so orderCard, checkDisplay and
     * content are shared through this one instance.
     */
    private val viewModel: MessageVM by ViewModelDelegate(MessageVM::class) {
        getActivityViewModelProvider()
    }
    private val adapter by lazyNone {
        ChatAdapter(workerId)
    }

    /**
     * Inflated reflectively by calling the generated static inflate(LayoutInflater) with a null
     * receiver; lazy, so the first access (initBinding or any view use) creates it.
     */
    private val binding: ActivityTeamMessageBinding by lazyNone {
        ActivityTeamMessageBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityTeamMessageBinding
    }

    // 监听图片结果
    private val albumLauncher =
        registerResult { result ->
            val dataList: ArrayList<String>? =
                result.getStringArrayListExtra("art_data")
            // A new MainScope coroutine lets the suspending GlideUtils.loadUrlToFile turn each
            // returned path into a local file; files are sent one by one in list order, and each
            // send still checks extensionInfo.
            MainScope().launch {
                // A result without the "art_data" list sends nothing.
                if (dataList == null) return@launch
                dataList.forEach { path ->
                    val file: File =
                        GlideUtils.loadUrlToFile(this@TeamMessageActivity, path)
                    sendImageMessage(file)
                }
            }
        }

    // 监听消息搜索结果
    private val scrollLauncher =
        registerResult { result ->
            val uuid = result.getStringExtra("uuid")
            // Matches the uuid returned by the search screen against the loaded beans; a message
            // not in the current list gives -1 and the view does not scroll.
            val index = adapter.data.indexOfFirst { it.uuid == uuid }
            if (index > -1) {
                // The smooth scroller is pointed at the matched adapter position and handed to the
                // list's layout manager.
                val scroller = CenterSmoothScroller(this@TeamMessageActivity)
                scroller.targetPosition = index
                binding.rvList.layoutManager?.startSmoothScroll(scroller)
            }
        }

    /**
     * Called with incoming messages from every session, not just this team.
     */
    private val receiveMessageObserver =
        Observer<List<IMMessage>> { messages ->
            if (messages == null || messages.isEmpty()) return@Observer

            // Only messages whose session id is this team are kept; the rest of the batch is
            // ignored.
            val newMsgList = messages.filter { it.sessionId == teamId }

            // The order card is reloaded only when at least one kept message comes from the worker
            // or the demand account. Example: a batch holding only a message from a third account
            // leaves isRefresh false, but that message is still added below.
            val isRefresh = if (newMsgList.isEmpty())
                false
            else {
                newMsgList.any {
                    it.fromAccount == workerId || it.fromAccount == demandId
                }
            }
            if (isRefresh) {
                viewModel.getOrderCard(orderId, workerId, demandId)
            }

            // Adds the kept messages to the list and jumps to the end, even when the card is not
            // reloaded.
            adapter.updateData(newMsgList.toMessageBeans())
            scrollToBottom()

            // A message whose remote extension has a "systemId" copies its "info" value into
            // extensionInfo.info, so the next outgoing message carries it until the next order
            // card rebuild replaces it with freshly encrypted data.
            for (i in newMsgList) {
                val remoteExtension = i.remoteExtension
                if (remoteExtension != null && remoteExtension["systemId"] != null) {
                    extensionInfo?.info = remoteExtension["info"].toString()
                }
            }
        }

    /**
     * Handles only this account's own messages in this team, once their status is no longer
     * sending; that is the point at which a sent message enters the list.
     */
    private val messageStatusObserver =
        Observer<IMMessage> { message ->
            if (message.fromAccount == myAccount && message.sessionId == teamId &&
                message.status != MsgStatusEnum.sending
            ) {
                // When the SDK attached an anti-spam result, it is stored under "yidun" in the
                // local extension and persisted. The long-click handler shows no action popup for
                // any message with a non-empty local extension.
                message.yidunAntiSpamRes?.let { res ->
                    val extension =
                        mutableMapOf<String, Any>(
                            Pair("yidun", res),
                        )
                    message.localExtension = extension
                    NIMClient.getService(MsgService::class.java)
                        .updateIMMessage(message)
                }
                adapter.addMessage(message.toMessageBean())
                scrollToBottom()

                // No docking id yet, or status 6, which the orderCard observer also treats as
                // having no docking order, asks the server to create a communication, but only
                // when the sender (this account) is not the demand side.
                val dockingId = viewModel.orderCard.value?.dockingId ?: ""
                val status = viewModel.orderCard.value?.status ?: -1L
                if ((dockingId.isEmpty() || status == 6L) && message.fromAccount != demandId) {
                    val req = CreateDockingOrderReq(orderId, shareId)
                    viewModel.createCommunication(req)
                }
            }
        }

    /**
     * On a revocation by the other party: the message leaves the list, a local tip is saved, and
     * the message is deleted from local chat history.
     */
    private val revokeObserver =
        Observer<RevokeMsgNotification> { notification ->
            adapter.removeMessage(notification.message)
            saveTipMessage("对方撤回了一条消息")
            NIMClient.getService(MsgService::class.java)
                .deleteChattingHistory(notification.message, false)
        }

    /**
     * Any custom notification only triggers an order card reload; its content is not read.
     */
    private val customNotificationObserver =
        Observer<CustomNotification> {
            if (it == null) return@Observer
            viewModel.getOrderCard(orderId, workerId, demandId)
        }

    /**
     * Hands the lazily inflated binding to the base class, which creates it on first access.
     */
    override fun initBinding(): ViewBinding = binding


    /**
     * Registers the SDK observers, then wires the adapter, emoji panel, buttons, text watcher,
     * item clicks and keyboard listener.
     */
    override fun initData(savedInstanceState: Bundle?) {
        registerObservers(true)
        binding.rvList.adapter = adapter
        binding.emojiView.setEmojiCallback(
            object : EmojiView.EmojiCallback {
                override fun onDeleteClick() {
                    // Sends a single KEYCODE_DEL down event to the field, so deletion behaves as
                    // if the key were pressed at the current cursor.
                    binding.etTextMessage.dispatchKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL
                        )
                    )
                }

                override fun onEmojiClick(emoji: EmojiBean) {
                    insertEmoji(emoji)
                }
            }
        )
        binding.llViewOrder.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "查看订单")).uploadStatistics()
            // The route depends on whether this account is the worker; the take-order button below
            // decides with UserInfo.isWorker instead.
            val routeKey = if (myAccount == workerId)
                "order/docking_order_details_worker/"
            else "order/docking_order_worker_details_boss/"
            val router = Router.fromContext(this@TeamMessageActivity)
            router.withPath(routeKey)
            router.withParams {
                // Before the card has loaded the docking id is null and is passed on as null.
                putString("dockingOrderId", viewModel.orderCard.value?.dockingId)
                putString("shareId", shareId)
            }
            router.navigate()
        }
        binding.llHistoryMsg.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "历史消息")).uploadStatistics()
            scrollLauncher.withPath("nim/message_search/")
            scrollLauncher.withParams { putString("tid", teamId) }
            scrollLauncher.launch()
        }
        binding.llNeedOrder.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "我要接单")).uploadStatistics()
            val routeKey = if (UserInfo.isWorker)
                "order/docking_order_details_worker/"
            else "order/docking_order_worker_details_boss/"
            val router = Router.fromContext(this@TeamMessageActivity)
            router.withPath(routeKey)
            router.withParams {
                putString("dockingOrderId", viewModel.orderCard.value?.dockingId)
                putString("shareId", shareId)
            }
            router.navigate()
        }
        binding.llChangePrice.setOnShakeLessClickListener {
            // An empty docking id is sent when no card has loaded yet; EventDispatcher handles the
            // "adjustPrice" event.
            val id = viewModel.orderCard.value?.dockingId ?: ""
            EventDispatcher.dispatch(
                this@TeamMessageActivity,
                EventBean(
                    dockingId = id,
                    event = "adjustPrice"
                )
            )
        }
        binding.llChooseWorker.setOnShakeLessClickListener {
            // Both values fall back to empty strings when the card is not loaded.
            val id = viewModel.orderCard.value?.dockingId ?: ""
            val workerName = viewModel.orderCard.value?.workerName ?: ""
            EventDispatcher.dispatch(
                this@TeamMessageActivity,
                EventBean(
                    dockingId = id,
                    event = "choosingMaster",
                    workerName = workerName
                )
            )
        }

        binding.llPhoto.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "相册")).uploadStatistics()
            // Album pick: images only, at most 9, camera tile hidden. Each returned path becomes
            // its own image message.
            val options = PictureSelector2.create(this@TeamMessageActivity)
            options.setMode(PictureSelectOptions.getModeImage())
            options.setMaxSelectNum(9)
            options.setShowCamera(false)
            options.forPermissionResult(
                object : SelectCallback {
                    override fun onCancel() {
                        "取消选择".toast()
                    }

                    override fun onSuccess(dataList: MutableList<String>?) {
                        dataList?.forEach { path ->
                            val file = File(path)
                            sendImageMessage(file)
                        }
                    }
                }
            )
        }
        // Camera capture; every returned path is sent as a separate image message, just like the
        // album result.
        binding.llTakePhoto.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "拍照")).uploadStatistics()
            val options = PictureSelector2.create(this@TeamMessageActivity)
            options.setLimitCount(PictureSelectOptions.getModeImage())
            options.forPermissionResult(
                object : SelectCallback {
                    override fun onCancel() {
                        "取消拍照".toast()
                    }

                    override fun onSuccess(data: MutableList<String>?) {
                        data?.forEach { path ->
                            val file = File(path)
                            sendImageMessage(file)
                        }
                    }
                }
            )
        }
        // Opens the art image screen for this order; its result goes through albumLauncher above.
        binding.llArtImage.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "工艺示范图")).uploadStatistics()
            albumLauncher.withPath("nim/art_image/")
            albumLauncher.withParams { putString("orderId", orderId) }
            albumLauncher.launch()
        }
        binding.tvSend.setOnShakeLessClickListener {
            // Whitespace-only input is ignored. The field is cleared before extensionInfo is
            // checked, so while the card is loading the typed text is discarded and only a toast
            // appears.
            val content = binding.etTextMessage.text?.trim().toString()
            if (content.isNotEmpty()) {
                binding.etTextMessage.setText("")
                if (extensionInfo != null) {
                    sendTextMessage(content)
                } else {
                    "数据正在加载中，请稍后".toast()
                }
            }
        }
        // Toggles the emoji panel; the keyboard is hidden when the panel opens, and the keyboard
        // listener below hides the panel when the keyboard opens.
        binding.ivEmoji.setOnShakeLessClickListener {
            (StatisticsClickFuctionBean(getStatisticsTitle(), "表情")).uploadStatistics()
            with(binding.emojiView) {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                } else {
                    this@TeamMessageActivity.hideKeyboard()
                    visibility = View.VISIBLE
                }
            }
        }
        // The send button's enabled state and color follow the untrimmed text, so spaces alone
        // enable it even though a tap then sends nothing.
        binding.etTextMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                binding.tvSend.isEnabled = str.isNotEmpty()
                val color = if (str.isNotEmpty()) R.color.color_main else R.color.color_999999
                binding.tvSend.shapeBuilder.setSolidColorRes(color)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Image taps collect every image URL in adapter order and open the preview at the tapped
        // one. Example: list [text, imgA, text, imgB] gives [A, B], and tapping imgB opens at
        // index 1. With duplicate URLs, indexOf picks the first match.
        adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            val chatBean = adapter.data[holder.getListPosition()]
            when (tag) {
                "tag_mine_image", "tag_other_image" -> {
                    val list = arrayListOf<IMMessageBean>()
                    adapter.data.forEach {
                        if (it.attachment is ImageAttachment) {
                            list.add(it)
                        }
                    }
                    val urlList = arrayListOf<String>()
                    list.forEach {
                        urlList.add((it.attachment as ImageAttachment).url ?: "")
                    }
                    val attachment = chatBean.attachment as? ImageAttachment
                    if (attachment != null) {
                        val index = urlList.indexOf(attachment.url ?: "")
                        if (index > -1) {
                            val preview = ImagePreview.with(this)
                            preview.setImageList(MediaInfo.createImageList(urlList))
                            preview.setIndex(index)
                            preview.start()
                        }
                    }
                }

                "tag_other_header" -> {
                    // A tap on the other side's avatar opens the worker's home page only when this
                    // account is the demand side and the message has no "systemId" extension.
                    val systemId = chatBean.remoteExtension?.get("systemId")
                    if (myAccount == demandId && systemId == null) {
                        val router = Router.fromContext(this@TeamMessageActivity)
                        router.withPath("user/user_home_page/")
                        router.withParams {
                            putString("workerId", workerId)
                            putLong(
                                "dockingOrderStatus",
                                viewModel.orderCard.value?.status ?: -1L
                            )
                        }
                        router.navigate()
                    }
                }
            }
        }
        // Long clicks on own images or on text show copy and revoke actions, but only for messages
        // with an empty local extension (see the anti-spam handling above).
        adapter.setOnItemChildLongClickWithTagListener { view, holder, tag ->
            val chatBean = adapter.data[holder.getListPosition()]
            when (tag) {
                "tag_long_mine_image", "tag_long_mine_text", "tag_long_other_text" -> {
                    // 当执行过审核并且已被屏蔽，直接return
                    val localExtension = chatBean.imMessage.localExtension
                    if (localExtension.isNullOrEmpty()) {
                        MessageActionsPopupWindow(this)
                            .show(
                                view,
                                chatBean,
                                { ClipboardUtils.copyText(chatBean.content ?: "") },
                            ) {
                                // The adapter position captured at long-click time is what
                                // revokeMessage removes on success.
                                revokeMessage(chatBean.imMessage, holder.getListPosition())
                            }
                    }
                }

            }
        }
        // When the keyboard appears, the emoji panel is hidden and the list scrolls to the newest
        // message.
        KeyboardUtils.listenKeyboardVisibility(binding.root) { visible ->
            if (visible) {
                binding.emojiView.visibility = View.GONE
                scrollToBottom()
            }
        }

        // The reported user is the other party, picked by UserInfo.isWorker.
        binding.titleBar.onRightClick = {
            EventDispatcher.dispatch(
                this,
                EventBean(
                    event = "reportUser",
                    othersUserId = if (UserInfo.isWorker)
                        demandId else workerId,
                    orderId = orderId
                )
            )
        }
    }

    /**
     * Observes order-card refresh events, the order card, the display flags and the communication
     * result, then loads the card and the history.
     */
    override fun initListeners() {
        EventKeys.refreshOrderData.getObservable().observe(this) {
            viewModel.getOrderCard(orderId, workerId, demandId)
        }
        // Each card emission rebuilds extensionInfo from scratch, dropping any info copied from
        // system messages, and sets sender and receiver ids, role and title text from whether this
        // account is the worker.
        viewModel.orderCard.observe(this) {
            // Status 6 is sent as an empty dockingOrderId, the same case that makes the status
            // observer request a new communication.
            val dockingId = if (it.status == 6L) {
                ""
            } else it.dockingId
            extensionInfo = ExtensionInfoBean(
                orderId = orderId,
                dockingOrderId = dockingId,
                shareId = shareId,
                workerName = it.workerName,
                demandName = it.demandName,
                status = it.status,
                updateTime = it.updateTime
            )
            if (myAccount == workerId) {
                extensionInfo?.fromId = workerId
                extensionInfo?.toId = demandId
                extensionInfo?.fromRole = "2"
                binding.titleBar.setRightText(it.demandName)
            } else {
                extensionInfo?.fromId = demandId
                extensionInfo?.toId = workerId
                extensionInfo?.fromRole = "1"
                binding.titleBar.setRightText(it.workerName)
            }

            // Selected card fields are serialized to JSON and encrypted with AesUtil; the
            // ciphertext becomes the extension's info.
            val json = GsonUtils.toJson(
                ExtInfoBean(
                    it.endTime,
                    it.workerLocation,
                    it.demandLocation,
                    it.workerMoney,
                    it.demandMoney,
                    it.profession,
                    it.construction,
                    it.startTime,
                )
            )
            val info = AesUtil.encrypt(json)
            extensionInfo?.info = info

            // The display check uses the card's own docking id, not the blanked value used for
            // status 6.
            viewModel.checkIsDisplay(orderId, workerId, it.dockingId)
        }
        // First card load. The observers above react to its result, which in turn fills
        // extensionInfo and triggers the display check.
        viewModel.getOrderCard(orderId, workerId, demandId)
        viewModel.checkDisplay.observe(this) {
            // Each action button is shown only when its flag equals 1; any other value hides it.
            binding.llViewOrder.visibility =
                if (it.viewOrderStatus == 1) View.VISIBLE else View.GONE
            binding.llHistoryMsg.visibility =
                if (it.historyButtonStatus == 1) View.VISIBLE else View.GONE
            binding.llNeedOrder.visibility =
                if (it.needOrderStatus == 1) View.VISIBLE else View.GONE
            binding.llChangePrice.visibility =
                if (it.changePriceStatus == 1) View.VISIBLE else View.GONE
            binding.llChooseWorker.visibility =
                if (it.chooseWorkerStatus == 1) View.VISIBLE else View.GONE
            // Status 1 enables input with an empty hint. Statuses 2 and 3 disable it with order
            // cancelled or completed hints, 4 and 5 disable it with a deposit hint, and any other
            // value disables it with no hint.
            when (it.inputButtonStatus) {
                1 -> {
                    setInputEnabled(true, "")
                }

                2 -> {
                    setInputEnabled(false, "订单已取消，暂不支持继续聊天～")
                }

                3 -> {
                    setInputEnabled(false, "订单已完成，暂不支持继续聊天～")
                }

                4, 5 -> {
                    setInputEnabled(false, "缴纳保证金后才可在线聊天")
                }

                else -> {
                    setInputEnabled(false, "")
                }
            }
        }
        // After a communication is created, the share id is cleared and the card reloaded, so the
        // new docking id reaches extensionInfo.
        viewModel.content.observe(this) {
            shareId = ""
            viewModel.getOrderCard(orderId, workerId, demandId)
        }
        loadHistory()
    }

    /**
     * Hides the photo, camera and art image entries and disables the emoji, text and send controls
     * together. The hint is always overwritten, with "" when enabling.
     */
    private fun setInputEnabled(isEnabled: Boolean, hintStr: String) {
        with(binding) {
            llPhoto.visibility = if (isEnabled) View.VISIBLE else View.GONE
            llTakePhoto.visibility = if (isEnabled) View.VISIBLE else View.GONE
            llArtImage.visibility = if (isEnabled) View.VISIBLE else View.GONE
            ivEmoji.isEnabled = isEnabled
            etTextMessage.isEnabled = isEnabled
            tvSend.isEnabled = isEnabled
            etTextMessage.hint = hintStr
        }
    }

    /**
     * Wraps SDK messages in the adapter's bean type, one bean per message.
     */
    private fun IMMessage.toMessageBean() = IMMessageBean(this)
    private fun List<IMMessage>.toMessageBeans() =
        map {
            IMMessageBean(it)
        }

    /**
     * Refuses an emoji that would push the text past 1000 characters, counting the tag's full
     * length. Example: 995 characters plus a 7-character tag gives 1002, so nothing is inserted.
     */
    private fun insertEmoji(emoji: EmojiBean) {
        val msgEt = binding.etTextMessage.text
        val text = msgEt?.length ?: 0
        if (text + emoji.tag.length > 1000) {
            return
        }
        // The bitmap is read from assets/emoji/default/ and the stream is closed by use.
        val bitmap = assets.open("emoji/default/" + emoji.image).use { image ->
            BitmapFactory.decodeStream(image)
        }
        // The image span covers the whole tag, so the field shows a picture while its text, which
        // is what gets sent, stays the tag.
        val spanStr = SpannableString(emoji.tag)
        val imgSpan = ImageSpan(this, bitmap)
        spanStr.setSpan(imgSpan, 0, emoji.tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Inserts at the cursor when it is inside the text and appends otherwise. Example: length
        // 10, cursor 4, a 7-character tag is inserted at 4 and the cursor moves to 11.
        val index = binding.etTextMessage.selectionEnd
        if (index < text) {
            msgEt?.insert(index, spanStr)
        } else {
            msgEt?.append(spanStr)
        }
        binding.etTextMessage.setText(msgEt)
        val offset = index + spanStr.length
        binding.etTextMessage.setSelection(offset)
    }

    /**
     * Anchors on an empty team message with time 0 and reads up to 100 older stored messages.
     * Whatever happens, the newest one read (or null) becomes the anchor for the server pull.
     */
    private fun loadHistory() {
        val message = MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, 0)
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(message, QueryDirectionEnum.QUERY_OLD, 100, true)
            .setCallback(
                object : RequestCallbackWrapper<MutableList<IMMessage>>() {
                    override fun onResult(i: Int, list: MutableList<IMMessage>?, throwable: Throwable?) {
                        // The last element of the result is the anchor; an empty or null result
                        // gives null.
                        val message = if (list != null) {
                            adapter.updateData(list.toMessageBeans())
                            scrollToBottom()
                            if (list.isEmpty()) null else list.last()
                        } else null
                        pullNewerMessages(message)
                    }
                }
            )
    }

    /**
     * Pulls up to 100 messages newer than the anchor, up to the current time, from the server. A
     * null anchor falls back to an empty message with time 0, like loadHistory.
     */
    private fun pullNewerMessages(endMessage: IMMessage?) {
        val message: IMMessage = endMessage ?: MessageBuilder.createEmptyMessage(
            teamId,
            SessionTypeEnum.Team,
            0
        )
        NIMClient.getService(MsgService::class.java)
            .pullMessageHistoryEx(
                message,
                System.currentTimeMillis(),
                100,
                QueryDirectionEnum.QUERY_NEW,
                true
            )
            .setCallback(
                object : RequestCallbackWrapper<MutableList<IMMessage>>() {
                    override fun onResult(i: Int, list: MutableList<IMMessage>?, throwable: Throwable?) {
                        // A null result adds nothing; otherwise the batch is appended and the list
                        // scrolls to the end.
                        if (list != null) {
                            adapter.updateData(list.toMessageBeans())
                            scrollToBottom()
                        }
                    }
                }
            )
    }

    /**
     * The same observer instances are used with true and false, so onDestroy removes exactly what
     * initData added.
     */
    private fun registerObservers(register: Boolean) {
        val msgServiceObserve: MsgServiceObserve =
            NIMClient.getService(MsgServiceObserve::class.java)
        msgServiceObserve.observeReceiveMessage(receiveMessageObserver, register)
        msgServiceObserve.observeMsgStatus(messageStatusObserver, register)
        msgServiceObserve.observeRevokeMessage(revokeObserver, register)
        msgServiceObserve.observeCustomNotification(customNotificationObserver, register)
    }

    /**
     * The image message is built and enriched on the IO dispatcher, then sent from the main
     * coroutine. Results come back only through messageStatusObserver, since the callbacks are
     * empty.
     */
    private fun sendImageMessage(cacheFile: File) {
        if (extensionInfo != null) {
            MainScope().launch {
                val message = NetRequestLauncher.withIO {
                    val message = MessageBuilder.createImageMessage(
                        teamId,
                        SessionTypeEnum.Team,
                        cacheFile,
                        cacheFile.name
                    )
                    enrichMessage(message)
                    message
                }
                NIMClient.getService(MsgService::class.java)
                    .sendMessage(message, false)
                    .setCallback(
                        object : RequestCallback<Void> {
                            override fun onSuccess(param: Void?) {
                            }

                            override fun onFailed(code: Int) {
                            }

                            override fun onException(exception: Throwable?) {
                            }
                        }
                    )
            }
        } else {
            "数据正在加载中，请稍后".toast()
        }
    }

    /**
     * Prepares an outgoing message: environment tag, extensionInfo as remote extension, push
     * content for images, and a push payload.
     */
    private fun enrichMessage(message: IMMessage) {
        // 设置ext服务商环境
        val env = if (!AppInitializer.isDebugBuild()) {
            "prod"
        } else {
            // Non-debug builds always send "prod". Debug builds map the configured API host to
            // test, pre or prod, and any unknown host maps to "test".
            when (DomainConfig.baseUrl.get()) {
                EnvironmentConfig.Environment2.DEBUG.apiHost -> "test"
                EnvironmentConfig.Environment2.PRE.apiHost -> "pre"
                EnvironmentConfig.Environment2.RELEASE.apiHost -> "prod"
                else -> "test"
            }
        }
        message.setEnv(env)
        // extensionInfo is serialized to JSON and converted to a map; callers check that it is set
        // before sending.
        message.remoteExtension = GsonUtils.toMap(GsonUtils.toJson(extensionInfo))

        if (message.attachment is ImageAttachment) {
            message.setPushContent("[图片]")
        }
        // Role and push user name describe the sender: the worker's name when this account is the
        // worker, the demand name otherwise.
        val fcmRole: String
        val pushUser: String
        if (myAccount == workerId) {
            fcmRole = "2"
            pushUser = viewModel.orderCard.value?.workerName ?: ""
        } else {
            fcmRole = "1"
            pushUser = viewModel.orderCard.value?.demandName ?: ""
        }
        // The payload bundles role, order, party, share and team ids, the sender name, a fixed
        // code and the two NimManager push fields, serialized and converted to a map.
        message.setPushPayload(
            GsonUtils.toMap(
                GsonUtils.toJson(
                    PushMessageData(
                        fcmRole,
                        orderId,
                        workerId,
                        demandId,
                        shareId,
                        teamId,
                        pushUser,
                        "1041018",
                        NimManager.createHwPushField(
                            orderId,
                            workerId,
                            demandId,
                            shareId,
                            teamId
                        ),
                        NimManager.createOppoPushField(
                            orderId,
                            workerId,
                            demandId,
                            shareId,
                            teamId
                        )
                    )

                )
            )
        )
    }

    /**
     * Does not check extensionInfo itself; the send button does that first. The message appears in
     * the list through messageStatusObserver.
     */
    private fun sendTextMessage(content: String) {
        val message = MessageBuilder.createTextMessage(teamId, SessionTypeEnum.Team, content)
        enrichMessage(message)
        NIMClient.getService(MsgService::class.java)
            .sendMessage(message, false)
            .setCallback(
                object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {
                    }
                }
            )
    }

    // 使用NimSdk已封装的撤回消息
    private fun revokeMessage(message: IMMessage, position: Int) {
        // Revokes through the SDK; on success the local copy is removed and a tip message is
        // saved.
        NIMClient.getService(MsgService::class.java).revokeMessage(message).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                // Removes by the position captured at long-click time rather than by searching for
                // the message.
                adapter.remove(position) // 从本地直接删除已经撤回的消息
                saveTipMessage("撤回了一条消息")
            }

            override fun onFailed(code: Int) {
                // Code 508 gets a dedicated toast saying the message is too old to revoke; every
                // other failure shows a generic one.
                if (code == 508) {
                    "发送时间超过2分钟的消息，不能被撤回".toast()
                } else {
                    "撤回失败".toast()
                }
            }

            override fun onException(exception: Throwable?) {
            }
        })
    }

    /**
     * Saves a tip only to local storage, with this chat's extension and no unread count,
     * timestamped with its own creation time. It is not sent, and it is not added to the adapter
     * here.
     */
    private fun saveTipMessage(tipContent: String) {
        val savedTip = MessageBuilder.createTipMessage(teamId, SessionTypeEnum.Team)
        savedTip.setContent(tipContent)
        savedTip.remoteExtension = GsonUtils.toMap(GsonUtils.toJson(extensionInfo))
        savedTip.setConfig(CustomMessageConfig().apply { enableUnreadCount = false })
        NIMClient.getService(MsgService::class.java)
            .saveMessageToLocalEx(savedTip, true, savedTip.time)
            .setCallback(
                object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {
                    }
                }
            )
    }

    private fun scrollToBottom() {
        // Jumps without animation to the last loaded item.
        binding.rvList.scrollToPosition(adapter.data.size - 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the four SDK observers registered in initData.
        registerObservers(false)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the chatting account while paused tells the SDK no conversation is open.
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    override fun onResume() {
        super.onResume()
        // Reports this team as the open conversation whenever the screen returns to the
        // foreground.
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(teamId, SessionTypeEnum.Team)
    }
}
