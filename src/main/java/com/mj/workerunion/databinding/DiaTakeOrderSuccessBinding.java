/*
 * Binds the take-order success dialog layout, rooted at a LinearLayout, to typed fields for its
 * close image, two ShapeTextView buttons, and content and title texts. inflate creates the tree
 * from dia_take_order_success and delegates to bind. bind resolves five ids in a fixed order and
 * either returns a binding holding all of them or throws for the first one not found.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

/**
 * <p>
 * 抢单成功弹窗
 */
public final class DiaTakeOrderSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the view found under R.id.closeImage, so the field name differs from the layout id.
     */
    public final ImageView imageView;

    public final ShapeTextView actionButton;

    public final ShapeTextView cancelButton;

    public final TextView contentText;

    public final TextView titleText;

    private DiaTakeOrderSuccessBinding(LinearLayout rootView, ImageView imageView,
                                       ShapeTextView actionButton,
                                       ShapeTextView cancelButton,
                                       TextView contentText, TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DiaTakeOrderSuccessBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static DiaTakeOrderSuccessBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only lends layout params; attachToParent true needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dia_take_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DiaTakeOrderSuccessBinding bind(View rootView) {

        int id;
        // Lookup order decides which id is reported. For example, if closeImage and actionButton
        // resolve but cancelButton returns null, id is R.id.cancelButton when the block is left.
        missingId:
        {
            id = R.id.closeImage;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            ShapeTextView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            ShapeTextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.contentText;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new DiaTakeOrderSuccessBinding((LinearLayout) rootView, imageView, actionButton,
                    cancelButton, contentText, titleText);
        }
        // getResourceName gives the full resource name of the missing id for the message. This
        // NullPointerException is what callers see when the layout lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
