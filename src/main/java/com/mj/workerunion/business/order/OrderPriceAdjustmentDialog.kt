/*
 * Runs a dialog that raises or lowers an order's price and previews the effect on the amounts.
 * open stores the order id, the price data and the confirm callback, then shows the dialog;
 * onStart fills the amount labels from that price data. Each edit to the amount field and each
 * radio change runs refreshAmounts, which recalculates the new total, unpaid and reimburse labels.
 * The confirm button checks the amount and passes a PriceAdjustmentReq to the stored callback. The
 * three fields set by open are read by all of these, so open has to run before the dialog appears.
 */
package com.mj.workerunion.business.order

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.ComponentActivity
import com.jalnedor.widget.shape.ShapeRadioButton
import com.mj.common.utils.parseDoubleWithPrecision
import com.mj.common.utils.setTextColorRes
import com.mj.common.utils.toast
import com.mj.common.utils.toSafeDouble
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.business.order.data.req.PriceAdjustmentReq
import com.mj.workerunion.business.order.data.res.PriceAdjustmentRes
import com.mj.workerunion.databinding.DialogOrderPriceAdjustmentBinding
import com.mj.workerunion.misc.DecimalInputFilter
import com.mj.workerunion.misc.EmojiInputFilter
import java.math.BigDecimal

class OrderPriceAdjustmentDialog(activity: ComponentActivity) :
    ArchDialog<DialogOrderPriceAdjustmentBinding>(activity) {

    /**
     * Stays empty until open sets it, and is copied unchanged into the request.
     */
    private var dockingOrderId: String = ""
    /**
     * While this is null, onStart leaves the labels alone and typing an amount triggers no
     * recalculation.
     */
    private var priceAdjustmentRes: PriceAdjustmentRes? = null
    /**
     * Only feeds the counter label; no length limit is applied to the reason field here.
     */
    private val maxReasonLength = 20
    private var onConfirmListener: ((req: PriceAdjustmentReq) -> Unit)? = null

    override fun initBinding(binding: DialogOrderPriceAdjustmentBinding) {
        // Appends to a copy of the current filters, so any filters already on the field are kept
        // rather than replaced.
        binding.etModifyReason.filters = binding.etModifyReason.filters.toMutableList().apply {
            add(EmojiInputFilter())
        }.toTypedArray()

        binding.imageView.setOnShakeLessClickListener {
            dismiss()
        }
        binding.etModifyReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows typed characters against the limit; seven characters read
                // "7/20".
                if (s.isNullOrEmpty()) {
                    binding.tvModifyReasonCount.text = "0/$maxReasonLength"
                } else
                    binding.tvModifyReasonCount.text = "${s.length}/$maxReasonLength"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        //金额过滤器
        binding.setAdjustedAmount.filters = arrayOf(DecimalInputFilter(8, 2))
        //金额变化
        binding.setAdjustedAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Recalculates on every keystroke, but only once open has supplied price data.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                priceAdjustmentRes?.let {
                    refreshAmounts()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Restyles only the button whose state changed. The sign reads "+" only when the increase
        // button is checked, then amounts are recalculated for the new direction.
        binding.radioGroup.setOnItemCheckChangedListener { radioButton, checkId ->
            if (radioButton is ShapeRadioButton) {
                if (radioButton.isChecked) {
                    radioButton.setTextColorRes(R.color.color_2B62FF)
                    radioButton.shapeBuilder.setSolidColorRes(R.color._1882FF)
                } else {
                    radioButton.setTextColorRes(R.color._62667F)
                    radioButton.shapeBuilder.setSolidColorRes(R.color.f7f8fc)
                }
            }
            if (binding.srbIncrease.isChecked)
                binding.tvSymbol.text = "+"
            else
                binding.tvSymbol.text = "-"
            refreshAmounts()
        }
        binding.shapeTextView.setOnShakeLessClickListener {
            dismiss()
        }
        binding.shapeTextView2.setOnShakeLessClickListener {
            // An empty field and an amount that parses to 0 or less each show a toast and keep the
            // dialog open.
            if (binding.setAdjustedAmount.text.toString().isEmpty()) {
                "请输入调整金额".toast()
            } else if (binding.setAdjustedAmount.text.parseDoubleWithPrecision() > 0) {
                // The last argument is the checked position plus one as text, so position 0 sends
                // "1".
                onConfirmListener?.invoke(
                    PriceAdjustmentReq(
                        binding.etModifyReason.text.toString(),
                        binding.setAdjustedAmount.text.toString(),
                        dockingOrderId,
                        (binding.radioGroup.checkedPosition + 1).toString(),
                    )
                )
                // Closes the dialog even when no callback was supplied.
                dismiss()
            } else "调整金额不能为0".toast()
        }
    }

    fun open(
        dockingOrderId: String,
        priceAdjustmentRes: PriceAdjustmentRes,
        onConfirmListener: ((req: PriceAdjustmentReq) -> Unit)?
    ) {
        this.dockingOrderId = dockingOrderId
        this.priceAdjustmentRes = priceAdjustmentRes
        this.onConfirmListener = onConfirmListener
        show()
    }

    override fun onStart() {
        super.onStart()
        // The new total starts equal to the old total because no adjustment has been entered yet.
        priceAdjustmentRes?.apply {
            binding.tvOldTotalPriceMoney.text = "${receivableMoney}元"
            binding.tvNewTotalPriceMoney.text = "${receivableMoney}元"
            binding.tvPaidMoney.text = "${receivedMoney}元"
            binding.tvUnpaidMoney.text = "${notReceivedMoney}元"
            binding.tvReimburseMoney.text = "${workReturnMoney}元"
        }
    }

    private fun refreshAmounts() {
        priceAdjustmentRes?.let {
            // In this state a reduction may not exceed receivable minus received. With receivable
            // 500 and received 200 the limit is 300, so typing 350 while reducing shows a toast.
            // The field text is then replaced with notReceivedMoney, and that setText triggers
            // this method again.
            if (it.isCommunicatingOrWaitingDocking()) {
                // Each Double is turned into text before it becomes a BigDecimal, so 0.1 stays 0.1
                // instead of its long binary expansion.
                val maxNotReceived =
                    BigDecimal(it.receivableMoney.parseDoubleWithPrecision().toString())
                        .subtract(
                            BigDecimal(
                                it.receivedMoney.parseDoubleWithPrecision().toString()
                            )
                        )

                if (binding.srbReduce.isChecked) {
                    if (binding.setAdjustedAmount.toSafeDouble() > maxNotReceived.toDouble()) {
                        "最多可减款${maxNotReceived}元".toast()
                        binding.setAdjustedAmount.setText(it.notReceivedMoney)
                        return
                    }
                }
            }
            // Position 0 adds and every other position subtracts. Receivable 500 plus 50 gives
            // 550.0, shown as "550.0元" because the scale comes from Double text.
            val result =
                if (binding.radioGroup.checkedPosition != 0) {
                    BigDecimal(it.receivableMoney.parseDoubleWithPrecision().toString()).subtract(
                        BigDecimal(
                            binding.setAdjustedAmount.text.parseDoubleWithPrecision()
                                .toString()
                        )
                    )

                } else {
                    BigDecimal(it.receivableMoney.parseDoubleWithPrecision().toString()).add(
                        BigDecimal(
                            binding.setAdjustedAmount.text.parseDoubleWithPrecision()
                                .toString()
                        )
                    )

                }
            binding.tvNewTotalPriceMoney.text = "${result}元"
            // The difference is the new total minus the amount already received. A total of 550
            // with 200 received leaves 350 unpaid and 0 to reimburse. A total of 150 gives -50, so
            // 50 is reimbursed and 0 is unpaid. A difference of exactly zero takes the else branch
            // and shows zero for both.
            val difference =
                result.subtract(
                    BigDecimal(
                        it.receivedMoney.parseDoubleWithPrecision()
                            .toString()
                    )
                )
            if (difference.toDouble() > 0) {
                binding.tvReimburseMoney.text = "0元"
                binding.tvUnpaidMoney.text = "${difference}元"
            } else {
                binding.tvReimburseMoney.text = "${difference.abs()}元"
                binding.tvUnpaidMoney.text = "0元"
            }

        }
    }
}
