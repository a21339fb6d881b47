/*
 * Gives typed access to the pending-order panel: accept and reject shaped buttons plus a title and
 * subtitle under a ShapeConstraintLayout. inflate creates the tree and hands it to bind. bind
 * looks up the four ids in order and throws naming the first missing one; otherwise it builds a
 * binding whose four fields are all non-null.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

/**
 * Instances come only from bind, which guarantees that all four child views were found.
 */
public final class LayoutOrderPendingBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView acceptButton;

    @NonNull
    public final ShapeTextView rejectButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private LayoutOrderPendingBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeTextView acceptButton, @NonNull ShapeTextView rejectButton,
            @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static LayoutOrderPendingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOrderPendingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the panel root is returned; the parent only chooses the
        // LayoutParams type.
        View root = inflater.inflate(R.layout.layout_order_pending, parent, false);
        // A null parent with attachToParent true throws a NullPointerException on this line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ShapeConstraintLayout containing all four ids, or bind throws.
     */
    public static LayoutOrderPendingBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // For example, if reject_button is missing, accept_button passes, id becomes
        // reject_button, and the exception names it.
        missingId: {
            id = R.id.accept_button;
            ShapeTextView acceptButton = rootView.findViewById(R.id.accept_button);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.reject_button;
            ShapeTextView rejectButton = rootView.findViewById(R.id.reject_button);
            if (rejectButton == null) {
                break missingId;
            }

            // titleView is read from pending_title_view, so that id must be present in this
            // layout.
            id = R.id.pending_title_view;
            TextView titleView = rootView.findViewById(R.id.pending_title_view);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            TextView subtitleView = rootView.findViewById(R.id.subtitle_view);
            if (subtitleView == null) {
                break missingId;
            }

            // This runs only when all four lookups succeeded; the root cast throws
            // ClassCastException for any other root class.
            return new LayoutOrderPendingBinding((ShapeConstraintLayout) rootView, acceptButton,
                    rejectButton, titleView, subtitleView);
        }
        // The id is turned into its resource name so the exception states which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This returns the root view that bind received.
     */
    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
