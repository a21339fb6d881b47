/*
 * A LinearLayout that makes every RadioButton among its descendants act as one single-choice
 * group, even when the buttons sit inside nested layouts. The selection is tracked as an index
 * into an ordered list of buttons. Buttons are collected depth-first in child order when views are
 * added, and they are unregistered through the hierarchy-change callback when views are removed.
 * Nested MjRadioGroup and RadioGroup subtrees are skipped. A single ItemListener serves as the
 * hierarchy, click and checked-change listener for all buttons, and its checked-change handler
 * keeps checkedPosition in step. A checkedPosition of -1 means nothing is selected.
 */
package com.jalnedor.widget.rg

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

class MjRadioGroup @JvmOverloads constructor(context: Context,
                               attrs: AttributeSet? = null,
                               defStyleAttr: Int = 0,
                               defStyleRes: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val tag = MjRadioGroup::class.java.simpleName

    /**
     * List order matches the depth-first registration order, so an index here is the position
     * reported to callbacks and stored in checkedPosition.
     */
    private val radioButtons: ArrayList<RadioButton?>
    private val listener: ItemListener

    /**
     * 记录选择的radioButton
     */
    var checkedPosition = 0
        private set

    init {
        radioButtons = ArrayList()
        listener = ItemListener()
        // super is called directly because this class overrides setOnHierarchyChangeListener to
        // only store the caller's listener; the internal one must stay installed so that removed
        // buttons get unregistered.
        super.setOnHierarchyChangeListener(listener)
        if (null != attrs) {
            val mjRadioGroup = context.obtainStyledAttributes(attrs, R.styleable.MjRadioGroup)
            // This is only a starting index: a button becomes checked at registration when the
            // list size at that moment equals it.
            checkedPosition = mjRadioGroup.getInteger(R.styleable.MjRadioGroup_checkedPosition, 0)
            mjRadioGroup.recycle()
        }
    }

    private fun registerRadioButtons(child: View?) {
        if (child is RadioButton) {
            // The listener is detached while the initial state is set, so no change callback
            // fires. For example, with checkedPosition 1 only the second registered button starts
            // checked.
            child.setOnCheckedChangeListener(null)
            child.isChecked = radioButtons.size == checkedPosition
            child.setOnCheckedChangeListener(listener)
            if (null != listener.clickListener)
                child.setOnClickListener(listener)
            radioButtons.add(child)
        } else if (child is ViewGroup && (child !is MjRadioGroup) && (child !is RadioGroup)) {
            val count = child.childCount
            for (i in 0 until count) {
                val subchild = child.getChildAt(i)
                registerRadioButtons(subchild)
            }
        }
    }


    /**
     * Returns the internal list itself, not a copy, so changes made through it alter the group's
     * state.
     */
    val radioButtonList: ArrayList<RadioButton?>
        get() = radioButtons

    /**
     * Compares by identity and returns -1 when the button isn't registered.
     */
    private fun indexOfButton(button: RadioButton?): Int = radioButtons.indexOfFirst {
        it === button
    }

    private fun unregisterRadioButtons(child: View?) {
        if (child is RadioButton) {
            child.setOnCheckedChangeListener(null)
            child.setOnClickListener(null)
            val index = indexOfButton(child)
            if (index >= 0) {
                radioButtons.removeAt(index)
                // For example, with buttons A, B, C and C checked (index 2), removing A moves C to
                // index 1. If the checked button itself is removed, the first remaining button is
                // checked, and onCheckedChanged then sets checkedPosition to 0.
                if (checkedPosition > index) {     //中间的位置被移除会影响已选择的index
                    --checkedPosition
                } else if (checkedPosition == index && radioButtons.size > 0) {    //默认第一个选中
                    radioButtons[0]!!.isChecked = true
                }
            }
        } else if (child is ViewGroup && child !is MjRadioGroup && child !is RadioGroup) {
            val count = child.childCount
            for (i in 0 until count) {
                val v = child.getChildAt(i)
                unregisterRadioButtons(v)
            }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // Appending keeps every existing index valid, so only the new child is registered. A
        // middle insertion shifts indices, so the whole list is rebuilt.
        if (index < 0 || index == childCount - 1) {
            registerRadioButtons(child)
        } else {
            val checked = radioButtons.getOrNull(checkedPosition)
            if (null != checked)
                // Set to -1 so the rebuild checks no button by index. Afterwards the previously
                // checked button's new index is looked up and its checked state is restored
                // silently.
                checkedPosition = -1
            refreshRadioButtons()
            if (null != checked) {
                checkedPosition = indexOfButton(checked)
                checked.setOnCheckedChangeListener(null)
                checked.isChecked = checkedPosition >= 0
                checked.setOnCheckedChangeListener(listener)
            }
        }
    }

    fun refreshRadioButtons() {
        if (null != listener.checkChangedListener || null != listener.clickListener)
            radioButtons.forEach {
                if (null != listener.checkChangedListener)
                    it!!.setOnCheckedChangeListener(null)
                if (null != listener.clickListener)
                    it!!.setOnClickListener(null)
            }
        // Rebuilds the list from scratch by walking all children again.
        radioButtons.clear()
        val count = childCount
        for (i in 0 until count) {
            val c = getChildAt(i)
            registerRadioButtons(c)
        }
        // A stale index past the end causes the first button to be checked, which updates
        // checkedPosition through onCheckedChanged.
        if (radioButtons.size == 0) {
            checkedPosition = -1
        } else if (checkedPosition >= radioButtons.size) {
            radioButtons[0]!!.isChecked = true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the index is reset; no button's checked state is changed here.
        if (checkedPosition >= radioButtons.size)
            checkedPosition = 0
    }

    fun setCheckedId(id: Int) {
        val index = radioButtons.indexOfFirst {
            it!!.id == id
        }
        if (index >= 0) {
            setCheckedPosition(index)
        } else {
            Log.e(tag, "setCheckedId: 没有找到包对应id的RadioButton")
        }
    }

    /**
     * 设置选中项
     */
    fun setCheckedPosition(position: Int) {
        // An out-of-range position clears the selection: the current button is unchecked and the
        // index becomes -1.
        if (position < 0 || position >= radioButtons.size) {
            if (checkedPosition >= 0) {
                radioButtons[checkedPosition]!!.isChecked = false
            }
            checkedPosition = -1
            return
        }
        if (position != checkedPosition) {
            // checkedPosition is not assigned here; checking the button triggers onCheckedChanged,
            // which unchecks the old one and stores the new index.
            radioButtons[position]!!.isChecked = true
        } else {
            Log.i(tag, "setChecked: 已是选中状态")
        }
    }

    protected inner class ItemListener : OnHierarchyChangeListener, OnClickListener, CompoundButton.OnCheckedChangeListener {
        var hierarchyListener: OnHierarchyChangeListener? = null
        var checkChangedListener: ((RadioButton?, Int) -> Unit)? = null
        var clickListener: ((RadioButton?, Int) -> Unit)? = null

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val button = buttonView as RadioButton?
            val position = indexOfButton(button)
            // Only a button becoming checked changes the selection. Unchecking the previous button
            // re-enters this method, so one change invokes checkChangedListener twice: first for
            // the old position, then for the new one.
            if (buttonView.isChecked) {
                if ((checkedPosition != position) &&
                        (checkedPosition < radioButtons.size) &&
                        (checkedPosition >= 0)) {
                    radioButtons[checkedPosition]!!.isChecked = false
                }
                checkedPosition = position
            }
            checkChangedListener?.invoke(button, position)
        }

        /**
         * Additions are only forwarded, because registration happens in addView.
         */
        override fun onChildViewAdded(parent: View, child: View) {
            if (null != hierarchyListener) {
                hierarchyListener!!.onChildViewAdded(parent, child)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            unregisterRadioButtons(child)
            if (null != hierarchyListener) {
                hierarchyListener!!.onChildViewRemoved(parent, child)
            }
        }

        override fun onClick(v: View) {
            // Reports the group's current selection, not the clicked view v.
            clickListener?.invoke(radioButtonList[checkedPosition], checkedPosition)
        }
    }

    /**
     * Keeps the internal listener installed and stores the caller's listener for ItemListener to
     * forward to.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        this.listener.hierarchyListener = listener
    }

    /**
     * 监听选择变更
     */
    fun setOnItemCheckChangedListener(onCheckChanged: (RadioButton?, Int?) -> Unit) {
        listener.checkChangedListener = onCheckChanged
    }

    /**
     * 监听点击事件
     */
    fun setOnItemClickListener(onClick: (RadioButton?, Int?) -> Unit) {
        this.listener.clickListener = onClick
        // The list is refreshed so that already registered buttons get the click listener
        // attached.
        refreshRadioButtons()
    }
}
