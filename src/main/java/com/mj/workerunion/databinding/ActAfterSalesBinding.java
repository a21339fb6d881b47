/*
 * Gives typed access to the act_after_sales layout, whose ConstraintLayout root must contain a
 * TabLayout (tab_view) and a ViewPager2 (viewPager2). bind checks both in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it builds the binding around the
 * root that getRoot returns.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mj.workerunion.R;

public final class ActAfterSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActAfterSalesBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below because inflating with attachToRoot true would return
    // parent instead of this layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAfterSalesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_view;
      TabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActAfterSalesBinding((ConstraintLayout) rootView, tabView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
