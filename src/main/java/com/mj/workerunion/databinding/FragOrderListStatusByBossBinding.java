/*
 * Binds a layout whose root is a SmartRefreshLayout containing a page loading view and a
 * RecyclerView. bind checks the two children by ID, throwing a NullPointerException that names the
 * first missing one, then reuses the root as the refresh layout. inflate creates the layout and
 * delegates to bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragOrderListStatusByBossBinding implements ViewBinding {
  /**
   * getRoot and the public refreshLayout field hold the same object, so settings applied through
   * either one affect a single view.
   */
  private final SmartRefreshLayout rootRefreshLayout;

  public final PageLoadingView loadingView;
  public final RecyclerView recyclerView;
  /**
   * Not looked up by ID, so no missing-view check covers it; only the cast of the root does.
   */
  public final SmartRefreshLayout refreshLayout;

  private FragOrderListStatusByBossBinding(SmartRefreshLayout rootRefreshLayout,
      PageLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootRefreshLayout = rootRefreshLayout;

    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragOrderListStatusByBossBinding bind(View rootView) {

    int id;
    missingId: {
      id = 2131231437;
      // This loading view uses a different ID value from the loadingView of the other bindings.
      PageLoadingView loadingView = rootView.findViewById(2131231437);
      if (loadingView != null) {
        id = 2131231520;
        RecyclerView recyclerView = rootView.findViewById(2131231520);
        if (recyclerView != null) {
          // the root view is itself the refresh layout
          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

          // The cast just above throws ClassCastException for a root that is not a
          // SmartRefreshLayout, after both children were found.
          return new FragOrderListStatusByBossBinding(refreshLayout, loadingView,
              recyclerView, refreshLayout);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragOrderListStatusByBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootRefreshLayout;
  }

  @NonNull
  public static FragOrderListStatusByBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427471, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
