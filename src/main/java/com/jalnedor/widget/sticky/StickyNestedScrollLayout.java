package com.jalnedor.widget.sticky;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The home pages' scrolling container: a NestedScrollView, so the lists inside it scroll with it.
 */
public class StickyNestedScrollLayout extends NestedScrollView {
    public StickyNestedScrollLayout(Context context) {
        super(context);
    }

    public StickyNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
