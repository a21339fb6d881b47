/*
 * Binds the billing information dialog layout, rooted at a ShapeLinearLayout. bind requires seven
 * views to be present: a company name item, two buttons, a title, two count selectors and a flow
 * selector. It throws naming the first missing one. The constructor receives all seven but keeps
 * only the root, so callers reach the child views through getRoot().
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.EditItemView;
import com.mj.common.ui.SelectCountView;
import com.mj.common.ui.SelectItemFlowView;
import com.mj.workerunion.R;

/**
 * <p>
 * 开票信息弹窗
 */
public final class DialogBillingInformationBinding implements ViewBinding {
    /**
     * The only stored view; getRoot returns it with its specific ShapeLinearLayout type.
     */
    private final ShapeLinearLayout rootView;

    /**
     * Every argument besides rootView is accepted to match bind's lookups and is not assigned to
     * any field.
     */
    private DialogBillingInformationBinding(ShapeLinearLayout rootView,
                                            EditItemView companyNameItem,
                                            ShapeTextView firstButton,
                                            ShapeTextView secondButton,
                                            TextView titleText,
                                            SelectCountView typeCount,
                                            SelectItemFlowView typeData,
                                            SelectCountView valueCount) {
        this.rootView = rootView;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    public static DialogBillingInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBillingInformationBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflates detached so parent only supplies layout params. The explicit addView then
        // attaches the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_billing_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBillingInformationBinding bind(View rootView) {

        int id;
        // Each step stores the id before its lookup, so a break leaves id at the view that failed.
        // For example, a missing typeData leaves id equal to R.id.typeData after the five earlier
        // checks passed.
        missingId:
        {
            id = R.id.companyNameItem;
            EditItemView companyNameItem = rootView.findViewById(id);
            if (companyNameItem == null) {
                break missingId;
            }

            id = R.id.firstButton;
            ShapeTextView firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            ShapeTextView secondButton = rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.typeCount;
            SelectCountView typeCount = rootView.findViewById(id);
            if (typeCount == null) {
                break missingId;
            }

            id = R.id.typeData;
            SelectItemFlowView typeData = rootView.findViewById(id);
            if (typeData == null) {
                break missingId;
            }

            id = R.id.valueCount;
            SelectCountView valueCount = rootView.findViewById(id);
            if (valueCount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ShapeLinearLayout and throws
            // ClassCastException otherwise.
            return new DialogBillingInformationBinding((ShapeLinearLayout) rootView,
                    companyNameItem, firstButton, secondButton, titleText, typeCount, typeData,
                    valueCount);
        }
        // Turns the failing id into its resource name, so the message identifies the layout entry
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
