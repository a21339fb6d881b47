/*
 * Dialog that edits a contact name and phone for a publish order. show fills both fields from the
 * PublishOrderBean and locks any field listed in notModifiedRecordList. The cancelButton handler
 * validates the inputs, and only when they pass does it hand them to confirmCallback, call
 * dismissCallback and dismiss. confirmButton just dismisses, with no callback.
 */
package com.mj.workerunion.business.order.publish

import androidx.activity.ComponentActivity
import com.mj.common.utils.VersionHelper
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.business.order.data.PublishOrderBean
import com.mj.workerunion.databinding.DialogContactInformationBinding

class SivContactInformationDialog(
    activity: ComponentActivity,
    val publishOrderBean: PublishOrderBean
) : ArchDialog<DialogContactInformationBinding>(
    activity
), DialogQueue.Showable {

    override fun show() {
        super.show()

        // Fields are refilled on every show, so edits left from an earlier showing are replaced by
        // the bean's values.
        binding.nameItem.setItemValue(publishOrderBean.userName)
        binding.phoneItem.setItemValue(publishOrderBean.mobile)

        // Only the keys "userName" and "mobile" lock a field; any other entry is ignored.
        publishOrderBean.notModifiedRecordList.forEach {
            when (it) {
                "userName" -> binding.nameItem.disableEditing()
                "mobile" -> binding.phoneItem.disableEditing()
            }
        }
    }

    override fun initBinding(binding: DialogContactInformationBinding) {
        binding.confirmButton.setOnShakeLessClickListener {
            dismiss()
        }

        binding.cancelButton.setOnShakeLessClickListener {
            // Checks run in order: empty name, empty phone, then phone format. The first failure
            // sets its error, stops the handler and leaves the dialog open.
            if (binding.nameItem.getItemValue().isEmpty()) {
                binding.nameItem.requestFocus()
                binding.nameItem.setErrorTextView("请输入联系人")
                return@setOnShakeLessClickListener
            }
            // Clearing the error here removes a stale message left by an earlier failed tap.
            binding.nameItem.setErrorTextView("")

            if (binding.phoneItem.getItemValue().isEmpty()) {
                binding.phoneItem.requestFocus()
                binding.phoneItem.setErrorTextView("请输入正确的手机号")
                return@setOnShakeLessClickListener
            }
            binding.phoneItem.setErrorTextView("")
            if (!VersionHelper.isValidPhoneNumber(binding.phoneItem.getItemValue())) {
                binding.phoneItem.setErrorTextView("请输入正确的手机号")
                return@setOnShakeLessClickListener
            }

            // Both values are read again here, after every check has passed.
            confirmCallback?.invoke(binding.nameItem.getItemValue(), binding.phoneItem.getItemValue())
            dismissCallback?.invoke()
            dismiss()
        }
    }

    var confirmCallback: ((name: String, phone: String) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
        public set
}
