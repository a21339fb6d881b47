/*
 * Binds the views of a call-phone dialog layout to typed fields, either by inflating the layout or
 * by wrapping an existing root view. Both inflate overloads end in bind, which looks up each
 * required child by id and throws, naming the first id not found.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.R;

public final class UiDialogCallPhoneBinding implements ViewBinding {
    private final ShapeLinearLayout root;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvConfirm;

    public final TextView tvHint;

    public final TextView tvPhone;

    private UiDialogCallPhoneBinding(ShapeLinearLayout root, ShapeTextView tvCancel,
            ShapeTextView tvConfirm, TextView tvHint, TextView tvPhone, TextView tvTitle) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvPhone = tvPhone;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root view is returned unattached and gets no layout params
     * from a parent.
     */
    public static UiDialogCallPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiDialogCallPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; the view is added by hand below so that bind receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.ui_dialog_call_phone, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UiDialogCallPhoneBinding bind(View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Any null lookup breaks out of this block straight to the throw below, so the return is
        // reached only when all five views exist.
        missingId: {
            id = R.id.tvCancel;
            ShapeTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            ShapeTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view must be a ShapeLinearLayout, otherwise this cast throws
            // ClassCastException.
            return new UiDialogCallPhoneBinding((ShapeLinearLayout) rootView, tvCancel,
                    tvConfirm, tvHint, tvPhone, tvTitle);
        }
        // If tvHint is missing, id still holds R.id.tvHint and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
