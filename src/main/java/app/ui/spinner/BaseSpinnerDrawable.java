package app.ui.spinner;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** The spinner's base drawable: the paint its spokes are drawn with (SpinnerDrawable sets the alpha per spoke). */
public abstract class BaseSpinnerDrawable extends Drawable {
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseSpinnerDrawable() {
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
