/*
 * Binds the popu_order_docking_more layout, a ConstraintLayout root with one TextView, to a typed
 * holder. Both inflate overloads end in bind, which finds textView under the root and returns the
 * holder. If textView is absent, bind throws a NullPointerException naming that id.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class PopuOrderDockingMoreBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    private PopuOrderDockingMoreBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuOrderDockingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuOrderDockingMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so a parent, if given, only supplies layout params. addView
        // is called on the parent when attachToParent is true, so a null parent then fails.
        View root = inflater.inflate(R.layout.popu_order_docking_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuOrderDockingMoreBinding bind(@NonNull View rootView) {
        // id holds the looked-up view so a missing one can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException when the given root is not a ConstraintLayout, even if
            // textView was found.
            return new PopuOrderDockingMoreBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
