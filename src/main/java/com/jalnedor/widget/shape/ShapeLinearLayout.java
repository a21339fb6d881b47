/*
 * A LinearLayout that holds one ShapeDrawableBuilder, made with the layout itself and handed out
 * through getShapeBuilder.
 */
package com.jalnedor.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose background is drawn by its {@link ShapeDrawableBuilder}.
 */
public class ShapeLinearLayout extends LinearLayout {
    /**
     * This initializer runs after super(...) returns in both constructors, so each layout gets
     * exactly one builder and the getter always returns that same instance.
     */
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder(this);

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
