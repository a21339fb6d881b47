// Part of the PdfViewPager stand-in (see PDFPagerAdapter): where the platform's PdfRenderer can't run,
// as on the JVM that hosts this app, Apache PDFBox opens the file and renders its pages.
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

final class PdfBoxPages {
    private static final String TAG = "PdfBoxPages";
    private final PDDocument document;
    private final PDFRenderer renderer;

    private PdfBoxPages(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /** The opened file, or null when it isn't a PDF that can be read. */
    static PdfBoxPages open(String path) {
        try {
            return new PdfBoxPages(Loader.loadPDF(new File(path)));
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.w(TAG, "cannot open PDF " + path, e);
            return null;
        }
    }

    int count() { return document.getNumberOfPages(); }

    /** Page {@code index} at {@code width} pixels, on white; null if it can't be rendered. */
    Bitmap render(int index, int width) {
        try {
            float scale = width / document.getPage(index).getMediaBox().getWidth();
            BufferedImage image = renderer.renderImage(index, scale, ImageType.RGB);
            int w = image.getWidth(), h = image.getHeight();
            return Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot render page " + index, e);
            return null;
        }
    }

    void close() {
        try {
            document.close();
        } catch (IOException e) {
            Log.w(TAG, "closing PDF", e);
        }
    }
}
