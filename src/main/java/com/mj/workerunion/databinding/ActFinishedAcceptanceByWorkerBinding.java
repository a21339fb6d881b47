/*
 * Binds the act_finished_acceptance_by_worker layout, exposing an input field, two picture picker
 * views and a shape text view over a LinearLayout root. bind requires editText, picView1, picView2
 * and workerShapeText in that order and throws with the resource name of the first absent one.
 * Both inflate paths end in bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.SelectOrPreviewPicView;
import com.mj.workerunion.R;

public final class ActFinishedAcceptanceByWorkerBinding implements ViewBinding {
    public final EditText editText;
    public final SelectOrPreviewPicView picView1;
    public final SelectOrPreviewPicView picView2;
    private final LinearLayout rootView;
    /**
     * Filled from the layout ID workerShapeText.
     */
    public final ShapeTextView shapeTextView;

    private ActFinishedAcceptanceByWorkerBinding(LinearLayout rootView, EditText editText, SelectOrPreviewPicView picView1, SelectOrPreviewPicView picView2, ShapeTextView shapeTextView) {
        this.rootView = rootView;
        this.editText = editText;
        this.picView1 = picView1;
        this.picView2 = picView2;
        this.shapeTextView = shapeTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActFinishedAcceptanceByWorkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActFinishedAcceptanceByWorkerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so attaching is done only by addView, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_finished_acceptance_by_worker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActFinishedAcceptanceByWorkerBinding bind(View rootView) {
        // i names the lookup in progress; e.g. a layout missing only picView2 throws with
        // picView2's resource name after editText and picView1 are found.
        int i = R.id.editText;
        EditText editText = (EditText) rootView.findViewById(R.id.editText);
        if (editText != null) {
            i = R.id.picView1;
            SelectOrPreviewPicView picView1 = (SelectOrPreviewPicView) rootView.findViewById(R.id.picView1);
            if (picView1 != null) {
                i = R.id.picView2;
                SelectOrPreviewPicView picView2 = (SelectOrPreviewPicView) rootView.findViewById(R.id.picView2);
                if (picView2 != null) {
                    i = R.id.workerShapeText;
                    ShapeTextView shapeTextView = (ShapeTextView) rootView.findViewById(R.id.workerShapeText);
                    if (shapeTextView != null) {
                        // The root is cast to LinearLayout, so a top element of another type
                        // throws ClassCastException here.
                        return new ActFinishedAcceptanceByWorkerBinding((LinearLayout) rootView, editText, picView1, picView2, shapeTextView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
