package com.jalnedor.widget.shape;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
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
    /** Left, top, right, bottom insets of the background; a negative one draws past that edge. */
    private final int[] insets = new int[4];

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

    public ShapeDrawableBuilder setInsets(int left, int top, int right, int bottom) {
        insets[0] = left;
        insets[1] = top;
        insets[2] = right;
        insets[3] = bottom;
        return apply();
    }

    private ShapeDrawableBuilder apply() {
        boolean inset = insets[0] != 0 || insets[1] != 0 || insets[2] != 0 || insets[3] != 0;
        view.setBackground(inset ? new InsetDrawable(drawable, insets[0], insets[1], insets[2], insets[3]) : drawable);
        view.invalidate();
        return this;
    }
}
