/*
 * Shows a city list grouped under initial letters in an ExpandableListView: each
 * CityInitialsResEntity in list is a group headed by its initial, and its citys are the child
 * rows. The list is read by position on every call, so groups and children always match its
 * current contents. Both view methods reuse convertView through a ViewBindingHolder kept in the
 * view's tag. Tapping a child row passes that city to onOkClickListener.
 */
package com.mj.workerunion.business.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.business.home.data.res.CityInitialsResEntity
import com.mj.workerunion.databinding.HomeSelectCityListItemCityContainerBinding
import com.mj.workerunion.databinding.HomeSelectCityListItemCityNameBinding

class CityExpandableListAdapter(
    private val onOkClickListener: (item: CityInitialsResEntity.CityInitialsItemRes) -> Unit,
    private val list: MutableList<CityInitialsResEntity>
) :
    BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): CityInitialsResEntity.CityInitialsItemRes {
        return list[groupPosition].citys[childPosition]
    }

    /**
     * Child ids are just the child position, so they repeat across groups; with three cities in
     * each of two groups, both groups use ids 0, 1 and 2.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }


    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val holder: ViewBindingHolder<HomeSelectCityListItemCityNameBinding>
        val childView: View
        if (convertView == null) {
            holder = ViewBindingHolder(
                HomeSelectCityListItemCityNameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            childView = holder.itemView
            // Storing the holder in the tag is what lets the else branch get it back when this
            // view is passed in again as convertView.
            childView.tag = holder
        } else {
            childView = convertView
            // The cast assumes the recycled view was built by this branch, which is the only place
            // a child view's tag is set.
            @Suppress("UNCHECKED_CAST")
            holder=childView.tag as ViewBindingHolder<HomeSelectCityListItemCityNameBinding>
        }
        val child = list[groupPosition].citys[childPosition]
        holder.binding.nameText.text = child.regionName

        // The listener is set again on every bind, so a recycled row never keeps the click of the
        // city it showed before.
        holder.binding.container.setOnShakeLessClickListener {
            // The city is looked up again when the row is clicked, using the positions captured
            // here, instead of reusing child.
            onOkClickListener(list[groupPosition].citys[childPosition])
        }
        return childView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return list[groupPosition].citys.size
    }

    override fun getGroup(groupPosition: Int): CityInitialsResEntity {
        return list[groupPosition]
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val holder: ViewBindingHolder<HomeSelectCityListItemCityContainerBinding>
        val groupView: View
        if (convertView == null) {
            holder = ViewBindingHolder(
                HomeSelectCityListItemCityContainerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            groupView = holder.itemView
            groupView.tag = holder
        } else {
            groupView = convertView
            @Suppress("UNCHECKED_CAST")
            holder = groupView.tag as ViewBindingHolder<HomeSelectCityListItemCityContainerBinding>
        }
        holder.binding.cityText.text = list[groupPosition].initial
        // Removes any listener on cityText from a recycled group view.
        holder.binding.cityText.setOnClickListener(null)
        return groupView
    }

    /**
     * Ids come from positions, so they are not reported as stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Rows are reported as not selectable, so picking a city goes only through the container
     * listener set in getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false;
    }

}
