/*
 * An AppCompatRadioButton that holds one ShapeDrawableBuilder, created with the button itself and
 * handed out to callers through getShapeBuilder.
 */
package com.jalnedor.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A AppCompatRadioButton whose background is drawn by its {@link ShapeDrawableBuilder}.
 */
public class ShapeRadioButton extends AppCompatRadioButton {
    /**
     * This initializer runs after super(...) returns in either constructor, so there is one
     * builder per button and the getter always returns that same instance.
     */
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder(this);

    public ShapeRadioButton(Context context) {
        super(context);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
