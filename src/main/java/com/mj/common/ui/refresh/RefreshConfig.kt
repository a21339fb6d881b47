/*
 * Installs app-wide default header and footer factories for SmartRefreshLayout. Layouts that fall
 * back to the library defaults get a Material spinner tinted with the main colour at the top and a
 * classic footer with enlarged title text at the bottom. The two creator objects hold no state and
 * build a fresh view for every layout that asks.
 */
package com.mj.common.ui.refresh

import android.content.Context
import androidx.core.content.ContextCompat
import com.mj.common.ui.R
import com.scwang.smart.refresh.header.MaterialHeader
import com.mj.workerunion.base.arch.AppInitializer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

object RefreshConfig {
    /**
     * Must run before any refresh layout needs its default header or footer, typically once at
     * application start-up.
     */
    fun install() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(HeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterCreator)
    }

    private object HeaderCreator : DefaultRefreshHeaderCreator {
        override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            val materialHeader = MaterialHeader(context)
            // The colour is read from the application's resources through AppInitializer, not from
            // the context passed in.
            materialHeader.setColorSchemeColors(ContextCompat.getColor(AppInitializer.application,R.color.color_main))
            return materialHeader
        }
    }

    private object FooterCreator : DefaultRefreshFooterCreator {
        override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            val footer = ClassicsFooter(context)
            footer.setTextSizeTitle(20f)
            return footer
        }
    }
}
