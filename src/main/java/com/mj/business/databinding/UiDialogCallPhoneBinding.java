/*
 * Wraps an inflated ui_dialog_call_phone layout and exposes its root ShapeLinearLayout and five
 * text views as fields. inflate creates the view tree and hands it to bind, which looks up each
 * child by id once. The fields then hold those same views for the dialog to fill in and click on.
 */
package com.mj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.R;

/**
 * Binding of the ui_dialog_call_phone layout as the business CallPhoneDialog uses it, with the
 * remaining-calls line.
 */
public final class UiDialogCallPhoneBinding implements ViewBinding {
    private final ShapeLinearLayout root;
    public final ShapeTextView tvCancel;
    public final ShapeTextView tvConfirm;
    public final TextView tvHint;
    public final TextView tvHintCount;
    public final TextView tvPhone;

    private UiDialogCallPhoneBinding(ShapeLinearLayout root, ShapeTextView tvCancel, ShapeTextView tvConfirm,
            TextView tvHint, TextView tvHintCount, TextView tvPhone) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvHintCount = tvHintCount;
        this.tvPhone = tvPhone;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return root;
    }

    public static UiDialogCallPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching. The addView below attaches it, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.ui_dialog_call_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UiDialogCallPhoneBinding bind(View rootView) {
        // The root must be a ShapeLinearLayout, or the cast throws a ClassCastException. Any id
        // missing from the layout leaves its field null, because findViewById returns null and
        // nothing here checks for it.
        return new UiDialogCallPhoneBinding((ShapeLinearLayout) rootView, rootView.findViewById(R.id.tvCancel),
                rootView.findViewById(R.id.tvConfirm), rootView.findViewById(R.id.tvHint),
                rootView.findViewById(R.id.tvHintCount), rootView.findViewById(R.id.tvPhone));
    }
}
