/*
 * Gives typed access to the worker info row in order docking, built on a ShapeConstraintLayout
 * with a Group, two Barriers, an arrow, a tag and several text views. inflate passes the inflated
 * root to bind. bind checks ten ids in a fixed order and throws for the first one not found. Only
 * the group, tag, name and info views are kept as fields, but every id must be present for bind to
 * return.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

/**
 * Because construction is private to bind, a binding always carries non-null references for its
 * four exposed views.
 */
public final class LayoutOrderDockingInfoWorkerBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * groupView is a ConstraintLayout Group, so visibility set on it is applied to the views it
     * references.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final ShapeTextView tagView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView infoView;

    /**
     * The barriers, arrow and the three icon text views are received but not stored; their only
     * role here is to make bind fail when they are missing.
     */
    private LayoutOrderDockingInfoWorkerBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull Group groupView, @NonNull Barrier firstLeftBarrier,
            @NonNull Barrier rightBarrier, @NonNull ImageView arrowView,
            @NonNull ShapeTextView tagView, @NonNull TextView iconView,
            @NonNull TextView nameView, @NonNull TextView iconTwoView,
            @NonNull TextView infoView, @NonNull TextView iconThreeView) {
        this.rootView = rootView;
        this.groupView = groupView;
        this.tagView = tagView;
        this.nameView = nameView;
        this.infoView = infoView;
    }

    public static LayoutOrderDockingInfoWorkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOrderDockingInfoWorkerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed for LayoutParams, but attachToRoot is false so that the row's own
        // root is returned.
        View root = inflater.inflate(R.layout.layout_order_docking_info_worker, parent, false);
        // attachToParent true with a null parent throws a NullPointerException when addView is
        // called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ShapeConstraintLayout that contains all ten ids; otherwise bind throws a
     * NullPointerException naming the missing id, or a ClassCastException at the end.
     */
    public static LayoutOrderDockingInfoWorkerBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // For example, if right_barrier is absent, group_view and left_barrier pass, id becomes
        // right_barrier, and the break reports it.
        missingId: {
            id = R.id.group_view;
            Group groupView = rootView.findViewById(R.id.group_view);
            if (groupView == null) {
                break missingId;
            }

            // The left barrier is read from left_barrier; the local name differs, but the id is
            // what must exist.
            id = R.id.left_barrier;
            Barrier firstLeftBarrier = rootView.findViewById(R.id.left_barrier);
            if (firstLeftBarrier == null) {
                break missingId;
            }

            id = R.id.right_barrier;
            Barrier rightBarrier = rootView.findViewById(R.id.right_barrier);
            if (rightBarrier == null) {
                break missingId;
            }

            id = R.id.arrow_view;
            ImageView arrowView = rootView.findViewById(R.id.arrow_view);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.tag_view;
            ShapeTextView tagView = rootView.findViewById(R.id.tag_view);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.icon_one_view;
            TextView iconView = rootView.findViewById(R.id.icon_one_view);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.name_view;
            TextView nameView = rootView.findViewById(R.id.name_view);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.icon_two_view;
            TextView iconTwoView = rootView.findViewById(R.id.icon_two_view);
            if (iconTwoView == null) {
                break missingId;
            }

            id = R.id.info_view;
            TextView infoView = rootView.findViewById(R.id.info_view);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.icon_three_view;
            TextView iconThreeView = rootView.findViewById(R.id.icon_three_view);
            if (iconThreeView == null) {
                break missingId;
            }

            // This runs only after all ten lookups returned non-null.
            return new LayoutOrderDockingInfoWorkerBinding((ShapeConstraintLayout) rootView,
                    groupView, firstLeftBarrier, rightBarrier, arrowView, tagView, iconView,
                    nameView, iconTwoView, infoView, iconThreeView);
        }
        // The id is resolved to its package:type/entry name so the exception shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This returns the same root passed to bind, typed as ShapeConstraintLayout.
     */
    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
