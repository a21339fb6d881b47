/*
 * A two-level place picker dialog: the user picks a top-level entry from a list grouped by initial
 * letter, then one of its children. AddressViewModel loads the data, and CityIndexObserver
 * flattens it into addressList, builds the letter index column and creates the sticky header
 * decoration. Which items are chosen is stored on the AddressRes objects themselves through
 * findSelected, selectOnly and deselectAll, and refreshTabs rebuilds the tabs from that state.
 * Choosing a child, or closing, reports the pair through selectListener, and onDismissed clears
 * the selection and restores the first-level view for the next showing.
 */
package com.mj.workerunion.business.home.worker

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.findColor
import com.mj.common.utils.selection.deselectAll
import com.mj.common.utils.selection.findSelected
import com.mj.common.utils.selection.selectOnly
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setSelectedTabPosition
import com.mj.common.utils.textSizePx
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.business.home.worker.selector.AddressSelectAdapter
import com.mj.workerunion.business.order.data.res.AddressFirstCharRes
import com.mj.workerunion.business.order.data.res.AddressRes
import com.mj.workerunion.business.order.docking.viewmodel.AddressViewModel
import com.mj.workerunion.databinding.ItemCitySelectTabBinding
import com.mj.workerunion.databinding.NewPopCitySelectBinding
import com.mj.workerunion.view.StickyHeaderDecoration

class HomeCitySelectByWorkerDialog(activity: ComponentActivity, private val title: String) :
    ArchDialog<NewPopCitySelectBinding>(activity), DialogQueue.Showable {


    /**
     * Flattened first-level items across all letter groups, in adapter order; the selection flags
     * on these items and their children are the dialog's only selection state.
     */
    private var addressList = mutableListOf<AddressRes>()
    private var addressAdapter = AddressSelectAdapter()
    /**
     * Held as a field so the letter index clicks and the scroll listener can scroll and query the
     * same manager that rvCity uses.
     */
    private val layoutManager = LinearLayoutManager(context)
    /**
     * Receives the first-level and second-level picks; the close button can pass null for either.
     */
    private var selectListener: ((AddressRes?, AddressRes?) -> Unit)? = null
    /**
     * Its initials list is indexed by addressList positions, so it is attached only while the
     * first-level list is shown.
     */
    private var itemDecoration: StickyHeaderDecoration? = null
    /**
     * Assigned in initBinding before the first refreshTabs call, which removes it first and would
     * throw if it were still uninitialized.
     */
    private lateinit var tabSelectListener: TabLayout.OnTabSelectedListener

    private val viewModel by ViewModelDelegate(AddressViewModel::class) { viewModelProvider }


    fun setSelectListener(listener: (province: AddressRes?, city: AddressRes?) -> Unit) {
        selectListener = listener
    }

    /**
     * updateTabStyle later finds tabText and indicatorView inside the inflated custom view.
     */
    private fun addTab(text: String) {
        binding.ttlTab.newTab().apply {
            customView = ItemCitySelectTabBinding.inflate(layoutInflater).apply {
                this.tabText.text = text

            }.root
            binding.ttlTab.addTab(this)
        }
    }

    /**
     * The listener is detached while tabs are rebuilt and reattached before the last tab is
     * selected. With nothing chosen there is a single prompt tab at index 0. With a first-level
     * pick only, the tabs are [its name, prompt] and index 1 is selected, showing its children.
     * With both picked, the tabs are [first name, second name] and the title is left unchanged.
     */
    private fun refreshTabs() {
        binding.ttlTab.removeOnTabSelectedListener(tabSelectListener)
        binding.ttlTab.removeAllTabs()
        val selectedProvince = findSelected(addressList)
        val selectedCity = findSelected(selectedProvince?.children)

        // In its own initializer the local `title` is not yet in scope, so the inner `title`
        // refers to the constructor property.
        val title = if (selectedProvince == null) {
            if (title.isNotEmpty()) {
                title
            } else {
                "请选择所在城市"
            }
        } else if (selectedCity == null) {
            "请选择所在区"
        } else {
            // Null means both levels are chosen, so neither the title is changed nor a prompt tab
            // added.
            null
        }

        if (selectedProvince != null) {
            addTab(selectedProvince.regionName)
        }
        if (selectedCity != null) {
            addTab(selectedCity.regionName)
        }
        if (title != null) {
            binding.tvTitle.text = title
            addTab("请选择")
        }
        binding.ttlTab.addOnTabSelectedListener(tabSelectListener)
        binding.ttlTab.setSelectedTabPosition(binding.ttlTab.tabCount - 1)
    }

    /**
     * Recursively clears the selection flags at every level of the tree; it does not reorder
     * anything.
     */
    private fun sortCities(list: List<AddressRes>) {
        deselectAll(list)
        for (city in list) {
            city.children?.let {
                if (it.isNotEmpty()) {
                    deselectAll(it)
                    sortCities(it)
                }
            }
        }
    }


    /**
     * Runs on each emission and rebuilds addressList and the index column from scratch.
     */
    inner class CityIndexObserver(private val binding: NewPopCitySelectBinding) :
        Observer<List<AddressFirstCharRes>> {
        override fun onChanged(list: List<AddressFirstCharRes>?) {
            // Clearing first keeps a repeated emission from duplicating items or letters.
            addressList.clear()
            binding.container.removeAllViews()
            // Expects a non-null list; `!!` throws on a null emission.
            list!!.forEachIndexed { index, addressFirstCharRes ->
                addressList.addAll(addressFirstCharRes.citys.map {
                    AddressRes(
                        it.regionId,
                        it.parentId,
                        it.isOpen,
                        it.regionName,
                        it.parentName,
                        it.parentAdcode,
                        it.adcode,
                        it.level,
                        addressFirstCharRes.initial,
                        it.children
                    )
                })
                binding.container.addView(
                    TextView(context).apply {
                        text = addressFirstCharRes.initial
                        textSizePx(SizeUtils.scaleIntPx(12))
                        layoutParams = LinearLayout.LayoutParams(
                            SizeUtils.scaleIntPx(17),
                            SizeUtils.scaleIntPx(17)
                        )
                        gravity = Gravity.CENTER
                        setPadding(
                            SizeUtils.scaleIntPx(2),
                            SizeUtils.scaleIntPx(2),
                            SizeUtils.scaleIntPx(2),
                            SizeUtils.scaleIntPx(2)
                        )
                        // Only the first group's letter starts highlighted, matching the list's
                        // initial scroll position at the top.
                        if (index == 0) {
                            setBackgroundResource(R.drawable.bg_index_selected)
                            setTextColor(findColor(R.color.theme))
                        } else {
                            setTextColor(findColor(R.color.textHint))
                        }

                        // Scrolls the first item carrying this initial to the top. With groups A
                        // (3 items) and B, tapping B finds index 3.
                        setOnClickListener {
                            val index =
                                addressAdapter.data
                                    .indexOfFirst { it.initial == addressFirstCharRes.initial }
                            if (index > -1) {
                                layoutManager.scrollToPositionWithOffset(index, 0)
                            }
                        }
                    }
                )
            }
            // One initial per addressList position, in the same order as the adapter data.
            itemDecoration =
                StickyHeaderDecoration(
                    addressList.map { it.initial },
                )
            itemDecoration?.let {
                binding.rvCity.addItemDecoration(it)
            }
            addressAdapter.setNewData(addressList)
        }


    }

    /**
     * Both branches use the same text size; only the typeface and the indicator's visibility
     * differ.
     */
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        tab.customView?.apply {
            findViewById<TextView>(R.id.tabText)?.apply {
                if (isSelected) {
                    textSizePx( SizeUtils.scaleIntPx(18))
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    textSizePx( SizeUtils.scaleIntPx(18))
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
        tab.customView?.findViewById<View>(R.id.indicatorView)?.isVisible = isSelected
    }

    override fun initBinding(binding: NewPopCitySelectBinding) {

        // The lambda reloads the address list on demand; the direct call below starts the first
        // load.
        bindInitLoadingEvent(viewModel.initData, binding.loading) {
                viewModel.loadAddressListByPinChildren()
            }
        viewModel.loadAddressListByPinChildren()
        // Observed with the dialog as lifecycle owner, so CityIndexObserver fills the adapter
        // whenever firstCharList changes.
        viewModel.firstCharList.observe(this, CityIndexObserver(binding))

        binding.rvCity.adapter = addressAdapter
        // Reports whatever is currently selected, possibly nothing, before dismissing.
        binding.closeIcon.setOnClickListener {
            val province = findSelected(addressList)
            val city = findSelected(province?.children)
            selectListener?.invoke(province, city)
            dismiss()
        }


        binding.rvCity.layoutManager = layoutManager
        // Keeps the index column in step with scrolling by highlighting the letter of the first
        // visible item and clearing the others.
        binding.rvCity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 when no item is visible, so the lookup
                // is skipped.
                if (firstVisibleItemPosition > -1) {
                    val initial = addressAdapter.data[firstVisibleItemPosition].initial
                    for (index in 0 until binding.container.childCount) {
                        binding.container.getChildAt(index).let {
                            if (it is TextView) {
                                if (initial == it.text) {
                                    it.setTextColor(findColor(R.color.theme))
                                    it.setBackgroundResource(R.drawable.bg_index_selected)
                                } else {
                                    it.setTextColor(findColor(R.color.textHint))
                                    it.setBackgroundResource(R.color.transparent)
                                }
                            }

                        }
                    }
                }

            }
        })

        tabSelectListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                when (tab.position) {
                    // Restores the full first-level list and index column and reattaches the
                    // decoration whose initials match addressList positions.
                    0 -> {
                        binding.container.isVisible = true
                        addressAdapter.setNewData(addressList)
                        itemDecoration?.let {
                            binding.rvCity.addItemDecoration(it)
                        }
                    }
                    // Shows the selected item's children; the decoration is removed because its
                    // initials describe addressList positions, not these.
                    1 -> {
                        binding.container.isVisible =
                            false
                        // With no first-level selection, the adapter keeps its current data.
                        findSelected(addressList)?.children?.let {
                            addressAdapter.setNewData(it)
                        }
                        itemDecoration?.let {
                            binding.rvCity.removeItemDecoration(it)
                        }
                    }
                }
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }

        // Called only after tabSelectListener is assigned, since refreshTabs removes and re-adds
        // it.
        refreshTabs()

        // On tab 0, tapping index 4 selects addressList[4] alone, and refreshTabs then moves to
        // tab 1 with its children. On tab 1, the tapped child is selected and the pair is
        // reported.
        addressAdapter.setOnItemShakeLessClickListener { _, index ->
            val selectedTabPosition = binding.ttlTab.selectedTabPosition
            if (selectedTabPosition == 1) {
                val province = findSelected(addressList)
                selectOnly(province?.children, index)
                val city = findSelected(province?.children)

                addressAdapter.notifyItemChanged(index)
                if (province != null && city != null) {
                    selectListener?.invoke(province, city)
                    dismiss()
                } else {
                    ("未知错误").toast()
                }
                // Skips refreshTabs, because the dialog is already dismissing after a successful
                // pick.
                return@setOnItemShakeLessClickListener
            } else if (selectedTabPosition == 0) {
                // Clears the child chosen under the previously selected item so that a stale
                // second-level pick is not reported with the new one.
                deselectAll(findSelected(addressList)?.children)
                selectOnly(addressList, index)
            }
            refreshTabs()

        }
    }

    /**
     * Resets the dialog for reuse: clears every selection, shows the first-level list again with a
     * single prompt tab, and re-adds the decoration only if none is attached, so it is never added
     * twice.
     */
    override fun onDismissed() {
        sortCities(addressList)
        addressAdapter.setNewData(addressList)
        refreshTabs()
        if (binding.rvCity.itemDecorationCount == 0) {
            itemDecoration?.let {
                binding.rvCity.addItemDecoration(it)
            }
        }
        binding.container.isVisible = true
        super.onDismissed()
    }

}
