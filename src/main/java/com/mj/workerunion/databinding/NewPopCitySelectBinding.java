/*
 * Gives typed access to a ShapeConstraintLayout-rooted layout that contains an ImageView, a
 * LinearLayout, a PageLoadingView, a RecyclerView, a TabLayout, a TextView and two plain Views.
 * Inflation always finishes in bind. bind resolves all eight children in a fixed order, throws a
 * NullPointerException naming the first one missing, and only then builds the binding through the
 * private constructor. Its lookups match PopCitySelectBinding's, plus one extra check for the
 * LinearLayout.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class NewPopCitySelectBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PageLoadingView loading;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TabLayout ttlTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final View viewTtlBottomLine;

  /**
   * Reachable only from bind, so all eight arguments have already been verified non-null.
   */
  private NewPopCitySelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout container,
      @NonNull PageLoadingView loading, @NonNull RecyclerView rvCity, @NonNull TabLayout ttlTab,
      @NonNull TextView tvTitle, @NonNull View viewTopLine, @NonNull View viewTtlBottomLine) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.container = container;
    this.loading = loading;
    this.rvCity = rvCity;
    this.ttlTab = ttlTab;
    this.tvTitle = tvTitle;
    this.viewTopLine = viewTopLine;
    this.viewTtlBottomLine = viewTtlBottomLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPopCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPopCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams without attaching. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(2131427628, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPopCitySelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each step sets id, then looks up that view, and breaks on null. After the block, id always
    // identifies the first view that was not found.
    missingId: {
      id = 2131231199;
      ImageView closeIcon = rootView.findViewById(2131231199);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131231291;
      LinearLayout container = rootView.findViewById(2131231291);
      if (container == null) {
        break missingId;
      }

      // This lookup uses the R.id.loading constant instead of a literal. The failure path handles
      // it the same way, through id.
      id = R.id.loading;
      PageLoadingView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = 2131231482;
      RecyclerView rvCity = rootView.findViewById(2131231482);
      if (rvCity == null) {
        break missingId;
      }

      id = 2131231718;
      TabLayout ttlTab = rootView.findViewById(2131231718);
      if (ttlTab == null) {
        break missingId;
      }

      // The certificate binding looks up this same ID as tv1. Because lookups are confined to this
      // root, the two layouts do not conflict.
      id = 2131232070;
      TextView tvTitle = rootView.findViewById(2131232070);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131232198;
      View viewTopLine = rootView.findViewById(2131232198);
      if (viewTopLine == null) {
        break missingId;
      }

      id = 2131232199;
      View viewTtlBottomLine = rootView.findViewById(2131232199);
      if (viewTtlBottomLine == null) {
        break missingId;
      }

      // The ShapeConstraintLayout cast comes after all eight lookups, so a wrong root type
      // surfaces as a ClassCastException.
      return new NewPopCitySelectBinding((ShapeConstraintLayout) rootView, closeIcon, container,
          loading, rvCity, ttlTab, tvTitle, viewTopLine, viewTtlBottomLine);
    }
    // Example: closeIcon and container are found but loading is not. id equals R.id.loading, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
