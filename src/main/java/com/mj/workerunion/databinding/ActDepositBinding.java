/*
 * Binds the act_deposit layout, exposing its card, linear container, two shape text views and four
 * text views as typed fields. Control flows from inflate to bind to the private constructor. bind
 * looks up nine views, starting with imageView, and nests each lookup inside the previous success,
 * so the first missing view stops the search and is reported by resource name in a
 * NullPointerException. getRoot returns the ConstraintLayout root for attaching to the screen.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ActDepositBinding implements ViewBinding {
    public final CardView cardView;
    public final LinearLayout linearLayout;
    private final ConstraintLayout rootView;
    public final ShapeTextView shapeTextView1;
    public final ShapeTextView shapeTextView2;
    /**
     * textView1 and textView2 come from the layout IDs depositText1 and depositText2, while
     * textView3 and textView4 come from tvContent and tvTitle, so the field number does not follow
     * the ID name.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    private ActDepositBinding(ConstraintLayout rootView, ImageView imageView, CardView cardView, LinearLayout linearLayout, ShapeTextView shapeTextView1, ShapeTextView shapeTextView2, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.shapeTextView1 = shapeTextView1;
        this.shapeTextView2 = shapeTextView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActDepositBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActDepositBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand only when requested, so it still receives
        // layout params from parent; a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.act_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActDepositBinding bind(View rootView) {
        // i is reassigned before every lookup, so it names the view being searched; e.g. if
        // cardView is present but linearLayout is absent, i equals R.id.linearLayout when the
        // chain falls through, and that name ends up in the message.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
        if (imageView != null) {
            i = R.id.cardView;
            CardView cardView = (CardView) rootView.findViewById(R.id.cardView);
            if (cardView != null) {
                i = R.id.linearLayout;
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
                if (linearLayout != null) {
                    i = R.id.shapeTextView1;
                    ShapeTextView shapeTextView1 = (ShapeTextView) rootView.findViewById(R.id.shapeTextView1);
                    if (shapeTextView1 != null) {
                        i = R.id.shapeTextView2;
                        ShapeTextView shapeTextView2 = (ShapeTextView) rootView.findViewById(R.id.shapeTextView2);
                        if (shapeTextView2 != null) {
                            // From here the IDs differ from the field names, so renaming
                            // depositText1, depositText2, tvContent or tvTitle in the layout
                            // requires the matching change here, or bind fails at that step.
                            i = R.id.depositText1;
                            TextView textView1 = (TextView) rootView.findViewById(R.id.depositText1);
                            if (textView1 != null) {
                                i = R.id.depositText2;
                                TextView textView2 = (TextView) rootView.findViewById(R.id.depositText2);
                                if (textView2 != null) {
                                    i = R.id.tvContent;
                                    TextView textView3 = (TextView) rootView.findViewById(R.id.tvContent);
                                    if (textView3 != null) {
                                        i = R.id.tvTitle;
                                        TextView textView4 = (TextView) rootView.findViewById(R.id.tvTitle);
                                        if (textView4 != null) {
                                            // The root must itself be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException after
                                            // all nine lookups have succeeded.
                                            return new ActDepositBinding((ConstraintLayout) rootView, imageView, cardView, linearLayout, shapeTextView1, shapeTextView2, textView1, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
