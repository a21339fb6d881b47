/*
 * Shows a worker's profile page. WorkerUserInfoVM loads the header, and bindUserInfo renders it
 * whenever userCenterDataLive emits. The lower area is a BossDockingHistoryFragment for the same
 * workerId. A single refreshLayout is shared: pull-to-refresh reloads both the header and
 * WorkerHisVM's list, while load-more only pages that list. WorkerHisVM's like events bump the
 * like count already on screen without reloading the header.
 */
package com.mj.workerunion.business.usercenter.worker

import com.jalnedor.app.arc.helper.FragmentSwitcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.google.android.flexbox.FlexboxLayoutManager
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.loadUrl
import com.mj.common.utils.orIfEmpty
import com.mj.common.utils.parseLongSafe
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder
import com.mj.workerunion.business.order.adapter.WorkerSkillLabelAdapter
import com.mj.workerunion.business.order.data.res.UserInfoByWorkerReq
import com.mj.workerunion.business.order.docking.BossDockingHistoryFragment
import com.mj.workerunion.business.usercenter.data.req.WorkerUserInfoReq
import com.mj.workerunion.business.usercenter.worker.cashdeposit.WorkerHisVM
import com.mj.workerunion.business.usercenter.worker.cashdeposit.WorkerUserInfoVM
import com.mj.workerunion.databinding.ActMyHomePageByWorkerBinding

class UserHomePageByWorkerActivity : TitleAndLoadingActivity() {
    // Inflates the binding through its static inflate(LayoutInflater) method
    private val binding: ActMyHomePageByWorkerBinding by lazyNone {
        ActMyHomePageByWorkerBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActMyHomePageByWorkerBinding
    }
    private val viewModel: WorkerUserInfoVM by ViewModelDelegate(WorkerUserInfoVM::class) { getActivityViewModelProvider() }
    /**
     * Serves the history list's refresh, load-more and like events, while viewModel serves only
     * the header.
     */
    private val workerViewModel: WorkerHisVM by ViewModelDelegate(WorkerHisVM::class) { getActivityViewModelProvider() }
    private val professionAdapter = WorkerSkillLabelAdapter()

    @BindExtra("workerId")
    private val workerId: String = AppConfig.UserInfo.id.value

    @BindExtra("dockingOrderStatus")
    private val dockingOrderStatus: Long = -1L

    /**
     * Lazy, so workerId and dockingOrderStatus are read when the request is first used rather than
     * at construction.
     */
    private val userInfoReq by lazyNone { WorkerUserInfoReq(workerId, dockingOrderStatus) }

    override fun createContentBinding(): ActMyHomePageByWorkerBinding = binding

    private fun bindUserInfo(req: UserInfoByWorkerReq) {
        binding.userInfoHeader.avatarView.loadUrl(req.icon, R.mipmap.ic_head_v2)
        binding.userInfoHeader.nameView.text = req.username

        // Bosses see the deposit tag for any nonzero bondState; everyone else only when bondState
        // is exactly 1.
        if (AppConfig.UserInfo.isBoss){
            binding.userInfoHeader.statusView.isVisible = req.bondState != 0L
        }else{
            binding.userInfoHeader.statusView.isVisible = req.bondState==1L
        }

        val genderText = req.gender.orIfEmpty("--")
        // -1L marks an unknown value. For example, age 30 with workingYear -1 gives "…|30岁|工龄--年".
        val ageText = if (req.age == -1L) "--" else req.age.toString()
        val workingYear = if (req.workingYear == -1L) "--" else req.workingYear.toString()
        binding.userInfoHeader.genderView.text = "$genderText|${ageText}岁|工龄${workingYear}年"
        binding.userInfoHeader.addressView.text = "服务${req.serverNum}次"
        // The service-count text is filled in but the view is hidden. The count appears in
        // timeView instead.
        binding.userInfoHeader.addressView.visibility = View.GONE
        // priceView holds the like count, which the likeSucceeded observer later increments in
        // place.
        binding.userInfoHeader.priceView.text = req.fabulousNum.toString()
        binding.userInfoHeader.timeView.text = req.serverNum.toString()


        binding.userInfoHeader.tagRecyclerView.isVisible = true
        binding.userInfoHeader.tagRecyclerView.layoutManager = FlexboxLayoutManager(this)
        binding.userInfoHeader.tagRecyclerView.adapter = professionAdapter
        professionAdapter.setNewData(req.professionList.map { it.type })

        binding.userInfoHeader.tagLayout.visibility = View.GONE

    }


    override fun initData(savedInstanceState: Bundle?) {
        bindInitLoadingEvent(viewModel) {
            // The retry action for the initial loading state repeats the same INIT request made
            // just below.
            viewModel.loadUserCenterData(userInfoReq, PageLoadType.INIT)
        }
        viewModel.loadUserCenterData(userInfoReq, PageLoadType.INIT)
        viewModel.userCenterDataLive.observe(this, {
            // The `!!` throws if the live data ever emits null.
            bindUserInfo(it!!.userDetailRspDto)
        })
        PageLoadingBinder.bindRefresh(this, workerViewModel.refreshData, binding.refreshLayout)
        // Both view models' refresh results drive the same refreshLayout. Only the history list is
        // bound to load-more.
        PageLoadingBinder.bindRefresh(this, viewModel.refreshData, binding.refreshLayout)
        PageLoadingBinder.bindLoadMore(this, workerViewModel.loadMoreData, binding.refreshLayout)

        //点赞
        workerViewModel.likeSucceeded.observe(this, {
            // Parses the displayed count and adds one. For example, "12" becomes "13". The server
            // value comes back only on the next header reload.
            binding.userInfoHeader.priceView.text = (binding.userInfoHeader.priceView.text.parseLongSafe() + 1L).toString()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("个人主页")

        // 加载师傅接单史（作为底部内容区域）
        val fragment = BossDockingHistoryFragment.newInstance(workerId)
        // Places the history list into frameContainer, so the list's paging goes through
        // workerViewModel.
        FragmentSwitcher(supportFragmentManager).switchTo(fragment, binding.frameContainer.id, null)

        binding.refreshLayout.setOnRefreshListener {
            workerViewModel.triggerPageLoading(PageLoadType.REFRESH)
            // A pull-to-refresh reloads both the list and the header, so the like count is
            // replaced by the server value.
            viewModel.loadUserCenterData(userInfoReq, PageLoadType.REFRESH)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Loading more pages only the history list. The header is not reloaded.
            workerViewModel.triggerPageLoading(PageLoadType.LOAD_MORE)
        }
    }
}
