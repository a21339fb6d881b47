// Stand-in for PdfViewPager's adapter (es.voghdev.pdfviewpager), which can't be had here (JCenter only):
// opens a local PDF with android.graphics.pdf.PdfRenderer and shows each page as a bitmap in an ImageView,
// rendered to the pager's width on white; where PdfRenderer can't run (the JVM host), PdfBoxPages does it.
// A file that can't be opened gives no pages. close() releases it.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager.widget.PagerAdapter;
import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {
    private static final String TAG = "PDFPagerAdapter";
    private ParcelFileDescriptor file;
    private PdfRenderer renderer;
    private PdfBoxPages pages;

    public PDFPagerAdapter(Context context, String pdfPath) {
        try {
            file = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(file);
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.w(TAG, "cannot open PDF " + pdfPath + " with PdfRenderer", e);
            close();
            pages = PdfBoxPages.open(pdfPath);
        }
    }

    @Override
    public int getCount() { return renderer != null ? renderer.getPageCount() : pages != null ? pages.count() : 0; }

    @Override
    public boolean isViewFromObject(View view, Object object) { return view == object; }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int width = container.getWidth() > 0 ? container.getWidth() : container.getResources().getDisplayMetrics().widthPixels;
        view.setImageBitmap(render(position, width));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }

    /** Closes the renderer and the file; the pager then has no pages. */
    public void close() {
        if (renderer != null) renderer.close();
        renderer = null;
        if (pages != null) pages.close();
        pages = null;
        try {
            if (file != null) file.close();
        } catch (IOException e) {
            Log.w(TAG, "closing PDF", e);
        }
        file = null;
        notifyDataSetChanged();
    }

    private Bitmap render(int index, int width) {
        if (pages != null) return index < pages.count() ? pages.render(index, width) : null;
        if (renderer == null || index >= renderer.getPageCount()) return null;
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot render page " + index, e);
            return null;
        }
    }
}
