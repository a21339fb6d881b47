/*
 * Implements JumpHelper. It builds a WorkingYearsSingleChoiceListDialog for the given activity. It
 * routes jumps through SchemeRouter.dispatchOutLink, with the jump type wrapped in a
 * PushExtraData.
 */
package com.mj.workerunion.misc

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.mj.common.utils.jumphelper.JumpHelper
import com.mj.workerunion.business.home.worker.WorkingYearsSingleChoiceListDialog
import com.mj.workerunion.business.scheme.SchemeRouter
import com.mj.workerunion.push.data.PushExtraData

object WorkingYearsDialogFactory: JumpHelper {

  override fun createDialog(activity: FragmentActivity): Dialog {
    return WorkingYearsSingleChoiceListDialog(activity)
  }

  override fun jump(activity: FragmentActivity, jumpType: String) {
    SchemeRouter.dispatchOutLink(activity, PushExtraData(jumpType))
  }

}
