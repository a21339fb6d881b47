/*
 * Gives typed access to a ShapeConstraintLayout-rooted layout containing an ImageView, a
 * PageLoadingView, a RecyclerView, a TabLayout, a TextView and two plain Views. Either inflate
 * overload ends in bind. bind checks the seven children in a fixed order and throws on the first
 * absent one, so a returned binding has no null fields.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class PopCitySelectBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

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
   * Private; bind is the sole caller and passes only views it has already found.
   */
  private PopCitySelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull PageLoadingView loading, @NonNull RecyclerView rvCity,
      @NonNull TabLayout ttlTab, @NonNull TextView tvTitle, @NonNull View viewTopLine,
      @NonNull View viewTtlBottomLine) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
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
  public static PopCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root returned has no parent and no generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. The root is added to it afterwards when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(2131427671, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCitySelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a null lookup breaks to the throw, and id still holds the ID being tried.
    missingId: {
      id = 2131231199;
      ImageView closeIcon = rootView.findViewById(2131231199);
      if (closeIcon == null) {
        break missingId;
      }

      // Looked up through the R.id.loading constant; a miss is reported through id like the
      // literal lookups.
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

      // Reached only when all seven children exist, so the root cast is the last point of failure.
      return new PopCitySelectBinding((ShapeConstraintLayout) rootView, closeIcon, loading, rvCity,
          ttlTab, tvTitle, viewTopLine, viewTtlBottomLine);
    }
    // Example: closeIcon, loading and rvCity are found and ttlTab is missing. id holds the
    // TabLayout's ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
