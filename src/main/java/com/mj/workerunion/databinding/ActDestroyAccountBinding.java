/*
 * Binds the act_destroy_account layout and exposes a title text view and two shape text views over
 * a ConstraintLayout root. bind searches four views in a fixed order (destroyAccountText,
 * destroyAccountShapeText1, tvTitle, destroyAccountShapeText2) and throws with the resource name
 * of the first one missing. inflate reaches the same path after inflating the layout.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ActDestroyAccountBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeTextView shapeTextView1;
    public final TextView textView1;
    /**
     * Typed as ShapeTextView and filled from destroyAccountShapeText2, despite the name textView2.
     */
    public final ShapeTextView textView2;

    /**
     * Parameters arrive in lookup order rather than field order; the last argument, button, is
     * what the textView2 field receives.
     */
    private ActDestroyAccountBinding(ConstraintLayout rootView, TextView textView2, ShapeTextView shapeTextView1, TextView textView1, ShapeTextView button) {
        this.rootView = rootView;
        this.shapeTextView1 = shapeTextView1;
        this.textView1 = textView1;
        this.textView2 = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActDestroyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActDestroyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the parent's layout params on the root, and attaching happens
        // only through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.act_destroy_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActDestroyAccountBinding bind(View rootView) {
        // i tracks the ID under lookup so the failure message names the first absent view; e.g. a
        // missing tvTitle gives tvTitle's resource name even though both earlier lookups
        // succeeded.
        int i = R.id.destroyAccountText;
        TextView textView2 = (TextView) rootView.findViewById(R.id.destroyAccountText);
        if (textView2 != null) {
            i = R.id.destroyAccountShapeText1;
            ShapeTextView shapeTextView1 = (ShapeTextView) rootView.findViewById(R.id.destroyAccountShapeText1);
            if (shapeTextView1 != null) {
                i = R.id.tvTitle;
                TextView textView1 = (TextView) rootView.findViewById(R.id.tvTitle);
                if (textView1 != null) {
                    i = R.id.destroyAccountShapeText2;
                    ShapeTextView button = (ShapeTextView) rootView.findViewById(R.id.destroyAccountShapeText2);
                    if (button != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout.
                        return new ActDestroyAccountBinding((ConstraintLayout) rootView, textView2, shapeTextView1, textView1, button);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
