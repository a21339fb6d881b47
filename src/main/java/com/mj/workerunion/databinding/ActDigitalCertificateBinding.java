/*
 * Binds the act_digital_certificate layout, exposing one shape text view and two text views over a
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind demands four views in order
 * (imageView, shapeTextView, tvContent, tvTitle) and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ActDigitalCertificateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeTextView shapeTextView;
    /**
     * textView1 is filled from tvContent and textView2 from tvTitle.
     */
    public final TextView textView1;
    public final TextView textView2;

    private ActDigitalCertificateBinding(ConstraintLayout rootView, ImageView imageView, ShapeTextView shapeTextView, TextView textView1, TextView textView2) {
        this.rootView = rootView;
        this.shapeTextView = shapeTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActDigitalCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActDigitalCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so attaching happens only through addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.act_digital_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActDigitalCertificateBinding bind(View rootView) {
        // Each nested check updates i first, so when control drops to the throw, i names the view
        // whose lookup failed.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
        if (imageView != null) {
            i = R.id.shapeTextView;
            ShapeTextView shapeTextView = (ShapeTextView) rootView.findViewById(R.id.shapeTextView);
            if (shapeTextView != null) {
                i = R.id.tvContent;
                TextView textView1 = (TextView) rootView.findViewById(R.id.tvContent);
                if (textView1 != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.tvTitle);
                    if (textView2 != null) {
                        // Reached only when all four lookups succeed; the root cast requires a
                        // ConstraintLayout top element.
                        return new ActDigitalCertificateBinding((ConstraintLayout) rootView, imageView, shapeTextView, textView1, textView2);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
