// Stand-in for BaseRecyclerViewAdapterHelper 2.x (only its JitPack build has this API; the served
// 3.x/4.x differ): see the README. Written from the app's calls.
package com.chad.library.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
