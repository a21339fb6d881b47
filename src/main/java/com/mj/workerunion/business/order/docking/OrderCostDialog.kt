/*
 * Collects one cost entry for an order (a type choice, a name and an amount) and passes it to a
 * listener set by the caller. The three factory methods each fix a CostType. initBinding uses that
 * type to hide the type group for EXTRA_COST, and both the type and name groups for LIVECOST. On
 * confirm, validateInput must pass before the listener gets the radio group's checked position,
 * the name text and the amount text, and then the dialog closes.
 */
package com.mj.workerunion.business.order.docking

import androidx.activity.ComponentActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jalnedor.app.basedialog.BaseViewBindingDialog
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.databinding.DialogOrderCompensationBinding
import com.mj.workerunion.misc.DecimalInputFilter

/**
 * The constructor is private, so callers go through the factories and every dialog has a CostType;
 * title is also reused in the name hint.
 */
class OrderCostDialog private constructor(activity: ComponentActivity, private val title: String,
                                          private val costType: CostType
) : BaseViewBindingDialog<DialogOrderCompensationBinding>(activity) {

    enum class CostType {
        COMPENSATION_COST,
        EXTRA_COST,
        LIVECOST
    }

    companion object {

        fun createCompensation(activity: ComponentActivity, title: String): OrderCostDialog {
            return OrderCostDialog(activity, title, CostType.COMPENSATION_COST)
        }

        fun createExtra(activity: ComponentActivity, title: String): OrderCostDialog {
            return OrderCostDialog(activity, title, CostType.EXTRA_COST)
        }

        fun createLive(activity: ComponentActivity, title: String): OrderCostDialog {
            return OrderCostDialog(activity, title, CostType.LIVECOST)
        }
    }

    /**
     * Set through setConfirmListener, which returns the dialog for chaining; when it is null, a
     * valid confirm only closes the dialog.
     */
    var confirmListener: ((Int, String, String) -> Unit)? = null
        private set

    fun setConfirmListener(listener: ((Int, String, String) -> Unit)?): OrderCostDialog {
        confirmListener = listener
        return this
    }

    override fun initView() {
    }

    private fun validateInput(): Boolean {
        // The type check runs only while the group is visible, so EXTRA_COST and LIVECOST dialogs
        // skip it; a negative checkedPosition means nothing is picked.
        if (binding.groupCompensationType.isVisible
            && binding.radioGroup.checkedPosition < 0
        ) {
            ("请选择类型").toast()
            return false
        }
        val amount = binding.etAmount.text.toString()
        // Only the amount must be non-empty; an empty name passes, and the amount's format is
        // limited by the input filter set in initBinding.
        if (amount.isEmpty()) {
            ("请输入金额").toast()
            return false
        }
        return true
    }

    override fun initBinding(binding: DialogOrderCompensationBinding) {
        binding.tvTitle.text = title
        binding.edName.hint = "请输入${title}名称"
        // Amount typing goes through DecimalInputFilter(6, 2); validateInput then only rejects an
        // empty amount.
        binding.etAmount.filters = arrayOf(DecimalInputFilter(6, 2))

        when (costType) {
            CostType.COMPENSATION_COST -> {
            }

            CostType.EXTRA_COST -> {
                binding.groupCompensationType.isGone = true
            }

            CostType.LIVECOST -> {
                binding.groupCompensationType.isGone = true
                binding.groupName.isGone = true
            }
        }

        binding.imageView.setOnShakeLessClickListener {
            dismiss()
        }

        // These two handlers only recolour the pair of buttons against each other; the value sent
        // on confirm is read from radioGroup.checkedPosition.
        binding.radioButton.setOnShakeLessClickListener {
            binding.radioButton.shapeBuilder.setSolidColorRes(R.color.color_487FFF)
            binding.radioButton2.shapeBuilder.setSolidColorRes(R.color.color_E6ECFF)
        }

        binding.radioButton2.setOnShakeLessClickListener {
            binding.radioButton2.shapeBuilder.setSolidColorRes(R.color.color_487FFF)
            binding.radioButton.shapeBuilder.setSolidColorRes(R.color.color_E6ECFF)
        }

        binding.shapeTextView2.setOnShakeLessClickListener {
            if (validateInput()) {
                confirmListener?.invoke(
                    binding.radioGroup.checkedPosition,
                    binding.edName.text.toString(),
                    binding.etAmount.text.toString()
                )
                dismiss()
            }
        }

        binding.shapeTextView.setOnShakeLessClickListener {
            dismiss()
        }
    }

    override fun onShown() {

    }

    override fun onDismissed() {

    }

    override fun onDestroyed() {

    }


}
