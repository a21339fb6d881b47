/*
 * A plain View that holds one ShapeDrawableBuilder, made with the view itself and handed out
 * through getShapeBuilder.
 */
package com.jalnedor.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A View whose background is drawn by its {@link ShapeDrawableBuilder}.
 */
public class ShapeView extends View {
    /**
     * This initializer runs after super(...) returns in either constructor, so each view has one
     * builder and the getter always returns that same instance.
     */
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder(this);

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
