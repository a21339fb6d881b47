/*
 * Binds the system-notification list layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView read from the orderList ID.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSystemNotificationListBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;
    public final RecyclerView notificationList;
    public final SmartRefreshLayout refreshLayout;

    /**
     * bind passes the same object as rootView and refreshLayout, so both fields refer to the root.
     */
    private ActSystemNotificationListBinding(SmartRefreshLayout rootView, RecyclerView notificationList, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.notificationList = notificationList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    public static ActSystemNotificationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent only when attachToParent is true, which
     * needs a non-null parent.
     */
    public static ActSystemNotificationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_system_notification_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one child is required, so no id variable is tracked and the failure path always reports
     * R.id.orderList. The field notificationList is read from that orderList ID. A root that is
     * not a SmartRefreshLayout fails with a ClassCastException after the list is found.
     */
    public static ActSystemNotificationListBinding bind(View rootView) {
        RecyclerView notificationList = (RecyclerView) rootView.findViewById(R.id.orderList);
        if (notificationList != null) {
            // the root view is itself the refresh layout
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            return new ActSystemNotificationListBinding((SmartRefreshLayout) rootView, notificationList, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(R.id.orderList);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
