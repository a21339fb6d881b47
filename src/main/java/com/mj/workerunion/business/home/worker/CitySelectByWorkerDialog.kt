/*
 * Shows a three-level province, city and district picker in a dialog, with one tab per chosen
 * level plus a trailing prompt tab. The address tree comes from AddressViewModel and is kept in
 * addressList, while the selection itself lives as flags on the tree's items, read back level by
 * level with findSelected. Each province or city tap changes those flags, then setupTabs rebuilds
 * the tabs from them, and selecting the last tab makes the tab listener load that level into the
 * adapter. A district tap reports all three levels and dismisses the dialog, and onDismissed can
 * clear every flag.
 */
package com.mj.workerunion.business.home.worker

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.google.android.material.tabs.TabLayout
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.scaleIntPx
import com.mj.common.utils.selection.deselectAll
import com.mj.common.utils.selection.findSelected
import com.mj.common.utils.selection.indexOfSelected
import com.mj.common.utils.selection.selectOnly
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setSelectedTabPosition
import com.mj.common.utils.textSizePx
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.business.home.worker.selector.AddressSelectAdapter
import com.mj.workerunion.business.order.data.res.AddressRes
import com.mj.workerunion.business.order.docking.viewmodel.AddressViewModel
import com.mj.workerunion.databinding.ItemCitySelectTabBinding
import com.mj.workerunion.databinding.PopCitySelectBinding

/**
 * type is passed to each address load, title replaces the default province prompt when non-empty,
 * and flattenChildren decides whether onDismissed clears the whole selection.
 */
class CitySelectByWorkerDialog constructor(
    activity: ComponentActivity,
    private val type: String = "",
    private val title: String = "",
    private val flattenChildren: Boolean = false
) : ArchDialog<PopCitySelectBinding>(activity), DialogQueue.Showable {
    /**
     * Top level of the address tree; the selection flags on its items and their children are the
     * only record of the current choice, read by the tabs, item clicks and the close button.
     */
    private val addressList = mutableListOf<AddressRes>()
    private lateinit var addressSelectAdapter: AddressSelectAdapter
    /**
     * Receives each level that is selected, or null; it stays null until setSelectListener is
     * called, so nothing is reported before that.
     */
    private var selectListener: ((AddressRes?, AddressRes?, AddressRes?) -> Unit)? = null

    private val viewModel: AddressViewModel by ViewModelDelegate(AddressViewModel::class) { viewModelProvider }

    /**
     * Assigned in initBinding before the first setupTabs call; setupTabs, also run from
     * onDismissed, needs it set.
     */
    private lateinit var tabSelectListener: TabLayout.OnTabSelectedListener

    // 动态添加Tab
    private fun addTab(cityName: String) {

        val tabLayout = binding.ttlTab
        val newTab = tabLayout.newTab()

        // 加载自定义Tab布局
        val tabBinding = ItemCitySelectTabBinding.inflate(layoutInflater)
        val tabText = tabBinding.tabText
        tabText.text = cityName

        // 设置自定义视图到Tab
        newTab.text = cityName
        // The name goes on both the tab and its custom view; updateTabStyle later looks up tabText
        // and indicatorView inside this custom view.
        newTab.customView = tabBinding.root

        // 添加到TabLayout
        tabLayout.addTab(newTab)
    }

    private fun setupTabs() {
        val tabLayout = binding.ttlTab
        // The listener is detached while tabs are removed and re-added so these changes do not
        // load lists or restyle tabs, and it is attached again before the final selection.
        tabLayout.removeOnTabSelectedListener(tabSelectListener)
        tabLayout.removeAllTabs()
        // Each level is looked up under the one above, so a missing province makes city and
        // district null too.
        val province = findSelected(addressList)
        val city = findSelected(province?.children)
        val district = findSelected(city?.children)
        // 根据到当前种类，添加Tab
        province?.let {
            addTab(it.regionName)
        }
        city?.let {
            addTab(it.regionName)
        }
        district?.let {
            addTab(it.regionName)
        }
        // 添加请选择
        val selectName =
            title.ifEmpty { "请选择所在省份" }.takeIf { province == null } ?: "请选择所在市".takeIf { city == null }
            ?: "请选所在区".takeIf { district == null }
        // The chain picks the prompt for the first unselected level: with province and city chosen
        // but no district, the title becomes the district prompt and the tabs are province, city,
        // 请选择. With all three chosen it is null, so no prompt tab is added and the title is kept.
        selectName?.let {
            binding.tvTitle.text = it
            addTab("请选择")
        }
        tabLayout.addOnTabSelectedListener(tabSelectListener)
        // Selecting the last tab fires onTabSelected, which loads that level; in the example above
        // position 2 shows the chosen city's districts.
        tabLayout.setSelectedTabPosition(tabLayout.tabCount - 1)
    }

    override fun initBinding(binding: PopCitySelectBinding) {
        // Binds the loading view to viewModel.initData and hands it a lambda that repeats the load
        // for this type.
        bindInitLoadingEvent(viewModel.initData, binding.loading) { viewModel.loadAddressList(type) }
        // init
        viewModel.loadAddressList(type)
        // 城市数据监听
        viewModel.addressList.observe(this) {
            // Results are appended to addressList rather than replacing it, and the adapter is
            // given that list again.
            addressList.addAll(it)
            addressSelectAdapter.setNewData(addressList)
        }
        addressSelectAdapter = AddressSelectAdapter()
        binding.rvCity.adapter = addressSelectAdapter

        // 关闭
        binding.closeIcon.setOnClickListener {
            // The current, possibly partial, selection is reported; the wrapper from
            // setSelectListener drops it unless all three levels are set.
            val selectProvince = findSelected(addressList)
            val selectCity = findSelected(selectProvince?.children)
            val selectDistrict = findSelected(selectCity?.children)
            selectListener?.invoke(selectProvince, selectCity, selectDistrict)
            dismiss()
        }

        tabSelectListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position equals tree depth: 0 provinces, 1 cities of the chosen province, 2
                // districts of the chosen city; a missing parent passes null to the adapter.
                when (tab.position) {
                    0 -> addressSelectAdapter.setNewData(addressList)
                    1 -> {
                        val province = findSelected(addressList)
                        val citys = province?.children
                        addressSelectAdapter.setNewData(citys)
                    }

                    2 -> {
                        val city = findSelected(findSelected(addressList)?.children)
                        val districts = city?.children
                        // When the selected city has no districts, an empty list is shown.
                        addressSelectAdapter.setNewData(districts)
                    }
                }
                updateTabStyle(tab, true)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        setupTabs()
        // 选择城市
        addressSelectAdapter.setOnItemShakeLessClickListener { _, position ->
            when (binding.ttlTab.selectedTabPosition) {
                // Deeper flags are cleared while the old province is still selected, before
                // selectOnly moves the flag; otherwise the previous province would keep its city
                // and district selections.
                0 -> {
                    val selectProvince = findSelected(addressList)
                    val citys = selectProvince?.children
                    deselectAll(findSelected(citys)?.children)
                    deselectAll(citys)
                    selectOnly(addressList, position)
                }

                // Only the districts under the previously selected city are cleared before the new
                // city is selected.
                1 -> {
                    val selectProvince = findSelected(addressList)
                    val citys = selectProvince?.children
                    deselectAll(findSelected(citys)?.children)
                    selectOnly(citys, position)
                }

                2 -> {
                    val province = findSelected(addressList)
                    val selectCity = findSelected(province?.children)
                    // Both the previously selected district and the tapped one are redrawn; a null
                    // or -1 index means there is no earlier district to refresh.
                    val districtIndex = indexOfSelected(selectCity?.children)
                    if (districtIndex != null && districtIndex != -1) addressSelectAdapter.notifyItemChanged(districtIndex)
                    selectOnly(selectCity?.children, position)
                    addressSelectAdapter.notifyItemChanged(position)
                    // If either parent is missing, the dialog stays open and the return skips
                    // setupTabs.
                    if (null == province || null == selectCity) {
                        ("未知错误").toast()
                        return@setOnItemShakeLessClickListener
                    }
                    // The district is read from the adapter, which on this tab holds the selected
                    // city's children.
                    selectListener?.invoke(
                        province,
                        selectCity,
                        addressSelectAdapter.data[position]
                    )
                    dismiss()
                    return@setOnItemShakeLessClickListener
                }
            }
            // After a province or city tap the tabs are rebuilt, moving to the next level's prompt
            // tab.
            setupTabs()
        }
    }

    fun setSelectListener(listener: (AddressRes, AddressRes, AddressRes) -> Unit) {
        // Partial selections, such as one from the close button, never reach listener.
        selectListener = { s1, s2, s3 ->
            if (null != s1 && null != s2 && null != s3) {
                listener.invoke(s1, s2, s3)
            }
        }
    }

    // 自定义Tab样式（选中/未选中）
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        tab.customView?.findViewById<TextView>(R.id.tabText)?.let {
            if (isSelected) {
                // Both states use the same scaled size of 18; only the typeface and the indicator
                // visibility differ.
                it.textSizePx(18.scaleIntPx)
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                it.textSizePx(18.scaleIntPx)
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        // 控制选中状态的线条显示
        tab.customView?.findViewById<View>(R.id.indicatorView)?.let {
            it.isVisible = isSelected
        }
    }

    override fun onDismissed() {
        // Every selection flag is cleared, the adapter is reset to the province list and the tabs
        // rebuilt, so the next showing starts at the province level.
        if (flattenChildren) {
            flattenAddresses(addressList)
            addressSelectAdapter.setNewData(addressList)
            setupTabs()
        }
        super.onDismissed()
    }

    // 递归清除各级的选中状态
    private fun flattenAddresses(list: List<AddressRes>) {
        // Each list is cleared, then each item's non-empty children are cleared and walked
        // recursively to every depth; an empty list does nothing.
        deselectAll(list)
        list.forEach {
            if (it.children?.isNotEmpty() == true) {
                deselectAll(it.children)
                flattenAddresses(it.children!!)
            }
        }
    }
}
