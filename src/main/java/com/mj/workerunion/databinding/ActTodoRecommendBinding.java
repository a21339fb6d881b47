/*
 * Binds the to-do recommendation screen, whose root is a SmartRefreshLayout holding a
 * PageLoadingView and a RecyclerView read from the orderList ID.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.mj.workerunion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActTodoRecommendBinding implements ViewBinding {
    public final PageLoadingView loadingView;
    public final RecyclerView recommendList;
    public final SmartRefreshLayout refreshLayout;
    private final SmartRefreshLayout rootView;

    /**
     * bind hands in the same root object as both rootView and refreshLayout.
     */
    private ActTodoRecommendBinding(SmartRefreshLayout rootView, PageLoadingView loadingView, RecyclerView recommendList, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recommendList = recommendList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static ActTodoRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent only when attachToParent is true, which
     * requires a non-null parent.
     */
    public static ActTodoRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_todo_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires loadingView first, then the list at R.id.orderList, and id moves to orderList only
     * on that second failure. rootView is cast to SmartRefreshLayout only after both lookups
     * succeed. A root of another type therefore fails with a ClassCastException rather than the
     * missing-view message.
     */
    public static ActTodoRecommendBinding bind(View rootView) {
        int id = R.id.loadingView;
        PageLoadingView loadingView = (PageLoadingView) rootView.findViewById(R.id.loadingView);
        if (loadingView != null) {
            RecyclerView recommendList = (RecyclerView) rootView.findViewById(R.id.orderList);
            if (recommendList != null) {
                // the root view is itself the refresh layout
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
                return new ActTodoRecommendBinding((SmartRefreshLayout) rootView, loadingView, recommendList, refreshLayout);
            }
            id = R.id.orderList;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
