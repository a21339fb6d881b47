// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which can't be had here (JCenter only): a
// ViewPager with one page per page of a local PDF file, rendered by PDFPagerAdapter with PdfRenderer.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

public class PDFViewPager extends ViewPager {
    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        setAdapter(new PDFPagerAdapter(context, pdfPath));
    }
}
