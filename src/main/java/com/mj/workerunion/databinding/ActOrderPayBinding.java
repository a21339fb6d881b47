/*
 * Binds the views of an inflated order payment layout to typed fields so callers need no repeated
 * lookups. The inflate methods inflate the layout resource and hand the result to bind, or callers
 * call bind on a view they inflated themselves. bind looks up each required child by ID in a fixed
 * order and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing ID. getRoot hands back the root layout.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;

/**
 * 订单付款信息页面视图绑定
 */
public final class ActOrderPayBinding implements ViewBinding {
    /**
     * The view passed to bind, exposed only through getRoot; bind casts it, so the layout's root
     * must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView mRecyclerView;
    public final TextView tvOrderPrice;
    public final ShapeTextView btnSubmitPay;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View lineView;

    /**
     * Private so instances come only from bind, after every lookup has succeeded, which makes
     * every argument non-null.
     */
    private ActOrderPayBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, ShapeTextView shapeTextView, TextView textView3, TextView textView4, TextView textView5, View view, View view2, View view3, View view4, View view5) {
        this.rootView = constraintLayout;
        this.mRecyclerView = recyclerView;
        this.tvOrderPrice = textView;
        this.btnSubmitPay = shapeTextView;
        this.divider1 = view;
        this.divider2 = view2;
        this.divider3 = view3;
        this.divider4 = view4;
        this.lineView = view5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and no attaching, so layout parameters that depend on a parent are not
     * resolved for the root.
     */
    public static ActOrderPayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActOrderPayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than the parent; the parent is still passed so matching layout params are
        // generated, and attaching is done separately below.
        View inflate = layoutInflater.inflate(2131427379, viewGroup, false);
        // When z is true the parent must be non-null, otherwise addView is called on null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActOrderPayBinding bind(View view) {
        // i always holds the ID currently being looked up, so when a lookup fails the exception
        // below reports exactly that ID; e.g. if the RecyclerView is missing, i is 2131231410 when
        // control falls through.
        int i = 2131231069;
        ImageView imageView = (ImageView) view.findViewById(2131231069);
        if (imageView != null) {
            i = 2131231410;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131231410);
            if (recyclerView != null) {
                i = 2131231633;
                TextView textView = (TextView) view.findViewById(2131231633);
                if (textView != null) {
                    i = 2131231634;
                    TextView textView2 = (TextView) view.findViewById(2131231634);
                    if (textView2 != null) {
                        i = 2131231662;
                        ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(2131231662);
                        if (shapeTextView != null) {
                            i = 2131231757;
                            TextView textView3 = (TextView) view.findViewById(2131231757);
                            if (textView3 != null) {
                                i = 2131231785;
                                TextView textView4 = (TextView) view.findViewById(2131231785);
                                if (textView4 != null) {
                                    i = 2131231806;
                                    TextView textView5 = (TextView) view.findViewById(2131231806);
                                    if (textView5 != null) {
                                        i = 2131231908;
                                        View findViewById = view.findViewById(2131231908);
                                        if (findViewById != null) {
                                            i = 2131231909;
                                            View findViewById2 = view.findViewById(2131231909);
                                            if (findViewById2 != null) {
                                                i = 2131231913;
                                                View findViewById3 = view.findViewById(2131231913);
                                                if (findViewById3 != null) {
                                                    i = 2131231915;
                                                    View findViewById4 = view.findViewById(2131231915);
                                                    if (findViewById4 != null) {
                                                        i = 2131231921;
                                                        View findViewById5 = view.findViewById(2131231921);
                                                        if (findViewById5 != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null.
                                                            return new ActOrderPayBinding((ConstraintLayout) view, imageView, recyclerView, textView, textView2, shapeTextView, textView3, textView4, textView5, findViewById, findViewById2, findViewById3, findViewById4, findViewById5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls out of the nested ifs to here; getResourceName turns the stored
        // integer ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
