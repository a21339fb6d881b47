/*
 * Binds the dialog_force_start layout, a LinearLayout root with one FlexboxLayout child, to a
 * typed holder. inflate builds the view tree and hands its root to bind, which finds flexboxLayout
 * under it. If that view is absent, bind throws a NullPointerException carrying the id's resource
 * name.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mj.workerunion.R;

public final class DialogForceStartBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    private DialogForceStartBinding(@NonNull LinearLayout rootView,
                                    @NonNull FlexboxLayout flexboxLayout) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForceStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForceStartBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets a parent supply layout params without adding
        // the view; addView below attaches it only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_force_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForceStartBinding bind(@NonNull View rootView) {
        // id holds the looked-up view so a missing one can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.flexboxLayout;
            FlexboxLayout flexboxLayout = rootView.findViewById(id);
            if (flexboxLayout == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException even
            // though the child lookup succeeded.
            return new DialogForceStartBinding((LinearLayout) rootView, flexboxLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
