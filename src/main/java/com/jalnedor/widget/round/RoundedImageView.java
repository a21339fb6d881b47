package com.jalnedor.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {
    private float cornerRadius;
    /** Per-corner radii set by setCornerRadii, or null while one radius serves all corners. */
    private float[] cornerRadii;
    /** When set, the picture is clipped to an oval instead of a rounded rectangle. */
    private boolean oval;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (oval) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            }
        });
        setClipToOutline(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0);
    }

    /** Colour of the line drawn round the picture; 0 draws none. */
    public int getBorderColor() {
        return borderPaint.getColor();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderPaint.getColor() != 0) {
            float inset = borderPaint.getStrokeWidth() / 2;
            if (oval) {
                canvas.drawOval(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
            } else {
                canvas.drawRoundRect(inset, inset, getWidth() - inset, getHeight() - inset, cornerRadius, cornerRadius, borderPaint);
            }
        }
    }

    public void setIsOval(boolean oval) {
        this.oval = oval;
        cornerRadii = null;
        setClipToOutline(true);
        invalidateOutline();
        invalidate();
    }

    public void setCornerRadius(int radius) {
        setCornerRadius((float) radius);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        cornerRadii = null;
        setClipToOutline(true);
        invalidateOutline();
        invalidate();
    }

    /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
    public void setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        // An outline has one radius for all corners, so these are clipped in draw instead.
        setClipToOutline(false);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cornerRadii == null) {
            super.draw(canvas);
            return;
        }
        Path clip = new Path();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadii, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
