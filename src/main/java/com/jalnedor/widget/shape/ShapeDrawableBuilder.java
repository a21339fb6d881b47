package com.jalnedor.widget.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * The background of a shape widget: a {@link GradientDrawable} whose fill, stroke, corners and
 * kind are set here and take effect at once.
 */
public final class ShapeDrawableBuilder {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        drawable.setColor(0);
    }

    /** One of GradientDrawable's shapes (0 rectangle, 1 oval, ...). */
    public ShapeDrawableBuilder setShapeType(int shape) {
        drawable.setShape(shape);
        return apply();
    }

    public ShapeDrawableBuilder setCornerRadius(int radius) {
        return setCornerRadius((float) radius);
    }

    public ShapeDrawableBuilder setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
        return apply();
    }

    public ShapeDrawableBuilder setSolidColor(@ColorInt int color) {
        drawable.setColor(color);
        return apply();
    }

    public ShapeDrawableBuilder setSolidColorRes(@ColorRes int colorRes) {
        return setSolidColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public ShapeDrawableBuilder setStroke(int width, @ColorInt int color) {
        drawable.setStroke(width, color);
        return apply();
    }

    private ShapeDrawableBuilder apply() {
        view.setBackground(drawable);
        view.invalidate();
        return this;
    }
}
