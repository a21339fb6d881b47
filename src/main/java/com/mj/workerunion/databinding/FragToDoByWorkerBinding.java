/*
 * Binds a layout whose root is a SmartRefreshLayout around a page loading view and a RecyclerView,
 * found under loadingView and recyclerView. Both inflate overloads end in bind, which checks the
 * two children in order and then builds the instance. root and refreshLayout end up as the same
 * object, one returned by getRoot and one held as a named field.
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

public final class FragToDoByWorkerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: bind reuses the root view for this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragToDoByWorkerBinding(@NonNull SmartRefreshLayout root,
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
  public static FragToDoByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToDoByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of parent,
    // which is what bind expects. The parent still provides layout params.
    View root = inflater.inflate(R.layout.frag_to_do_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToDoByWorkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.loadingView;
      PageLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // This is only reached after loadingView is found, so a miss here names recyclerView in the
      // message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no id lookup here because the root itself is the refresh layout. The cast throws
      // ClassCastException for any other root type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragToDoByWorkerBinding((SmartRefreshLayout) rootView, loadingView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
