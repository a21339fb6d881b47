/*
 * Binds the after-sales list fragment layout, which holds a list inside a pull-to-refresh
 * container, a loading view, an edit field, a text view and a linear layout. bind checks that
 * every one of these children exists and throws on the first missing ID before building the
 * object. The binding exposes only the root ConstraintLayout, through getRoot.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeEditText;
import com.jalnedor.widget.shape.ShapeTextView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragAfterSalesListBinding
implements ViewBinding {
    private final ConstraintLayout rootView;

    private FragAfterSalesListBinding(ConstraintLayout rootView, LinearLayout llExtra, PageLoadingView progressView, RecyclerView recyclerView, ShapeEditText tvExtra, SmartRefreshLayout smartRefresh, ShapeTextView reuse1) {
        this.rootView = rootView;
    }

    public static FragAfterSalesListBinding bind(View view) {
        int n = 2131231303;
        LinearLayout linearLayout = view.findViewById(2131231303);
        if (linearLayout != null) {
            // This ID comes from the R class imported from the picture library rather than from a
            // literal. That ID must therefore resolve to the loading view in this layout for the
            // check to pass. n records it like any other ID, so a miss is reported by its resource
            // name.
            n = R.id.loading;
            PageLoadingView pageLoadingView = view.findViewById(R.id.loading);
            if (pageLoadingView != null) {
                n = 2131231509;
                RecyclerView recyclerView = view.findViewById(2131231509);
                if (recyclerView != null) {
                    n = 2131231564;
                    ShapeEditText shapeEditText = view.findViewById(2131231564);
                    if (shapeEditText != null) {
                        n = 2131231601;
                        SmartRefreshLayout smartRefreshLayout = view.findViewById(2131231601);
                        if (smartRefreshLayout != null) {
                            n = 2131231689;
                            ShapeTextView shapeTextView = view.findViewById(2131231689);
                            if (shapeTextView != null) {
                                // Reached only after all six children were found. The root must
                                // also be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return new FragAfterSalesListBinding((ConstraintLayout)view, linearLayout, pageLoadingView, recyclerView, shapeEditText, smartRefreshLayout, shapeTextView);
                            }
                        }
                    }
                }
            }
        }
        // n names the first lookup that returned null. getResourceName turns it into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragAfterSalesListBinding inflate(LayoutInflater layoutInflater) {
        return FragAfterSalesListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params; the view is added by hand
     * when bl is true, which requires a non-null viewGroup.
     */
    public static FragAfterSalesListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(2131427461, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return FragAfterSalesListBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
