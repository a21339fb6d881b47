/*
 * Holds typed references to the views of one layout whose root is a SmartRefreshLayout containing
 * a page loading view and a RecyclerView. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind. Both paths end in bind, which looks up each
 * child by id and builds the instance. The root view also serves as the refresh layout, so getRoot
 * and refreshLayout return the same object.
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
import com.mj.workerunion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragOrderListStatusByWorkerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as root, because bind casts the root view rather than searching for a
   * child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragOrderListStatusByWorkerBinding(@NonNull SmartRefreshLayout root,
      @NonNull PageLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragOrderListStatusByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderListStatusByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // which is what bind expects. Passing parent still lets the inflater build layout params for
    // the parent's type.
    View root = inflater.inflate(R.layout.frag_order_list_status_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderListStatusByWorkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.pageLoadingView;
      // The view is looked up under pageLoadingView, not loadingView. findViewById searches the
      // root and all of its descendants.
      PageLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SmartRefreshLayout, so bind only
      // accepts roots of that type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragOrderListStatusByWorkerBinding((SmartRefreshLayout) rootView, loadingView,
          recyclerView, refreshLayout);
    }
    // id still holds the last id tried, so if only the recycler view is missing, the message names
    // recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
