/*
 * Binds a FrameLayout layout that holds a page loading view, a RecyclerView and a
 * SmartRefreshLayout, each found by its own id. The refresh layout is a child located by id
 * refreshLayout, so root and refreshLayout are different views. Both inflate overloads end in
 * bind, which checks the three ids in order and throws for the first that is absent.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.mj.workerunion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragTodoItemByBossBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a child of root, not root itself, and is found by id refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragTodoItemByBossBinding(@NonNull FrameLayout root, @NonNull PageLoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragTodoItemByBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTodoItemByBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent. Attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.frag_todo_item_by_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTodoItemByBossBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.loadingView;
      PageLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last: if only this view is missing, id holds refreshLayout when the block is left,
      // and the message names it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragTodoItemByBossBinding((FrameLayout) rootView, loadingView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
