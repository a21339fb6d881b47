/*
 * Binds a layout made of a FrameLayout root and one required RecyclerView, orderList, exposed as
 * the only child field.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActWaitConfirmDockingByBossBinding implements ViewBinding {
    public final RecyclerView orderList;
    private final FrameLayout rootView;

    private ActWaitConfirmDockingByBossBinding(FrameLayout rootView, RecyclerView orderList) {
        this.rootView = rootView;
        this.orderList = orderList;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static ActWaitConfirmDockingByBossBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params during inflation. The root joins it only when
     * attachToParent is true, which requires a non-null parent.
     */
    public static ActWaitConfirmDockingByBossBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_wait_confirm_docking_by_boss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs just one lookup, so a null orderList goes straight to an exception naming
     * R.id.orderList. Otherwise the root is cast to FrameLayout and wrapped with the list.
     */
    public static ActWaitConfirmDockingByBossBinding bind(View rootView) {
        RecyclerView orderList = (RecyclerView) rootView.findViewById(R.id.orderList);
        if (orderList != null) {
            return new ActWaitConfirmDockingByBossBinding((FrameLayout) rootView, orderList);
        }
        String missingId = rootView.getResources().getResourceName(R.id.orderList);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
