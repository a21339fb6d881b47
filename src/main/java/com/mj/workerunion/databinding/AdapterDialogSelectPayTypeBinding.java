/*
 * Binds one row of the pay-type selection list, made of an icon, a radio button, a title, a
 * subtitle and a divider, to public fields. The inflate methods inflate the row layout and
 * delegate to bind, which looks up the five children in order and, if any is absent, throws an
 * exception naming the first missing one.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 支付类型选择窗口子项布局视图绑定
 */
public final class AdapterDialogSelectPayTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the row view to ConstraintLayout, so any other root type
     * fails with ClassCastException once the lookups succeed.
     */
    private final ConstraintLayout rootView;
    public final View divider;
    public final ImageView iconView;
    public final RadioButton radioButton;
    public final TextView subtitleText;
    public final TextView titleText;

    private AdapterDialogSelectPayTypeBinding(ConstraintLayout constraintLayout, ImageView imageView, RadioButton radioButton2, TextView textView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.radioButton = radioButton2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdapterDialogSelectPayTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The row is inflated unattached so the row root itself is returned; a true z requires a
     * non-null viewGroup, since addView is then called on it.
     */
    public static AdapterDialogSelectPayTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131427395, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterDialogSelectPayTypeBinding bind(View view) {
        // i tracks the ID being searched; on a miss, e.g. of the radio button, it still holds
        // 2131231367 when the throw below runs.
        int i = 2131231080;
        ImageView imageView = (ImageView) view.findViewById(2131231080);
        if (imageView != null) {
            i = 2131231367;
            RadioButton radioButton2 = (RadioButton) view.findViewById(2131231367);
            if (radioButton2 != null) {
                i = 2131231756;
                TextView textView = (TextView) view.findViewById(2131231756);
                if (textView != null) {
                    i = 2131231757;
                    TextView textView2 = (TextView) view.findViewById(2131231757);
                    if (textView2 != null) {
                        i = 2131231921;
                        View findViewById = view.findViewById(2131231921);
                        if (findViewById != null) {
                            // Only reached when all five lookups succeed.
                            return new AdapterDialogSelectPayTypeBinding((ConstraintLayout) view, imageView, radioButton2, textView, textView2, findViewById);
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first missing ID, resolved from i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
