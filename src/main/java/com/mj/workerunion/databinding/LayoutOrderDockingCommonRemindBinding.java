/*
 * Gives typed access to the reminder block used in order docking: an image plus a title and
 * content text under a ConstraintLayout. inflate hands the new tree to bind. bind needs img_view,
 * remind_title_view and content_view, in that order, and throws naming the first one absent.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class LayoutOrderDockingCommonRemindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    /**
     * imgView is passed in because bind requires it, but only the title and content views are
     * stored.
     */
    private LayoutOrderDockingCommonRemindBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgView, @NonNull TextView titleView,
            @NonNull TextView contentView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public static LayoutOrderDockingCommonRemindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOrderDockingCommonRemindBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the reminder root is returned; the parent only decides the
        // LayoutParams type.
        View root = inflater.inflate(R.layout.layout_order_docking_common_remind, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutOrderDockingCommonRemindBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            // img_view is required: bind fails if it is missing, even though no field keeps it.
            id = R.id.img_view;
            ImageView imgView = rootView.findViewById(R.id.img_view);
            if (imgView == null) {
                break missingId;
            }

            // titleView is bound from remind_title_view, so this id, not title_view, must exist in
            // the layout.
            id = R.id.remind_title_view;
            TextView titleView = rootView.findViewById(R.id.remind_title_view);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.content_view;
            TextView contentView = rootView.findViewById(R.id.content_view);
            if (contentView == null) {
                break missingId;
            }

            // This is reached only after all three lookups succeed; the cast throws if the root is
            // not a ConstraintLayout.
            return new LayoutOrderDockingCommonRemindBinding((ConstraintLayout) rootView, imgView,
                    titleView, contentView);
        }
        // The failing id is converted to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
