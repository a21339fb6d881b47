/*
 * Runs the account-deletion screen, backed by the activity-scoped SettingVM. The title comes from
 * the "title" extra, or from a later intent. The screen reacts to the view model's destroyAccount
 * results, and it can either log out to the login route or ask the view model to cancel the
 * deletion. Back presses close every activity only when two of them come within 500 ms.
 */
package com.mj.workerunion.business.setting

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import activity.stack.ActivityStack
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.nim.NimManager
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.setting.viewmodel.SettingVM
import com.mj.workerunion.databinding.ActDestroyAccountBinding

class DestroyAccountActivity : TitleAndLoadingActivity() {

    /**
     * Starts at 0, so the first back press always differs by far more than 500 and only shows the
     * toast.
     */
    private var lastBackPressTime = 0L

    private val binding by lazy { ActDestroyAccountBinding.inflate(layoutInflater) }

    private val viewModel by ViewModelDelegate(SettingVM::class) { getActivityViewModelProvider() }

    @BindExtra("title")
    private val title: String = ""

    private val progressDialog: ProgressLoadingStateDialog by lazy {
        ProgressLoadingStateDialog.create(this)
    }

    override fun createContentBinding(): ActDestroyAccountBinding = binding
    override fun initData(savedInstanceState: Bundle?) {
        binding.textView1.text = title

        progressDialog.observeCommit(this, viewModel.commitData)

        // Every result's msg is toasted. Status 2 then calls logout, status 3 or 4 finishes this
        // screen, and any other status only shows the toast.
        viewModel.destroyAccount.observe(this, Observer {
            it.msg.toast()
            when (it.status) {
                2L -> viewModel.logout()
                3L, 4L -> finish()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("注销账号")
        titleBar.hideLeftView()

        // Logs out of NimManager and the view model, clears the activity stack, then routes to
        // "login/".
        binding.shapeTextView1.setOnShakeLessClickListener {
            NimManager.logout2()
            viewModel.logout()
            ActivityStack.finishAllActivities()
            Router.fromContext(this@DestroyAccountActivity)
                .apply { withPath("login/") }
                .navigate()
        }
        binding.textView2.setOnShakeLessClickListener {
            viewModel.cancelDestroyAccount()
        }
    }

    // 500ms内连按两次返回键退出app
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // With presses at 1000 and 1400 ms the gap is 400, so all activities finish. At 1000 and
        // 1600 ms the gap is 600, so only the toast shows. The time is stored on every press, so
        // each press is compared with the one before it.
        if (currentTime - lastBackPressTime < 500) {
            ActivityStack.finishAllActivities()
        } else {
            "连按两次退出app".toast()
        }
        lastBackPressTime = currentTime

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a non-null intent carrying a "title" string replaces the text. Otherwise the
        // current title stays.
        intent?.getStringExtra("title")?.let {
            binding.textView1.text = it
        }
    }
}
