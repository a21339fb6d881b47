/*
 * Binds a layout whose FrameLayout root holds one required RecyclerView, orderList, the only view
 * exposed besides the root.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActWaitConfirmByBossBinding implements ViewBinding {
    public final RecyclerView orderList;
    private final FrameLayout rootView;

    private ActWaitConfirmByBossBinding(FrameLayout rootView, RecyclerView orderList) {
        this.rootView = rootView;
        this.orderList = orderList;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached.
     */
    public static ActWaitConfirmByBossBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
     * true; parent must be non-null then.
     */
    public static ActWaitConfirmByBossBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_wait_confirm_by_boss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required child, the failure path names R.id.orderList directly instead of
     * tracking an id variable. The root is cast to FrameLayout only once the list is found.
     */
    public static ActWaitConfirmByBossBinding bind(View rootView) {
        RecyclerView orderList = (RecyclerView) rootView.findViewById(R.id.orderList);
        if (orderList != null) {
            return new ActWaitConfirmByBossBinding((FrameLayout) rootView, orderList);
        }
        String missingId = rootView.getResources().getResourceName(R.id.orderList);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
