/*
 * Binds the act_finished_acceptance_by_boss layout, exposing two picture picker views, a shape
 * text view and a notice text view over a LinearLayout root. bind searches picView1, picView2,
 * bossShapeText and text_notice in that order and throws with the name of the first one missing.
 * The inflate overloads inflate the layout and end in the same bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.SelectOrPreviewPicView;
import com.mj.workerunion.R;

public final class ActFinishedAcceptanceByBossBinding implements ViewBinding {
    public final SelectOrPreviewPicView picView1;
    public final SelectOrPreviewPicView picView2;
    private final LinearLayout rootView;
    /**
     * Filled from bossShapeText; textView below comes from text_notice.
     */
    public final ShapeTextView shapeTextView;
    public final TextView textView;

    private ActFinishedAcceptanceByBossBinding(LinearLayout rootView, SelectOrPreviewPicView picView1, SelectOrPreviewPicView picView2, ShapeTextView shapeTextView, TextView textView) {
        this.rootView = rootView;
        this.picView1 = picView1;
        this.picView2 = picView2;
        this.shapeTextView = shapeTextView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActFinishedAcceptanceByBossBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActFinishedAcceptanceByBossBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so attaching is done only by addView, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_finished_acceptance_by_boss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActFinishedAcceptanceByBossBinding bind(View rootView) {
        // i follows each lookup; e.g. with both picture views present but bossShapeText missing,
        // the message names bossShapeText.
        int i = R.id.picView1;
        SelectOrPreviewPicView picView1 = (SelectOrPreviewPicView) rootView.findViewById(R.id.picView1);
        if (picView1 != null) {
            i = R.id.picView2;
            SelectOrPreviewPicView picView2 = (SelectOrPreviewPicView) rootView.findViewById(R.id.picView2);
            if (picView2 != null) {
                i = R.id.bossShapeText;
                ShapeTextView shapeTextView = (ShapeTextView) rootView.findViewById(R.id.bossShapeText);
                if (shapeTextView != null) {
                    i = R.id.text_notice;
                    TextView textView = (TextView) rootView.findViewById(R.id.text_notice);
                    if (textView != null) {
                        // The root is cast to LinearLayout, so a top element of another type
                        // throws ClassCastException here.
                        return new ActFinishedAcceptanceByBossBinding((LinearLayout) rootView, picView1, picView2, shapeTextView, textView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
