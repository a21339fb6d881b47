/*
 * Binds a layout whose root is a NestedScrollView wrapping a single required DemandDetailView.
 * bind looks that view up by ID and throws a NullPointerException naming the ID if it is absent.
 * The inflate methods create the layout and delegate to bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.business.order.detail.DemandDetailView;

public final class FragOrderDetailBinding implements ViewBinding {
  private final NestedScrollView rootScrollView;

  /**
   * Non-null for any existing binding, since bind returns only after its lookup succeeds.
   */
  public final DemandDetailView demandDetailView;

  private FragOrderDetailBinding(NestedScrollView rootScrollView,
      DemandDetailView demandDetailView) {
    this.rootScrollView = rootScrollView;

    this.demandDetailView = demandDetailView;
  }

  public static FragOrderDetailBinding bind(View rootView) {

    int id;
    missingId: {
      id = 2131230967;
      DemandDetailView demandDetailView = rootView.findViewById(2131230967);
      if (demandDetailView != null) {
        // The cast means bind accepts only a NestedScrollView root; any other root type throws
        // ClassCastException here.
        return new FragOrderDetailBinding((NestedScrollView) rootView, demandDetailView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427469, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
