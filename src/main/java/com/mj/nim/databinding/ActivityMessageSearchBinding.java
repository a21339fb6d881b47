/*
 * Binds activity_message_search, a ConstraintLayout screen with a search field, back and delete
 * icons, a search button and a result list. inflate only creates the tree and defers to bind. bind
 * checks six ids, starting with clSearch, and stops at the first one that is absent; otherwise it
 * passes the views it found to the private constructor. The public fields and getRoot are the way
 * to reach the views after a successful call.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.nim.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMessageSearchBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final EditText etSearch;

    public final ImageView ivBack;

    public final ImageView ivDel;

    public final RecyclerView rvList;

    public final ShapeTextView tvSearch;

    /**
     * Private and called only from bind after every lookup has succeeded, so none of the stored
     * fields is null.
     */
    private ActivityMessageSearchBinding(ConstraintLayout root, ConstraintLayout clSearch,
                                         EditText etSearch, ImageView ivBack, ImageView ivDel, RecyclerView rvList,
                                         ShapeTextView tvSearch) {
        this.root = root;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.rvList = rvList;
        this.tvSearch = tvSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent, so the returned root is unattached and has no parent-derived layout
     * params.
     */
    public static ActivityMessageSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMessageSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false here; the parent, if given, only shapes the layout params.
        // Attaching happens through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_message_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six lookups run in the order written, so when several views are absent the exception
     * names only the earliest, for example clSearch rather than etSearch.
     */
    public static ActivityMessageSearchBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.clSearch;
            ConstraintLayout clSearch = rootView.findViewById(id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            ShapeTextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a ConstraintLayout; any other root type
            // throws a ClassCastException here.
            return new ActivityMessageSearchBinding((ConstraintLayout) rootView, clSearch, etSearch,
                    ivBack, ivDel, rvList, tvSearch);
        }
        // getResourceName returns the full package:id/name form of the failed id, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
