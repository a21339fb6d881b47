/*
 * Gives the living-expense dialog's layout its money input and its shape button as fields. inflate
 * builds the layout and passes its root to bind. bind looks up both views by id and wraps them
 * with the root in a binding whose fields never change.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jalnedor.widget.shape.ShapeTextView;

import com.mj.workerunion.R;

/**
 * Binding of dialog_pay_for_living, the living-expense amount input.
 */
public final class DialogPayForLivingBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final EditText etMoney;
    public final ShapeTextView shapeTextView;

    private DialogPayForLivingBinding(ConstraintLayout root, EditText etMoney, ShapeTextView shapeTextView) {
        this.root = root;
        this.etMoney = etMoney;
        this.shapeTextView = shapeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogPayForLivingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPayForLivingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams here; attaching is a separate step below, done
        // only on request.
        View root = inflater.inflate(R.layout.dialog_pay_for_living, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPayForLivingBinding bind(View rootView) {
        // The cast fails unless the layout's root is a ConstraintLayout. A missing id yields a
        // null field.
        return new DialogPayForLivingBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.etMoney),
                rootView.findViewById(R.id.shapeTextView));
    }
}
