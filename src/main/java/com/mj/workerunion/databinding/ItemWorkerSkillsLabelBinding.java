/*
 * Binds a layout whose root is the label itself, a single ShapeTextView, so there are no children
 * to look up. inflate creates that one view and bind wraps it, with the same object exposed both
 * as the root and as labelView.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemWorkerSkillsLabelBinding implements ViewBinding {
    @NonNull
    private final ShapeTextView rootView;

    /**
     * This is the same object that getRoot returns, because the label is the layout root.
     */
    @NonNull
    public final ShapeTextView labelView;

    private ItemWorkerSkillsLabelBinding(@NonNull ShapeTextView rootView,
                                         @NonNull ShapeTextView labelView) {
        this.rootView = rootView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkerSkillsLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkerSkillsLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflated label is returned directly. A true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_worker_skills_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkerSkillsLabelBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this is the only guard. Without it, the casts below would
        // pass null through, since casting null never throws.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a ShapeTextView.
        ShapeTextView labelView = (ShapeTextView) rootView;

        return new ItemWorkerSkillsLabelBinding((ShapeTextView) rootView, labelView);
    }
}
