// Stand-in for the Baidu OCR UI module's camera screen (com.baidu.ocr.ui), which can't be had here
// (native code, needs a camera): shows nothing; it writes a generated JPEG that says which side of the
// ID card it stands for to the "outputFilePath" extra and finishes at once with RESULT_OK, returning
// outputFilePath and contentType (RESULT_CANCELED when there is no path or the file can't be written).
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String type = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        int result = RESULT_CANCELED;
        if (path != null) {
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                picture(type).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result = RESULT_OK;
            } catch (IOException e) {
                Log.w("CameraActivity", "cannot write " + path, e);
            }
        }
        setResult(result, new Intent().putExtra(KEY_OUTPUT_FILE_PATH, path).putExtra(KEY_CONTENT_TYPE, type));
        finish();
    }

    /** An ID-card-sized card with a caption naming the side it stands for. */
    private static Bitmap picture(String type) {
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFE3ECF5);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(44);
        String side = CONTENT_TYPE_ID_CARD_FRONT.equals(type) ? "ID card FRONT (photo side)"
                : CONTENT_TYPE_ID_CARD_BACK.equals(type) ? "ID card BACK (emblem side)" : "ID card (" + type + ")";
        canvas.drawText("Stand-in camera picture", 40, 200, paint);
        canvas.drawText(side, 40, 290, paint);
        return bitmap;
    }
}
