/*
 * An AppCompatTextView that holds one ShapeDrawableBuilder, created with the view itself and
 * handed out to callers through getShapeBuilder.
 */
package com.jalnedor.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A AppCompatTextView whose background is drawn by its {@link ShapeDrawableBuilder}.
 */
public class ShapeTextView extends AppCompatTextView {
    /**
     * This initializer runs after super(...) returns in either constructor, so there is one
     * builder per view and the getter always returns that same instance.
     */
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder(this);

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
