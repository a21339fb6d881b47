/*
 * Gives typed access to the top section of the order-detail screen: a ConstraintLayout root with a
 * shaped badge and two text views. inflate creates the tree and passes it to bind, which looks up
 * badge_view, first_text and second_text in that order and throws for the first one missing.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

/**
 * Instances exist only after bind has found all three child views, so each public field is
 * non-null.
 */
public final class LayoutOrderDetailTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView badgeView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private LayoutOrderDetailTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView badgeView, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static LayoutOrderDetailTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOrderDetailTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the top layout's own root comes back. The parent only shapes
        // its LayoutParams until the explicit addView below.
        View root = inflater.inflate(R.layout.layout_order_detail_top, parent, false);
        // Passing true with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutOrderDetailTopBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // For example, if first_text is missing, id is left as first_text when the break runs, and
        // badge_view is not reported even though it was checked first.
        missingId: {
            id = R.id.badge_view;
            ShapeTextView badgeView = rootView.findViewById(R.id.badge_view);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = rootView.findViewById(R.id.first_text);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = rootView.findViewById(R.id.second_text);
            if (secondText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups pass; a different root
            // class throws ClassCastException here.
            return new LayoutOrderDetailTopBinding((ConstraintLayout) rootView, badgeView,
                    firstText, secondText);
        }
        // The id becomes its package:type/entry resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
