/*
 * Shows a three-button picture source dialog. Each button passes a fixed code (1, 2 or 3) to the
 * caller's callback and then dismisses the dialog.
 */
package com.mj.workerunion.business.acceptance.worker

import androidx.activity.ComponentActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.databinding.DialogSelectPicBinding

class SelectPicDialog(activity: ComponentActivity) :
    ArchDialog<DialogSelectPicBinding>(activity) {

    /**
     * When it is null, a tap only dismisses the dialog.
     */
    var callback: ((Int) -> Unit)? = null

    override fun initBinding(binding: DialogSelectPicBinding) {
        binding.albumButton.setOnShakeLessClickListener {
            // The callback runs before dismiss, so the caller reacts while the dialog is still
            // showing.
            this@SelectPicDialog.callback?.invoke(typeFirst)
            this@SelectPicDialog.dismiss()
        }

        binding.cameraButton.setOnShakeLessClickListener {
            this@SelectPicDialog.callback?.invoke(typeSecond)
            this@SelectPicDialog.dismiss()
        }

        // Cancel also reports its own code, so callers can tell an explicit cancel apart from the
        // other choices.
        binding.cancelButton.setOnShakeLessClickListener {
            this@SelectPicDialog.callback?.invoke(typeThird)
            this@SelectPicDialog.dismiss()
        }
    }

    companion object {
        // Values passed to callback for each option
        val typeFirst = 1
        val typeSecond = 2
        val typeThird = 3
    }
}
