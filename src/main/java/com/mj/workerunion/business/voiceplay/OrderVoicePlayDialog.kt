/*
 * Shows a dialog that reads order tasks aloud one by one through the speech engine and lets the
 * user replay earlier ones, skip, mute or take the order. Once the dialog is shown, it loads
 * polling settings and asks for the device location; the location is sent to the view model, whose
 * task list is appended to the local list and starts playback. Each task that finishes speaking is
 * marked as no longer fresh, saved to the local database, and the next fresh task is played. When
 * no fresh task remains, location is requested again and a new batch is loaded; an empty batch
 * schedules another location request after the polling interval. The media volume is raised while
 * the dialog is open and put back to its earlier value on dismiss.
 */
package com.mj.workerunion.business.voiceplay

import android.media.AudioManager
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.LocationUtils
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.function.speech.SpeechEngine
import com.mj.function.speech.SpeechListener
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.base.arch.pageloading.PageLoadingState
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayTaskPollingConfigRes
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayTaskRes
import com.mj.workerunion.business.voiceplay.db.VoicePlayDataBaseProvider
import com.mj.workerunion.databinding.DialogVoicePlayBinding

import com.mj.workerunion.navigation.log
import com.mj.workerunion.statistics.StatisticsReceiveOrderBean
import analytics.ext.uploadStatistics

/**
 * Both the speech engine and the take-order callback come from the companion's show or create; the
 * callback gets the id of the task at the current position when the user confirms.
 */
class OrderVoicePlayDialog(
    private val hostActivity: FragmentActivity,
    private val mjSpeech: SpeechEngine,
    private val takeOrderListener: (id: String) -> Unit
) :
    ArchDialog<DialogVoicePlayBinding>(hostActivity), DialogQueue.Showable {

    /**
     * 切换播放的模式
     */
    enum class SwitchMode {
        /**
         * 初始情况播放
         */
        INIT,

        /**
         * 播放下一条
         */
        NEXT,

        /**
         * 播放上一条
         */
        PREVIOUS,

        /**
         * 播放最新数据
         */
        FRESH
    }

    private val tag = this::class.java.simpleName


    private val viewModel by ViewModelDelegate<OrderVoicePlayVM>(OrderVoicePlayVM::class) { viewModelProvider }

    /**
     * Tasks from every loaded batch are appended and never removed, so already played tasks stay
     * here for back navigation and currentPlayPosition indexes into this list.
     */
    private val tasks = arrayListOf<VoicePlayTaskRes>()

    //媒体默认音量
    private val defaultVolume = 12

    //原始的音量
    private var originalVolume = defaultVolume

    //弹窗前设备的音量
    private var deviceVolume: Int? = null

    //轮询配置信息
    private var pollingConfig = VoicePlayTaskPollingConfigRes()

    //重新定位延迟任务
    private val locationRunnable = Runnable {
        // Posted on the root view after an empty batch and removed on dismiss or when the user
        // goes back from the empty view, so at most the pending copy is cancelled.
        requestLocation()
    }

    //页面加载状态适配器
    private var playController: OrderVoicePlayLoadingAdapter? = null

    //当前播放的位置
    private var currentPlayPosition = 0


    var onHomePageListener: (() -> Unit)? = null

    /**
     * 请求定位信息
     */
    private fun requestLocation() {
        // On success the location is passed on as a "latitude,longitude" string, for example
        // "30.5,114.3", which starts loading the next batch; on failure the location-failed layout
        // is shown.
        LocationUtils.requestLocationFromActivity(
            hostActivity,
            failedCall = {
                showLocationFail()
            }, listener = {
                viewModel.loadNewBatchPlayTask("${it.latitude},${it.longitude}")
            })
    }

    /**
     * 找到第一条没有播放过的任务
     */
    private fun findFirstFreshTask(): VoicePlayTaskRes? {
        // The next button is hidden; the back button is hidden only when the first fresh task is
        // at index 0. If no task is fresh, null is returned and the position is left as it was.
        binding.ivExtra.isInvisible = true
        tasks.forEachIndexed { index, task ->
            if (task.taskIsFresh) {
                currentPlayPosition = index
                binding.ivExtra2.isInvisible = currentPlayPosition == 0
                return task
            }
        }
        return null
    }

    /**
     * 语音播报回调
     */
    private inner class SpeechCallback(private val task: VoicePlayTaskRes) :
        SpeechListener() {

        override fun onError(errorCode: Int, errorMessage: String) {
            super.onError(errorCode, errorMessage)
            "语音播报失败：${errorCode} $errorMessage".toast()
        }

        override fun onSpeakBegin() {
            super.onSpeakBegin()
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            super.onSpeakProgress(percent, beginPos, endPos)
        }

        override fun onSpeakPaused() {
            super.onSpeakPaused()
        }

        override fun onSpeakResumed() {
            super.onSpeakResumed()
        }

        /**
         * A task counts as played only after it has been spoken to the end; it is then saved and
         * FRESH moves on, which drives the automatic play loop.
         */
        override fun onSuccess() {
            super.onSuccess()
            task.taskIsFresh = false
            //显示返回按钮
            if (tasks.size > 2 && !binding.ivExtra2.isVisible) binding.ivExtra2.isVisible = true
            VoicePlayDataBaseProvider.getDatabase().getLastBatchCompleteRecordDao().insert(task)
            applyMode(SwitchMode.FRESH)
        }
    }


    /**
     * The device volume is kept for restoring on dismiss, while the playing volume is at least the
     * default: a device at 5 is raised to 12, one at 15 stays at 15.
     */
    override fun initBinding(binding: DialogVoicePlayBinding) {
        setCanceledOnTouchOutside(false)
        //设置音量
        val audioManager = ContextCompat.getSystemService(activity, AudioManager::class.java)
        deviceVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        originalVolume = (audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: defaultVolume)
            .coerceAtLeast(defaultVolume)
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 4)
        //初始化静音模式
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.checkBox.text = if (isChecked) "播放订单" else "静音接单"
            // Muting sets the music stream to 0, and unmuting returns it to originalVolume, not to
            // the device's volume from before the dialog.
            val audioManager = ContextCompat.getSystemService(activity, AudioManager::class.java)
            if (isChecked) {
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 4)
            } else {
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 4)
            }
        }
        //下一条按钮默认不显示
        binding.ivExtra.isInvisible = true
        //返回按钮默认不显示
        binding.ivExtra2.isInvisible = true
        //播放按钮
        binding.playButton.setOnShakeLessClickListener {
            // The play button skips the current task: with tasks [A played, B fresh, C fresh] at
            // position 1, B is marked played and saved, and FRESH then plays C at position 2.
            if (currentPlayPosition >= 0 && currentPlayPosition < tasks.size) {
                val task = tasks[currentPlayPosition]
                task.taskIsFresh = false
                //更新本地数据
                VoicePlayDataBaseProvider.getDatabase().getLastBatchCompleteRecordDao().insert(task)
            }
            applyMode(SwitchMode.FRESH)
        }
        //确认按钮
        binding.confirmButton.setOnShakeLessClickListener {
            // The dialog is dismissed first, which stops speech. After that, if a task is at the
            // current position, statistics are uploaded and the listener receives its id.
            dismiss()
            // dismiss has already run by this point, so the dialog is gone even when the position
            // is out of range and no id is passed on.
            val task = tasks.getOrNull(currentPlayPosition) ?: return@setOnShakeLessClickListener
            //上传统计数据
            StatisticsReceiveOrderBean(
                task.id,
                null,
                null,
                null,
                "语音播报接单",
                task.outerPack,
                null,
                null,
                null,
                null,
                task.constructionId,
                task.professionId,
                null,
                task.startTime,
                null,
                task.commencementDays,
                task.number,
                null
            ).uploadStatistics()
            takeOrderListener(tasks[currentPlayPosition].id)
        }
        //播放下一条
        binding.ivExtra.setOnShakeLessClickListener {
            applyMode(SwitchMode.NEXT)
        }
        //返回上一条
        binding.ivExtra2.setOnShakeLessClickListener {
            // While the empty view shows, going back decrements the position and then NEXT
            // increments it again, so the last played task is spoken again; the pending location
            // retry is cancelled so that it does not start a new load at the same time.
            if (playController?.createEmptyView()?.isVisible == true) {
                viewModel.notifyPollingConfigSuccess()
                currentPlayPosition--
                binding.root.removeCallbacks(locationRunnable)
                applyMode(SwitchMode.NEXT)
            } else {
                applyMode(SwitchMode.PREVIOUS)
            }

        }
        //关闭弹窗
        binding.autoPlayCheckBox.setOnClickListener {
            dismiss()
        }
        //监听数据更改
        setupObservers()
    }

    private fun setupObservers() {
        //加载页面的时候
        val pageLoadingAdapter = OrderVoicePlayLoadingAdapter(activity)
        pageLoadingAdapter.retryListener = {
            dismiss()
            onHomePageListener?.invoke()
        }
        PageLoadingBinder.bindLoading(
            activity,
            activity,
            viewModel.initData,
            binding.progressView,
            pageLoadingAdapter
        )
        playController = pageLoadingAdapter
        //监听加载页面的数据
        viewModel.initData.observe(this, {
            when (it.event) {
                PageLoadingState.EMPTY -> {
                    //没有数据的时候，延迟后重新定位
                    if (!tasks.isNullOrEmpty()) binding.ivExtra2.isVisible = true

                    // The polling time is treated as seconds: a time of 30 posts the retry after
                    // 30000 ms. pollingConfig only holds the loaded value if the config arrived
                    // before the empty state.
                    binding.root.postDelayed(
                        locationRunnable,
                        pollingConfig.time * 1000
                    )
                }
                else -> {
                    //不做处理
                }
            }
        })
        //数据
        viewModel.taskList.observe(this, {
            tasks.addAll(it)
            // INIT searches the whole list, so after a new batch is appended the first fresh task
            // in it is played, or nothing is played when every task has already been played.
            applyMode(SwitchMode.INIT)
        })
        //轮询间隔
        viewModel.pollingConfig.observe(this, {
            pollingConfig = it
        })
    }

    /**
     * 显示定位失败的布局
     */
    private fun showLocationFail() {
        // The settings link opens the app settings and closes the dialog, because playback cannot
        // go on without a location.
        binding.llExtra.isVisible = true
        binding.timeProgress.isVisible = true
        binding.speedText.setOnShakeLessClickListener {
            LocationUtils.openAppSettings(hostActivity)
            dismiss()
        }
    }

    /**
     * 数据切换的处理
     */
    private fun applyMode(switchMode: SwitchMode) {
        // Any running speech is paused before a new task is chosen, so two tasks are never read
        // over each other. A null task leaves nothing playing.
        mjSpeech.pauseSpeaking()
        val task = when (switchMode) {
            SwitchMode.INIT -> {
                findFirstFreshTask()
            }
            SwitchMode.NEXT -> {
                //进行下一条
                nextTask()
            }
            SwitchMode.PREVIOUS -> {
                previousTask()
            }
            SwitchMode.FRESH -> {
                playFreshTask()
            }
        }
        "切换到新任务：type：${switchMode} pos:${currentPlayPosition} task:${task}".log(tag)
        if (task == null) {
            "没有可用任务".log(tag)
        } else {
            speak(task, formatTaskText(task))
        }
    }

    /**
     * 播放下一条记录
     */
    private fun nextTask(): VoicePlayTaskRes? {
        var task: VoicePlayTaskRes? = null
        // The position is incremented even past the end: with 3 tasks at position 2 it becomes 3
        // and null is returned, so nothing is spoken.
        currentPlayPosition++
        if (currentPlayPosition < tasks.size) {
            task = tasks[currentPlayPosition]
            if (task.taskIsFresh) binding.ivExtra.isInvisible = true
            if (currentPlayPosition != 0) binding.ivExtra2.isVisible = true
        }
        return task
    }

    /**
     * 播放上一条记录
     */
    private fun previousTask(): VoicePlayTaskRes? {
        var task: VoicePlayTaskRes? = null
        currentPlayPosition--
        binding.ivExtra.isVisible = true
        if (currentPlayPosition >= 0) {
            if (currentPlayPosition == 0) binding.ivExtra2.isInvisible = true
            task = tasks[currentPlayPosition]
        }
        return task
    }

    /**
     * 播放新的任务
     */
    private fun playFreshTask(): VoicePlayTaskRes? {
        // The first fresh task in list order is chosen, not the first after the current position,
        // so an unplayed earlier task is played before later ones.
        tasks.forEachIndexed { index, voicePlayTaskRes ->
            if (voicePlayTaskRes.taskIsFresh) {
                currentPlayPosition = index
                binding.ivExtra.isInvisible = true
                binding.ivExtra2.isVisible = true
                return voicePlayTaskRes
            }
        }
        //请求定位信息
        requestLocation()
        return null
    }


    /**
     * 播放语音
     */
    private fun speak(task: VoicePlayTaskRes, speechText: String) {
        // A new callback is bound to each task, so onSuccess marks and saves exactly the task that
        // was spoken.
        mjSpeech.startSpeaking(speechText, SpeechCallback(task))
    }

    /**
     * 整理数据以格式化的内容进行展示
     */
    private fun formatTaskText(task: VoicePlayTaskRes): String {
        // The same strings fill the on-screen fields and the spoken text, so what is shown always
        // matches what is read aloud.
        val distance = "距您${task.distance}"
        val startTime = "开工时间：${task.startTime} 工期${task.commencementDays}天"
        val details = "${task.construction}、${task.profession}\n需${task.number}人"
        val pe = "${task.outerPack}/价格：${task.money}元/人"
        val time = "工地位置：${task.address}"
        //距离
        binding.durationText.setText(distance)
        //开工时间
        binding.titleText.setText(startTime)
        //用工需求
        binding.volumeText.setText(details)
        //价格
        binding.timeText.setText(pe)
        //工地位置
        binding.progressText.setText(time)
        //拼接播报文本
        val taskText = StringBuffer()
        // The "new order" prefix is only spoken while the task is still fresh; replaying a
        // finished task through the back button leaves it out.
        if (task.taskIsFresh) {
            taskText.append("收到新的订单")
        }
        return taskText.append(distance)
            .append(",")
            .append(startTime)
            .append(",")
            .append(details)
            .append(",")
            .append(pe)
            .append(",")
            .append(time)
            .toString()
    }

    override fun onDismissed() {
        super.onDismissed()
        // Speech is stopped and the pending location retry removed so that no playback or loading
        // continues after the dialog is gone; the volume saved in initBinding is then put back.
        mjSpeech.stop()
        binding.root.removeCallbacks(locationRunnable)
        deviceVolume?.let {
            ContextCompat.getSystemService(activity, AudioManager::class.java)
                ?.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0)
        }
    }

    override fun onShown() {
        super.onShown()
        // The polling config and the first location request start together; the config only
        // matters later, when an empty batch schedules a retry.
        viewModel.loadPollingConfig()
        requestLocation()
    }

    companion object Launcher {

        /**
         * 直接显示弹窗
         */
        fun show(
            activity: FragmentActivity,
            speech: SpeechEngine?,
            takeOrderListener: (id: String) -> Unit,
            onClickToHomePageListener: (() -> Unit)
        ) {
            // The last-popup time is updated only when a speech engine exists; without one, a
            // toast is shown and no dialog appears.
            speech?.let {
                //更新最新一次弹窗时间
                AppConfig.lastVoiceTime.set(System.currentTimeMillis())
                OrderVoicePlayDialog(
                    hostActivity = activity,
                    mjSpeech = it,
                    takeOrderListener = takeOrderListener
                ).apply {
                    onHomePageListener = onClickToHomePageListener
                }.show()
            } ?: "语音服务初始化失败".toast()

        }

        /**
         * 满足弹出条件时创建对话框
         */
        fun create(
            activity: FragmentActivity,
            speech: SpeechEngine?,
            takeOrderListener: (id: String) -> Unit,
            onClickToHomePageListener: (() -> Unit)
        ): OrderVoicePlayDialog? {
            //上次弹窗时间
            val lastShowTimeMillis = AppConfig.lastVoiceTime.get()
            //与上次弹窗时间的天数差
            val currentDay = TimeUtils.getDayOffset(lastShowTimeMillis)
            // A dialog is returned only when the day offset from the last popup time is negative
            // and the last identity equals 2; in every other case null is returned and the caller
            // must show the dialog itself, for example through DialogQueue.
            if (currentDay < 0
                && AppConfig.UserInfo.lastIdentity.get() == 2L
            ) {
                speech?.let {
                    //更新最新一次弹窗时间
                    AppConfig.lastVoiceTime
                        .set(System.currentTimeMillis())
                    return OrderVoicePlayDialog(
                        hostActivity = activity,
                        mjSpeech = it,
                        takeOrderListener = takeOrderListener
                    ).apply {
                        onHomePageListener = onClickToHomePageListener
                    }
                } ?: "语音服务初始化失败".toast()
            }
            //不创建，直接为空
            return null
        }
    }
}
