/*
 * Binds the act_ecaluation_list layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView, and exposes both. bind needs only evaluationRecyclerView and throws with its
 * resource name if that view is absent.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActEcaluationListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * rootView and refreshLayout receive the same object, so getRoot() and refreshLayout refer to
     * one view.
     */
    private final SmartRefreshLayout rootView;

    private ActEcaluationListBinding(SmartRefreshLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    public static ActEcaluationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActEcaluationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches with addView only when asked, in which case parent must
        // be non-null.
        View root = inflater.inflate(R.layout.act_ecaluation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActEcaluationListBinding bind(View rootView) {
        String missingId;
        // The RecyclerView's layout ID is evaluationRecyclerView, not recyclerView as the field
        // name suggests.
        int i = R.id.evaluationRecyclerView;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.evaluationRecyclerView);
        if (recyclerView != null) {
            // The root view itself is the refresh layout
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            // A root of any other type makes the cast above throw ClassCastException before this
            // line runs.
            return new ActEcaluationListBinding(refreshLayout, recyclerView, refreshLayout);
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
