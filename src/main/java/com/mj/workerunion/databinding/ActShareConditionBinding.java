/*
 * Binds the share-condition screen: a ConstraintLayout root holding a required RecyclerView,
 * conditionList, and a required TextView, confirmText.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActShareConditionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView conditionList;
    public final TextView confirmText;

    private ActShareConditionBinding(ConstraintLayout rootView, RecyclerView conditionList, TextView confirmText) {
        this.rootView = rootView;
        this.conditionList = conditionList;
        this.confirmText = confirmText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached.
     */
    public static ActShareConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the inflated root to parent only when attachToParent is true, which then requires a
     * non-null parent.
     */
    public static ActShareConditionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_share_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id starts at conditionList and is switched to confirmText only after that second lookup
     * returns null. The thrown message therefore names whichever of the two views is absent. If
     * conditionList is missing, confirmText is never searched.
     */
    public static ActShareConditionBinding bind(View rootView) {
        int id = R.id.conditionList;
        RecyclerView conditionList = (RecyclerView) rootView.findViewById(R.id.conditionList);
        if (conditionList != null) {
            TextView confirmText = (TextView) rootView.findViewById(R.id.confirmText);
            if (confirmText != null) {
                return new ActShareConditionBinding((ConstraintLayout) rootView, conditionList, confirmText);
            }
            id = R.id.confirmText;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
