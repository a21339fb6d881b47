/*
 * Gives typed access to the item_wait_confirm layout: two text views and two shape text views,
 * found once by bind and kept in final fields alongside the root. Both inflate overloads create
 * the tree and hand it to bind. bind checks the required IDs in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names it. After that, callers read each
 * child straight from the public fields without any further lookups.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemWaitConfirmBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ShapeTextView sure;

    @NonNull
    public final ShapeTextView unsure;

    private ItemWaitConfirmBinding(@NonNull ShapeLinearLayout rootView,
                                   @NonNull TextView firstText,
                                   @NonNull TextView secondText,
                                   @NonNull ShapeTextView sure,
                                   @NonNull ShapeTextView unsure) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.sure = sure;
        this.unsure = unsure;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaitConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the root take layout parameters from
        // parent and still makes the call return the root itself. When attachToParent is true, a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_wait_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaitConfirmBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a shared exit: any failed lookup breaks to the code after it,
        // with id still holding the ID that was missing.
        missingId: {
            id = R.id.first_text;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.sure;
            ShapeTextView sure = rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.unsure;
            ShapeTextView unsure = rootView.findViewById(id);
            if (unsure == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast throws ClassCastException if
            // the layout root is not a ShapeLinearLayout.
            return new ItemWaitConfirmBinding((ShapeLinearLayout) rootView, firstText, secondText, sure, unsure);
        }
        // Resolves the failing ID to its resource name so the exception points to a specific view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
