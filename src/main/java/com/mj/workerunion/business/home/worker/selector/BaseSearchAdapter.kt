/*
 * Binds each BaseSearchRes group as a title above a nested list of its child options, backed by a
 * new SearchItemAdapter on each bind. Taps change the isSelected state stored in item.child
 * itself, so the choices survive rebinding. Only the affected child rows are redrawn.
 */
package com.mj.workerunion.business.home.worker.selector

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.selection.deselectAll
import com.mj.common.utils.selection.indexOfSelected
import com.mj.common.utils.selection.selectOnly
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.business.home.worker.data.res.HomeSearchRes
import com.mj.workerunion.databinding.ItemHomeSelectedByWorkerBinding

class BaseSearchAdapter : SingleViewBindingAdapter<ItemHomeSelectedByWorkerBinding, HomeSearchRes.BaseSearchRes>() {
    override fun convert(
        holder: ViewBindingHolder<ItemHomeSelectedByWorkerBinding>,
        item: HomeSearchRes.BaseSearchRes
    ) {
        holder.binding.run {
            title.text=item.title
            val adapter=SearchItemAdapter()
            adapter.setNewData(item.child)
            adapter.setOnItemShakeLessClickListener{_,position->
                if(item.checkBox){
                    item.child[position].inverterSelected()
                    adapter.notifyItemChanged(position)
                }else{
                    val last=indexOfSelected(item.child)
                    // Otherwise the group allows at most one pick, and tapping the chosen child
                    // again clears the group. For example, with last 2, tapping 5 refreshes rows 2
                    // and 5, while with last -1 only the tapped row is refreshed.
                    if(last==position){
                        //取消
                        deselectAll(item.child)
                    }else{
                        selectOnly(item.child, position)
                        if(last>=0){//刷新之前的item
                            adapter.notifyItemChanged(last)
                        }
                    }
                    adapter.notifyItemChanged(position)
                }
            }
            list.adapter=adapter
        }
    }

}
