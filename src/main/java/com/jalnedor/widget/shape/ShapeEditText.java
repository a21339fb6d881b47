/*
 * An AppCompatEditText that holds one ShapeDrawableBuilder, created with the view itself and
 * handed out to callers through getShapeBuilder.
 */
package com.jalnedor.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A AppCompatEditText whose background is drawn by its {@link ShapeDrawableBuilder}.
 */
public class ShapeEditText extends AppCompatEditText {
    /**
     * This initializer runs after super(...) returns in either constructor, so there is one
     * builder per view and the getter always returns that same instance.
     */
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder(this);

    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
