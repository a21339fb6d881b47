/*
 * Shows a dialog where the user picks a site type, then a profession within it, then one or more
 * skills of that profession, each from its own flow view, and reports the choice through
 * onConfirm. The three flows form a cascade over the site list: siteSkillsList holds site types,
 * each site's constructionList holds professions, and each profession's professionSkillsList holds
 * skills. showWithData copies new data into siteSkillsList and then fills the flows from a
 * PublishOrderBean. The selection listeners set up in initBinding rebuild the lower flows whenever
 * a higher one changes. The selection listeners and fillFlowViews all read the shared
 * siteSkillsList.
 */
package com.mj.workerunion.business.order.publish

import androidx.activity.ComponentActivity
import com.mj.common.ui.data.FlowItemBean
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.orIfEmpty
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.business.order.data.PublishOrderBean
import com.mj.workerunion.business.order.data.res.SiteCraftListRes
import com.mj.workerunion.databinding.DialogProcessRequirementsBinding

class ProcessRequirementsDialog(
    activity: ComponentActivity,
    private val siteSkillsList: ArrayList<SiteCraftListRes> = ArrayList(),
) :
    ArchDialog<DialogProcessRequirementsBinding>(activity), DialogQueue.Showable {
    /**
     * Called on a valid confirm with the selected site type, profession and skill items, in that
     * order.
     */
    var onConfirm: ((FlowItemBean, FlowItemBean, List<FlowItemBean>) -> Unit)? = null
    /**
     * Called only from the path that validates and confirms, just before the dialog closes; the
     * other button closes without calling it.
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * Fills the three flow views from [bean], falling back to the first site type and
     * its first profession when the bean has no selection.
     */
    private fun fillFlowViews(bean: PublishOrderBean) {
        // Used only to choose which site's professions and skills are listed, so when the bean has
        // none, the first site's lists appear while nothing in the tag flow is marked selected.
        val selectedTag =
            bean.constructionId.orIfEmpty(siteSkillsList.firstOrNull()?.id).orIfEmpty("")
        // Selection marks use the bean's ids without the fallback, so an empty bean leaves the tag
        // and profession flows unselected.
        val selectedConstructionId = bean.constructionId.orIfEmpty("")
        val selectedRequirements =
            bean.professionId.orIfEmpty(siteSkillsList.firstOrNull()?.constructionList?.firstOrNull()?.professionId)
                .orIfEmpty("")
        val selectedProfessionId = bean.professionId.orIfEmpty("")
        // skillsId holds comma-separated ids, e.g. "12,15" becomes ["12", "15"], and each skill
        // whose id is in that list starts selected.
        val selectedCategoryList = bean.skillsId.split(",")

        val flowTagList = siteSkillsList.map {
            FlowItemBean(it.name, it.id, selectedConstructionId == it.id)
        }
        val flowRequirementsList =
            siteSkillsList.firstOrNull { selectedTag == it.id }?.constructionList?.map {
                FlowItemBean(it.professionName, it.professionId, selectedProfessionId == it.professionId)
            }
        val flowCategoryList =
            siteSkillsList.firstOrNull { selectedTag == it.id }?.constructionList?.firstOrNull { selectedRequirements == it.professionId }?.professionSkillsList?.map {
                FlowItemBean(it.skillsName, it.skillsId, selectedCategoryList.contains(it.skillsId), it.assignWorker)
            }
        binding.tagFlow.setFlowDataList(flowTagList)
        // The lower flows are updated only when the matching site and profession exist; otherwise
        // they keep their previous items.
        flowRequirementsList?.let { binding.requirementsFlow.setFlowDataList(it) }
        flowCategoryList?.let { binding.categoryFlow.setFlowDataList(it) }
        // Fields that may not be changed any more are locked
        bean.notModifiedRecordList.forEach {
            when (it) {
                "professionId" -> binding.requirementsFlow.disableEditing()
                "constructionId" -> binding.tagFlow.disableEditing()
                "skillsId" -> binding.categoryFlow.disableEditing()
            }
        }
    }

    fun showWithData(
        siteSkillsList: List<SiteCraftListRes>,
        publishOrderBean: PublishOrderBean,
    ) {
        // The dialog is shown before the data is copied in and the flows are filled.
        super.show()
        if (AppInitializer.isDebugBuild()) {
            // In debug builds, this marks the first skill of the first profession of the first
            // site as assignWorker, which changes the caller's list before it is copied.
            siteSkillsList.firstOrNull()?.constructionList?.firstOrNull()?.professionSkillsList?.let {
                it.firstOrNull()?.assignWorker = true
            }
        }
        // The contents are replaced rather than the list itself, because the listeners read this
        // same list object.
        this.siteSkillsList.clear()
        this.siteSkillsList.addAll(siteSkillsList)
        fillFlowViews(publishOrderBean)
    }

    override fun initBinding(binding: DialogProcessRequirementsBinding) {
        // Picking a new site type resets the profession flow to that site's professions with none
        // selected, and resets the skill flow to the first profession's skills.
        binding.tagFlow.setOnSelectChangeListener { _, lastIndex, selectIndex ->
            if (selectIndex != lastIndex) {
                // Indexing by position works because the tag flow was built by mapping
                // siteSkillsList in its own order.
                val skillsList = siteSkillsList[selectIndex].constructionList
                val flowRequirementsList = skillsList.map { FlowItemBean(it.professionName, it.professionId, false) }
                binding.requirementsFlow.setFlowDataList(flowRequirementsList)
                // If the chosen site type has no professions, the skill list is empty.
                val flowCategoryList = skillsList.firstOrNull()?.professionSkillsList.orEmpty().map {
                    FlowItemBean(
                        it.skillsName,
                        it.skillsId,
                        false,
                        assignWorker = it.assignWorker
                    )
                }
                binding.categoryFlow.setFlowDataList(flowCategoryList)
            }
        }
        // Picking a new profession reloads the skill flow for that profession within the currently
        // selected site type.
        binding.requirementsFlow.setOnSelectChangeListener { _, lastIndex, selectIndex ->
            if (selectIndex != lastIndex) {
                val selectTagId =
                    binding.tagFlow.getSelectFlowItem()?.id.orIfEmpty(siteSkillsList.firstOrNull()?.id)
                val constructionList =
                    siteSkillsList.firstOrNull { selectTagId == it.id }?.constructionList
                val constructionBean =
                    constructionList?.firstOrNull { it.professionId == binding.requirementsFlow.getSelectFlowItem()?.id }
                // If no matching profession is found, the skill flow keeps its current items.
                if (constructionBean != null) {
                    val skillsList = constructionBean.professionSkillsList
                    // With a profession selected, skills start with their default selection;
                    // otherwise every skill starts unselected.
                    val flowCategoryList = if (binding.requirementsFlow.getSelectFlowItem() != null) {
                        skillsList.map {
                            FlowItemBean(
                                it.skillsName,
                                it.skillsId,
                                it.defaultSelected,
                                assignWorker = it.assignWorker
                            )
                        }
                    } else {
                        skillsList.map {
                            FlowItemBean(
                                it.skillsName,
                                it.skillsId,
                                false,
                                assignWorker = it.assignWorker
                            )
                        }
                    }
                    binding.categoryFlow.setFlowDataList(flowCategoryList)
                }
            }
        }
        // Checks the site type, then the profession, then the skills, in that order; the first
        // empty one gets focus and an error message, and the click stops there. Each check that
        // passes clears its old error.
        binding.cancelText.setOnShakeLessClickListener {
            val selectTag = binding.tagFlow.getSelectFlowItem()
            if (selectTag == null) {
                binding.tagFlow.requestFocus()
                binding.tagFlow.setError("请选择工地类型", R.color.Red)
                return@setOnShakeLessClickListener
            } else {
                binding.tagFlow.setError("")
            }
            val selectRequirement = binding.requirementsFlow.getSelectFlowItem()
            if (selectRequirement == null) {
                binding.requirementsFlow.requestFocus()
                binding.requirementsFlow.setError("请选择所需工艺", R.color.Red)
                return@setOnShakeLessClickListener
            } else {
                binding.requirementsFlow.setError("")
            }
            val selectCategoryList = binding.categoryFlow.getSelectList()
            if (selectCategoryList.isEmpty()) {
                binding.categoryFlow.requestFocus()
                binding.categoryFlow.setError("请选择您需要工人掌握的技能", R.color.Red)
                return@setOnShakeLessClickListener
            } else {
                binding.categoryFlow.setError("")
            }
            // Reports the choice first, then onDismiss, and closes the dialog last.
            onConfirm?.invoke(selectTag, selectRequirement, selectCategoryList)
            onDismiss?.invoke()
            dismiss()
        }
        // This button closes the dialog without reporting a choice or calling onDismiss.
        binding.submitText.setOnShakeLessClickListener {
            dismiss()
        }
        // If the constructor was given site data, the flows are filled at once from a fresh bean,
        // using the first-site fallbacks.
        if (siteSkillsList.isNotEmpty()) {
            fillFlowViews(PublishOrderBean())
        }
    }
}
