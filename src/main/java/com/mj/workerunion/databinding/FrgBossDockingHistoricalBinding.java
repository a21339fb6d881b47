/*
 * Binds a layout with a ShapeConstraintLayout root and nine required children: a barrier, a title
 * text, a filter layout, a count text, two RecyclerViews, a page loading view, an empty text and a
 * footer layout. The inflate overloads hand the new root to bind, which checks every id in a fixed
 * order and throws for the first one absent. bind requires all nine to be present, though only
 * seven are exposed as fields.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.mj.workerunion.R;

public final class FrgBossDockingHistoricalBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeLinearLayout filterLayout;

  /**
   * Found by id dockingRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id pageLoadingView.
   */
  @NonNull
  public final PageLoadingView loadingView;

  /**
   * Found by id listRecyclerView; this is a second list, separate from recyclerView.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ShapeLinearLayout footerLayout;

  /**
   * The constructor is private, so bind, reached directly or through inflate, is the only way to
   * create an instance.
   */
  private FrgBossDockingHistoricalBinding(@NonNull ShapeConstraintLayout root,
      @NonNull Barrier barrier, @NonNull TextView titleText,
      @NonNull ShapeLinearLayout filterLayout, @NonNull TextView countText,
      @NonNull RecyclerView recyclerView, @NonNull PageLoadingView loadingView,
      @NonNull RecyclerView historyRecyclerView, @NonNull TextView emptyText,
      @NonNull ShapeLinearLayout footerLayout) {
    this.root = root;
    this.titleText = titleText;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.historyRecyclerView = historyRecyclerView;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrgBossDockingHistoricalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBossDockingHistoricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call returns the layout root because attachToRoot is false; with true it would return
    // parent, which bind cannot use as the root.
    View root = inflater.inflate(R.layout.frg_boss_docking_historical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBossDockingHistoricalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The barrier is checked first and is required like every exposed view, so its absence stops
      // binding here.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ShapeLinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      // countText is required too. If it is missing, id holds countText and binding stops before
      // either list is looked up.
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // Lookups follow the constructor's order. For example, if both list views are missing, the
      // error names dockingRecyclerView because it is checked before listRecyclerView.
      id = R.id.dockingRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pageLoadingView;
      PageLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView historyRecyclerView = rootView.findViewById(id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ShapeLinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ShapeConstraintLayout.
      return new FrgBossDockingHistoricalBinding((ShapeConstraintLayout) rootView, barrier,
          titleText, filterLayout, countText, recyclerView, loadingView, historyRecyclerView,
          emptyText, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
