package com.mj.workerunion.business.home.expandableListview

import android.content.Context
import android.util.AttributeSet

/**
 * The city list of the city picker: a PinnedHeaderExpandableListView inflated from its layout.
 */
class ScrollExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : PinnedHeaderExpandableListView(context, attrs, defStyleAttr)
