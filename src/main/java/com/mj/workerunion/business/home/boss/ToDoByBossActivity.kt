package com.mj.workerunion.business.home.boss

import com.jalnedor.app.arc.helper.FragmentSwitcher
import android.os.Bundle
import android.view.LayoutInflater
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.business.to_do.boss.ToDoByBossFragment
import com.mj.workerunion.databinding.ActToDoBinding

/**
 * 老板端待办事项
 */
class ToDoByBossActivity : TitleAndLoadingActivity() {

    @BindExtra("tabIndex")
    private var tabIndex = 0

    // 通过反射调用 ActToDoBinding.inflate 创建 ViewBinding
    private val vb by lazyNone {
        // The static inflate(LayoutInflater) is invoked with a null receiver. Because the value is
        // lazy, createContentBinding and initListeners share one binding instance.
        ActToDoBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActToDoBinding
    }

    override fun createContentBinding(): ActToDoBinding {
        return vb
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initListeners() {
        titleBar.setTitle("待办事项")

        FragmentSwitcher(supportFragmentManager).switchTo(ToDoByBossFragment.newInstance(tabIndex), vb.contentContainer.id, null)
    }
}
