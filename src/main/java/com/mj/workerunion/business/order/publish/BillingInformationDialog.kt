/*
 * A dialog on DialogBillingInformationBinding that DialogQueue can queue as a Showable; its
 * constructor is protected and its binding setup wires nothing, so the layout shows as inflated.
 */
package com.mj.workerunion.business.order.publish

import androidx.activity.ComponentActivity
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.databinding.DialogBillingInformationBinding

class BillingInformationDialog protected constructor(activity: ComponentActivity) :
    ArchDialog<DialogBillingInformationBinding>(activity, 0), DialogQueue.Showable {

    override fun initBinding(binding: DialogBillingInformationBinding) {
    }
}
