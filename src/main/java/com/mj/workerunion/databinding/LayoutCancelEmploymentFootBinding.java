/*
 * Binds layout_cancel_employment_foot, a ConstraintLayout holding a title TextView and a
 * ShapeEditText. inflate builds the tree and passes its root to bind. bind looks up the two IDs in
 * order and either wraps them in the holder or throws a NullPointerException naming the one that
 * is missing. The references are final, so one holder always refers to the same input field and
 * title.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeEditText;
import com.mj.workerunion.R;

public final class LayoutCancelEmploymentFootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemStoreTitleText;

    /**
     * A ShapeEditText, unlike the title, so the value it holds can be edited on screen.
     */
    @NonNull
    public final ShapeEditText reasonEdit;

    private LayoutCancelEmploymentFootBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView itemStoreTitleText, @NonNull ShapeEditText reasonEdit) {
        this.rootView = rootView;
        this.itemStoreTitleText = itemStoreTitleText;
        this.reasonEdit = reasonEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCancelEmploymentFootBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCancelEmploymentFootBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the root itself. Attaching to parent happens
        // afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_cancel_employment_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCancelEmploymentFootBinding bind(@NonNull View rootView) {
        int id;
        // If the title lookup fails, the edit field is never searched, and id names the title's
        // ID.
        missingId: {
            id = R.id.item_store_title_text;
            TextView itemStoreTitleText = rootView.findViewById(id);
            if (itemStoreTitleText == null) {
                break missingId;
            }

            id = R.id.reason_edit;
            ShapeEditText reasonEdit = rootView.findViewById(id);
            if (reasonEdit == null) {
                break missingId;
            }

            // Both lookups succeeded at this point. The cast requires the root to be a
            // ConstraintLayout.
            return new LayoutCancelEmploymentFootBinding((ConstraintLayout) rootView,
                    itemStoreTitleText, reasonEdit);
        }
        // Looks up the resource name of the failing ID so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
