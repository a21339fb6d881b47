/*
 * Shows one PDF full screen. The path arrives as the filePath extra, and a PDFViewPager is built
 * from it on first use and added to the layout. Its pager adapter is closed when the activity is
 * destroyed.
 */
package com.mj.workerunion.business.usercenter

import android.os.Bundle
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.workerunion.databinding.ActPdfBinding
import es.voghdev.pdfviewpager.library.PDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

class PDFActivity : TitleAndLoadingActivity() {

    @BindExtra("filePath")
    val filePath: String = ""

    private val binding: ActPdfBinding by lazyNone { ActPdfBinding.inflate(layoutInflater) }

    private val pdfViewPager: PDFViewPager by lazyNone {
		// Created lazily from filePath, so the extra must already be bound when initView first
		// touches this property.
		PDFViewPager(this, filePath)
    }

    override fun createContentBinding(): ActPdfBinding = binding

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("PDF预览")

        // Passing -1 for both width and height means MATCH_PARENT.
        binding.frameLayout.addView(pdfViewPager, -1, -1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a PDFPagerAdapter gets closed. Any other adapter, or none, is left as is.
        when (val adapter = pdfViewPager.adapter) {
            is PDFPagerAdapter -> adapter.close()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
