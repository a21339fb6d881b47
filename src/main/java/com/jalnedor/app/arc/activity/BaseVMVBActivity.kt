/*
 * Activity base that fixes the order of page setup in onCreate: preCreate, then the framework
 * create (which binds Intent extras in BaseParamsActivity), then initBundle, the content view from
 * createBinding, initView, initData and initListeners. The saved state handed to each step is
 * filtered by shouldKeepState. It also offers an activity-scoped ViewModelProvider and an
 * application-scoped one built on the Application's ViewModelStore.
 */
package com.jalnedor.app.arc.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.lazyPublication

/**
 * Activity 基类，负责初始化页面
 */
abstract class BaseVMVBActivity : BaseParamsActivity() {

    /**
     * JvmName gives this getter a JVM name distinct from the public getActivityProvider() below;
     * the provider is created on first access and is scoped to this activity.
     */
    @get:JvmName("activityProviderValue") private val activityProvider by lazyPublication {
        ViewModelProvider(this)
    }

    /**
     * Requires the Application to implement ViewModelStoreOwner, as BaseVMApplication does, and
     * throws IllegalStateException otherwise; ViewModels from this provider are kept in the
     * application's store, not the activity's.
     */
    private val applicationProvider by lazyPublication {
        val application = application
            ?: throw IllegalStateException(
                this.toString() + " is not attach application.Activity 不可以在 onCreate 之前使用  ViewModel"
            )
        if (application !is ViewModelStoreOwner) {
            throw IllegalStateException(
                "application:" + application +
                        " 没实现 ViewModelStoreOwner:调用处为 Activity" + this + " "
            )
        }
        ViewModelProvider(
            application.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With the default shouldKeepState false, every step including super.onCreate gets null,
        // so the framework does not restore fragments or view state after recreation.
        val state = if (shouldKeepState()) savedInstanceState else null
        // Runs before super.onCreate, so BindExtra fields are still unset here; they are set by
        // the time initBundle runs.
        preCreate(state)
        super.onCreate(state)
        initBundle(state)
        // A null binding leaves setContentView to the subclass, for example in initView.
        val binding = createBinding()
        binding?.let {
            setContentView(it.root)
        }
        initView()
        initData(state)
        initListeners()
    }

    /**
     * 是否把 savedInstanceState 交给 onCreate 流程。
     * true :  [onSaveInstanceState] ==>  [onCreate] 还原页面状态
     * false :  [onCreate] 收到 null
     * 还原页面状态可以参考源码 [androidx.lifecycle.SavedStateHandle]
     */
    protected open fun shouldKeepState() = false

    /**
     * 在 [initBundle]、[initView] 和各种生命周期监听之前调用
     * 可以在这里对一些基础的功能进行初始化，比如日志、Ioc等
     */
    protected abstract fun preCreate(savedInstanceState: Bundle?)

    /**
     * Activity 接收到的 Bundle Extra 处理
     */
    abstract fun initBundle(savedInstanceState: Bundle?)

    /**
     * 初始化 Layout View Binding
     */
    abstract fun createBinding(): ViewBinding?

    /**
     * 初始化一些 View，比如RecyclerView、适配器 等
     */
    protected abstract fun initView()

    /**
     * data loading
     */
    protected abstract fun initData(savedInstanceState: Bundle?)

    /**
     * listeners
     */
    protected abstract fun initListeners()

    /**
     * @return Activity ViewModelProvider
     */
    fun getActivityProvider() = activityProvider

}
