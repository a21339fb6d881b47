/*
 * Turns an item layout whose ShapeConstraintLayout root holds two ShapeTextView children into an
 * object exposing both as final fields. Either inflate overload or a direct bind call leads to the
 * same two lookups, and the binding exists only if both succeed.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemOrderRecruitTabsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tabTextView1;

  @NonNull
  public final ShapeTextView tabTextView2;

  private ItemOrderRecruitTabsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tabTextView1, @NonNull ShapeTextView tabTextView2) {
    this.rootView = rootView;
    this.tabTextView1 = tabTextView1;
    this.tabTextView2 = tabTextView2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRecruitTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecruitTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so bind always receives the
    // item root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_order_recruit_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecruitTabsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The first absent child ends the search; a view of a type other than ShapeTextView at this
      // id fails the cast with ClassCastException instead of the missing-view message.
      id = 2131231876;
      ShapeTextView tabTextView1 = (ShapeTextView) rootView.findViewById(id);
      if (tabTextView1 == null) {
        break missingId;
      }

      id = 2131231924;
      ShapeTextView tabTextView2 = (ShapeTextView) rootView.findViewById(id);
      if (tabTextView2 == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type is only reported when both
      // children exist.
      return new ItemOrderRecruitTabsBinding((ShapeConstraintLayout) rootView, tabTextView1,
          tabTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
