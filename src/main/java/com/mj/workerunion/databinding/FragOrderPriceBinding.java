/*
 * Binds a FrameLayout layout holding a page loading view and a RecyclerView. They are looked up
 * under priceLoadingView and priceRecyclerView and stored under the shorter field names
 * loadingView and recyclerView. The inflate overloads produce the view tree and pass it to bind,
 * the single place where the lookups and null checks happen.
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

public final class FragOrderPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Found by id priceLoadingView.
   */
  @NonNull
  public final PageLoadingView loadingView;

  /**
   * Found by id priceRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragOrderPriceBinding(@NonNull FrameLayout root, @NonNull PageLoadingView loadingView,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params and keeps the return value the layout root. The view
    // is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss, so a layout lacking both views reports
      // only priceLoadingView.
      id = R.id.priceLoadingView;
      PageLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.priceRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragOrderPriceBinding((FrameLayout) rootView, loadingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
