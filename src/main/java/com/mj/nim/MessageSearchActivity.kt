/*
 * Screen that searches messages for the "tid" extra and returns the picked message's uuid to the
 * caller. Tapping search trims the typed text, stores it as searchedKey, hides the keyboard and
 * asks SearchMessageVM for matches. The observer on its messages drops system messages and shows
 * the rest with searchedKey highlighted. Tapping a result sets RESULT_OK with its uuid and closes
 * the screen. searchedKey survives recreation through the saved instance state.
 */
package com.mj.nim

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.utils.hideKeyboard
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.nim.adapter.MessageSearchAdapter
import com.mj.nim.databinding.ActivityMessageSearchBinding
import com.mj.nim.databinding.LayoutPageLoadingEmptyBinding
import com.mj.nim.vm.SearchMessageVM
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgSearchOption

class MessageSearchActivity : ArchActivity() {
    // The binding is created reflectively through its static inflate(LayoutInflater)
    private val binding by lazyNone {
        ActivityMessageSearchBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMessageSearchBinding
    }

    /**
     * Injected from the "tid" extra through BindExtra and passed to every searchMessages call.
     */
    @BindExtra("tid")
    private val tid: String = ""

    private val viewModel: SearchMessageVM by ViewModelDelegate(SearchMessageVM::class) {
        getActivityViewModelProvider()
    }
    private val adapter = MessageSearchAdapter()
    // The key of the last search, used to highlight its results
    private var searchedKey = ""
    /**
     * Inflated without a parent, then handed to the adapter as its empty view in initData.
     */
    private val emptyViewBinding by lazyNone { LayoutPageLoadingEmptyBinding.inflate(
        LayoutInflater.from(
            this
        )
    ) }

    override fun initData(savedInstanceState: Bundle?) {
        // Restored so a recreated screen highlights results with the key that produced them.
        searchedKey = savedInstanceState?.getString("searchedKey") ?: ""
        binding.ivBack.setOnShakeLessClickListener {
            finish()
        }
        binding.rvList.adapter = adapter
        adapter.setEmptyView(emptyViewBinding.root)
        binding.ivDel.setOnShakeLessClickListener {
            binding.etSearch.setText("")
        }
        binding.tvSearch.setOnShakeLessClickListener {
            // Reveals the list on search in case the layout starts it hidden.
            if (binding.rvList.visibility != View.VISIBLE) {
                binding.rvList.visibility = View.VISIBLE
            }
            // Trimmed so surrounding spaces don't change the query. The observer highlights with
            // this same key.
            val key = binding.etSearch.text.trim().toString()
            searchedKey = key
            val option = MsgSearchOption().apply {
                searchContent = key
            }
            this@MessageSearchActivity.hideKeyboard()
            // Results come back through viewModel.messages, which is observed in initListeners.
            viewModel.searchMessages(tid, option)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after each edit. The clear icon shows and the search button is enabled and
            // colored only while the text is non-empty. Whitespace-only text still counts as
            // non-empty here, and it is searched as an empty key after trimming.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    binding.ivDel.visibility = View.VISIBLE
                } else {
                    binding.ivDel.visibility = View.GONE
                }
                binding.tvSearch.isEnabled = text.isNotEmpty()
                val colorRes = if (text.isNotEmpty()) R.color.color_main else R.color.color_999999
                binding.tvSearch.getShapeBuilder().setSolidColorRes(colorRes)
            }

        })
        // position indexes adapter.data, which is the filtered list set by the observer, so the
        // uuid belongs to the tapped row.
        adapter.setOnItemShakeLessClickListener { _, position ->
            this@MessageSearchActivity.hideKeyboard()
            setResult(RESULT_OK,Intent().apply {
                // The caller reads the id from the "uuid" extra.
                putExtra("uuid", adapter.data[position].uuid)
            })
            finish()
        }
    }

    override fun initListeners() {
        viewModel.messages.observe(this) {
            // System messages carry a "systemId" extension and are left out of the results
            val data = it.filterNot { it.remoteExtension?.get("systemId") != null }
            // The key captured when search was tapped, so later edits change neither the
            // highlight nor the results.
            adapter.keyword = searchedKey
            // Each delivered list replaces the adapter's data entirely; nothing is appended.
            adapter.setNewData(data.toMutableList())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved alongside the base state and read back in initData.
        outState.putString("searchedKey", searchedKey)
    }

    /**
     * Exposes the lazily created binding to ArchActivity; the first access here or in initData
     * triggers the reflective inflate.
     */
    override fun initBinding() = binding
}
