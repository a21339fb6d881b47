/*
 * Connects the item_to_do layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which looks up four required children by ID and wraps them, with the root, in
 * an immutable holder. A layout missing any of those IDs therefore fails when the holder is
 * created, with a NullPointerException that names the ID, rather than later when the view is first
 * used. Every field is assigned once in the private constructor, so each holder stays tied to the
 * one tree it was bound to.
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

public final class ItemToDoBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ShapeTextView verifyPrice;

    private ItemToDoBinding(@NonNull ShapeLinearLayout rootView,
                            @NonNull TextView firstText,
                            @NonNull TextView secondText,
                            @NonNull TextView thirdText,
                            @NonNull ShapeTextView verifyPrice) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.verifyPrice = verifyPrice;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToDoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout parameters are applied to the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attach set to false makes the call return the inflated root itself rather
        // than the parent, which bind needs. Attaching is done separately below, so parent must be
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.item_to_do, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToDoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the null test. A break out of this labeled block
        // therefore leaves id holding the first ID that was not found.
        missingId: {
            id = R.id.first_text;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.verify_price;
            ShapeTextView verifyPrice = rootView.findViewById(id);
            if (verifyPrice == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ShapeLinearLayout; any other root type
            // throws ClassCastException here.
            return new ItemToDoBinding((ShapeLinearLayout) rootView, firstText, secondText, thirdText,
                    verifyPrice);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
