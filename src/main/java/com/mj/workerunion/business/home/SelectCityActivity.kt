/*
 * Shows a city picker: it loads grouped cities from the view model and shows them in a
 * pinned-header expandable list with a tappable letter index beside it, and it narrows both as the
 * user types. Loaded data goes into `cities`, then is copied or filtered into `filteredCities`,
 * which the adapter reads directly, so each change to that list is followed by
 * notifyDataSetChanged and a rebuilt index. Tapping a city returns it under "city_data" and closes
 * the screen. Letter taps and pinned-header updates both write `selectedGroup` and
 * `suppressScroll`, so whichever acted last decides the highlight.
 */
package com.mj.workerunion.business.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.utils.KeyboardUtils
import com.mj.common.utils.scaleIntPx
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.business.home.adapter.CityExpandableListAdapter
import com.mj.workerunion.business.home.data.res.CityInitialsResEntity
import com.mj.workerunion.business.home.expandableListview.PinnedHeaderExpandableListView.OnHeaderUpdateListener
import com.mj.workerunion.business.home.location.SelectCityVM
import com.mj.workerunion.databinding.ActSelectCityBinding
import com.mj.workerunion.databinding.HomeSelectCityListItemCityContainerBinding
import com.mj.workerunion.databinding.HomeSelectCityListItemLetterBinding

class SelectCityActivity : ArchActivity(), OnHeaderUpdateListener {

    private val binding by lazyNone { ActSelectCityBinding.inflate(layoutInflater) }

    // Set when a letter is tapped, so the next header update does not re-highlight
    private var suppressScroll = false
    private val viewModel by ViewModelDelegate(SelectCityVM::class) { getActivityViewModelProvider() }
    /**
     * Index into filteredCities of the highlighted letter; -1 means no results, so any later
     * header bind counts as a change and re-highlights.
     */
    private var selectedGroup = -1

    /**
     * Full loaded list, kept so that clearing the search can restore it.
     */
    private val cities = mutableListOf<CityInitialsResEntity>()
    /**
     * The adapter holds this exact list instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private val filteredCities = mutableListOf<CityInitialsResEntity>()
    private val adapter = CityExpandableListAdapter({ cityItem ->
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("city_data", cityItem)
        })
        finish()
    }, filteredCities)

    @BindExtra("current_city")
    private val currentCityName = "上海市"

    /**
     * A group whose initial equals the query exactly is kept whole; otherwise only cities whose
     * regionName contains the query survive, in a new entity with the same initial. For example, a
     * query of "海" against a group holding "上海市" and "北京市" keeps a copy of that group with just
     * "上海市". Empty groups are dropped.
     */
    private fun filterCities(s: String) {
        filteredCities.clear()
        cities.forEachIndexed { index, cityData ->
            if (cityData.initial == s) {
                filteredCities.add(cities[index])
            } else {
                val citys =
                    cityData.citys.filter { item -> item.regionName.contains(s) }.toMutableList()
                if (citys.size > 0) {
                    val newCityData = CityInitialsResEntity(cityData.initial, citys)
                    filteredCities.add(newCityData)
                }
            }
        }
        adapter.notifyDataSetChanged()
        // With no matches, both the list and the index are hidden.
        if (filteredCities.isEmpty()) {
            binding.cityList.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
            selectedGroup = -1
        } else {
            binding.cityList.visibility = View.VISIBLE
            binding.scrollView.visibility = View.VISIBLE
            buildLetterIndex(filteredCities)
        }
    }

    /**
     * Adds one 20x20 scaled letter view per group, with the group index stored as its tag. It then
     * selects group 0 and expands all groups. Because groupCount comes from the adapter, the list
     * passed in must match filteredCities.
     */
    private fun buildLetterIndex(list: List<CityInitialsResEntity>) {
        binding.containerLayout.removeAllViews()
        list.forEachIndexed { index, item ->
            val letterBinding = HomeSelectCityListItemLetterBinding.inflate(
                LayoutInflater.from(this), null, false
            )
            letterBinding.letterText.text = item.initial
            val lp = LinearLayout.LayoutParams(20.scaleIntPx, 20.scaleIntPx)
            lp.setMargins(0, 10.scaleIntPx, 0, 0)
            letterBinding.letterText.layoutParams = lp
            binding.containerLayout.addView(letterBinding.letterText)
            letterBinding.letterText.tag = index
            letterBinding.letterText.setOnClickListener {
                val tag = it.tag as Int
                selectedGroup = tag
                // Makes the header bind triggered by this selection clear the flag instead of
                // replacing the tapped letter's highlight with the group it reports.
                suppressScroll = true
                binding.cityList.setSelectedGroup(selectedGroup)
                highlightLetterAt(selectedGroup)
            }
        }
        binding.cityList.setSelectedGroup(0)
        for (i in 0 until adapter.groupCount) {
            binding.cityList.expandGroup(i)
        }
    }

    /**
     * Relies on the index children being TextViews added in group order, so child j stands for
     * group j; passing -1 clears every highlight.
     */
    private fun highlightLetterAt(i: Int) {
        for (j in 0 until binding.containerLayout.childCount) {
            val view = binding.containerLayout.getChildAt(j) as TextView
            if (i == j) {
                view.background = resources.getDrawable(R.drawable.home_city_bg_letter_selected)
                view.setTextColor(resources.getColor(R.color.white))
            } else {
                view.background = null
                view.setTextColor(resources.getColor(R.color.font_1))
            }
        }
    }

    /**
     * Pinned header, 28 scaled px tall, that shows the current group's initial.
     */
    override fun createHeaderView(): View {
        val headerView =
            HomeSelectCityListItemCityContainerBinding.inflate(
                LayoutInflater.from(this), null, false
            )
        headerView.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 28.scaleIntPx)
        headerView.root.setOnClickListener(null)
        return headerView.root
    }

    /**
     * Negative positions are ignored. The highlight changes only when the reported group differs
     * from selectedGroup, unless a letter tap has just set suppressScroll, which this call
     * consumes.
     */
    override fun bindHeaderView(headerView: View?, groupPosition: Int) {
        val textView = headerView!!.findViewById<View>(R.id.cityContainerText) as TextView
        if (groupPosition >= 0) {
            textView.text = filteredCities[groupPosition].initial
            if (!suppressScroll) {
                if (selectedGroup != groupPosition) {
                    selectedGroup = groupPosition
                    highlightLetterAt(selectedGroup)
                }
            } else {
                suppressScroll = false
            }
        }
    }

    override fun initListeners() {
        // Retrying from the loading view reloads with PageLoadType.INIT.
        viewModel.bindLoadingView(binding.loadingView, bindLoadingListener = true, showNoNetWorkVisible = false) {
            viewModel.loadCityList(PageLoadType.INIT)
        }
        viewModel.cityList.observe(this) {
            cities.clear()
            cities.addAll(it)
            // An empty result leaves the previously shown list and index as they were.
            if (cities.isNotEmpty()) {
                filteredCities.clear()
                filteredCities.addAll(cities)
                adapter.notifyDataSetChanged()
                buildLetterIndex(cities)
            }
        }
    }

    override fun initBinding(): ViewBinding {
        return binding
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleText.text = currentCityName

        binding.clearIcon.setOnClickListener {
            finish()
        }
        binding.cityList.setOnHeaderUpdateListener(this)
        binding.cityList.setAdapter(adapter)

        binding.divider.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.root)
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit. Empty text restores the full list and makes it visible again,
            // since a search with no matches may have hidden it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s.toString()
                if (str.isEmpty()) {
                    binding.cityList.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.VISIBLE
                    filteredCities.clear()
                    filteredCities.addAll(cities)
                    adapter.notifyDataSetChanged()
                    buildLetterIndex(cities)
                } else {
                    filterCities(str)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Results already follow the text watcher, so the search key only hides the keyboard,
            // or shows a toast when the input is blank; it returns true so the search action is
            // consumed.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val input = binding.searchInput.text.toString()
                    // The trim drops spaces and control characters, so whitespace-only input
                    // counts as blank.
                    if (!TextUtils.isEmpty(input.trim { it <= ' ' })) {
                        KeyboardUtils.hideKeyboard(binding.root)
                    } else {
                        "请输入搜索关键字".toast()
                    }
                    return true
                }
                return false
            }
        })

        // The divider shows only while the keyboard is up, and tapping it hides the keyboard.
        KeyboardUtils.listenKeyboardVisibility(binding.root) {
            binding.divider.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Starts the first load; the cityList observer set in initListeners fills the list.
        viewModel.loadCityList(PageLoadType.INIT)
    }
}
