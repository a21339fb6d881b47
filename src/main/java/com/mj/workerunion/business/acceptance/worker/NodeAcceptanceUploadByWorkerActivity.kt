/*
 * Drives a worker's node acceptance upload screen. It reads requireId and acceptanceId from the
 * intent, asks the view model to load the list, then reacts to its LiveData streams. A template
 * decides whether the ViewPager gets two tabbed fragment pages (types 0 and 2) or a single
 * untabbed page (type 1). A progress value selects the page. A submit result returns RESULT_OK and
 * closes the screen. A message shows a blocking dialog whose confirm sends refresh events and
 * closes both this screen and NodeAcceptanceByWorkerActivity.
 */
package com.mj.workerunion.business.acceptance.worker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import activity.stack.ActivityStack
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.google.android.material.tabs.TabLayoutMediator
import com.mj.common.ui.TextScaleTabConfig
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.adapter.TabFragmentAdapter
import com.mj.common.ui.createTextScaleMediatorByTextView
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.findColor
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.business.acceptance.worker.upload.NodeAcceptanceUploadViewModel
import com.mj.workerunion.databinding.ActNodeAcceptanceUploadByWorkerBinding

class NodeAcceptanceUploadByWorkerActivity : TitleAndLoadingActivity() {
    /**
     * Filled from the intent extra "requireId" through BindExtra and passed with acceptanceId to
     * loadList.
     */
    @BindExtra("requireId")
    private val requireId: String = ""

    @BindExtra("acceptanceId")
    private val acceptanceId: String = ""

    private val binding by lazyNone { ActNodeAcceptanceUploadByWorkerBinding.inflate(layoutInflater) }

    override fun createContentBinding(): ActNodeAcceptanceUploadByWorkerBinding {
        return binding
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("节点验收")
    }

    /**
     * Comes from the activity-level provider; it is declared below initView but only first used in
     * initData.
     */
    private val viewModel by ViewModelDelegate(NodeAcceptanceUploadViewModel::class) { getActivityViewModelProvider() }

    override fun initData(savedInstanceState: Bundle?) {
        // Loading starts before the observers attach; LiveData still hands each observer its
        // latest value once it becomes active.
        viewModel.loadList(requireId, acceptanceId)
        // The emitted value is used directly as the page index, so in the single-page layout only
        // index 0 names a page.
        viewModel.getProgress().observe(this) {
            binding.viewPager.setCurrentItem(it)
        }
        viewModel.getTemplate().observe(this) {
            binding.titleText.text = it.title
            // Only the first child node decides the layout; if childrenNode is empty, no adapter
            // is set at all.
            val firstSub = it.childrenNode.getOrNull(0)
            if (firstSub != null) {
                // A null children list counts as not needing images.
                val needImage = firstSub.children?.any { it.uploadNeed == 1 } ?: false
                // Items that need photos get two tabs: requirements and photo upload
                if (needImage) {
                    binding.tabLayout.visibility = View.VISIBLE
                    // Each template emission builds a fresh adapter and replaces the previous one.
                    val adapter = TabFragmentAdapter(this)
                    adapter.fragments = listOf(
                        NodeAcceptanceUploadByWorkerFragment.newInstance(
                            0,
                            acceptanceId
                        ),
                        NodeAcceptanceUploadByWorkerFragment.newInstance(
                            2,
                            acceptanceId
                        )
                    )
                    binding.viewPager.adapter = adapter
                    // The old mediator is detached before a new one is made, so a repeated
                    // template never leaves two mediators bound to the same tab layout.
                    tabLayoutMediator?.detach()
                    tabLayoutMediator = binding.tabLayout.createTextScaleMediatorByTextView(
                        binding.viewPager,
                        object : TextScaleTabConfig() {
                            override fun getTitle(position: Int): String {
                                // Position 0 is the requirements tab and every other position is
                                // the photo upload tab.
                                return when (position) {
                                    0 -> "验收要求说明"
                                    else -> "上传验收照片"
                                }
                            }

                            override fun styleTextView(tv: TextView) {
                                tv.setTextColor(this@NodeAcceptanceUploadByWorkerActivity.findColor(R.color.textSecondaryColor))
                            }
                        }
                    )
                    tabLayoutMediator?.attach()
                } else {
                    // In this branch the tabs are hidden and no new mediator is created.
                    binding.tabLayout.visibility = View.GONE
                    val adapter = TabFragmentAdapter(this)
                    adapter.fragments = listOf(
                        NodeAcceptanceUploadByWorkerFragment.newInstance(
                            1,
                            acceptanceId
                        )
                    )
                    binding.viewPager.adapter = adapter
                }
            }


        }
        // The emitted value is ignored; any emission shows the toast and finishes with RESULT_OK.
        viewModel.getSubmitState().observe(this) {
            ("提交成功").toast()
            setResult(RESULT_OK)
            finish()
        }
        viewModel.getMessage().observe(this) { message ->
            SimpleTwoBtnDialog(this).also {
                // Neither an outside touch nor back closes the dialog, so confirm is the way out.
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                it.content = message
                it.cancelText = ""
                it.onConfirm = {
                    // Refresh unread count and order data, then close the acceptance pages
                    EventKeys.also {
                        it.refreshMainUnreadCount.send2(0L)
                        it.refreshOrderData.send2(0L)
                    }
                    ActivityStack.finish(NodeAcceptanceByWorkerActivity::class.java)
                    finish()
                }
            }.show()
        }
    }

    /**
     * Kept between template emissions so the next emission can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

}
