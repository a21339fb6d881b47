/*
 * Wraps the item_waiting layout. Its holder exposes a RecyclerView, two text views and a shape
 * text view, with the root as a ShapeLinearLayout. inflate creates the view tree and always
 * finishes in bind. bind performs five ordered lookups and either builds the holder or throws a
 * NullPointerException naming the first ID it could not find. Because every field is final and set
 * only in the private constructor, a holder cannot be re-pointed at another tree; binding a new
 * row view requires another bind call.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemWaitingBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final RecyclerView administratorList;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ShapeTextView wait_action;

    private ItemWaitingBinding(@NonNull ShapeLinearLayout rootView,
                               @NonNull ConstraintLayout administratorHead,
                               @NonNull RecyclerView administratorList,
                               @NonNull TextView firstText,
                               @NonNull TextView secondText,
                               @NonNull ShapeTextView wait_action) {
        this.rootView = rootView;
        this.administratorList = administratorList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.wait_action = wait_action;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so no container layout parameters apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attach stays false in the inflater call so the returned view is the root, not the
        // parent. A true attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.item_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaitingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and the block is left at the first null. id then still holds that
        // ID, which the code after the block reports.
        missingId: {
            id = R.id.administrator_head;
            // This ConstraintLayout must be present for binding to succeed; its absence aborts the
            // same way as any other missing view.
            ConstraintLayout administratorHead = rootView.findViewById(id);
            if (administratorHead == null) {
                break missingId;
            }

            id = R.id.administrator_list;
            // findViewById searches the root's whole subtree, so the RecyclerView may sit at any
            // depth under the root.
            RecyclerView administratorList = rootView.findViewById(id);
            if (administratorList == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.wait_action;
            ShapeTextView waitAction = rootView.findViewById(id);
            if (waitAction == null) {
                break missingId;
            }

            // Reached only when all five lookups are non-null. The cast throws ClassCastException
            // if the root is not a ShapeLinearLayout.
            return new ItemWaitingBinding((ShapeLinearLayout) rootView, administratorHead,
                    administratorList, firstText, secondText, waitAction);
        }
        // Converts the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
