/*
 * Wraps the empty-row layout, whose root is a FrameLayout, so an adapter can create the row
 * through inflate or wrap an existing view through bind.
 */
package com.jalnedor.widget.crvadapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.common.R;

/**
 * Binding of the crvadapter_empty_view_binding_layout layout: the empty row of a ViewBindingAdapter.
 */
public final class CrvadapterEmptyViewBindingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CrvadapterEmptyViewBindingLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrvadapterEmptyViewBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the
    // layout's own view rather than the parent; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.crvadapter_empty_view_binding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrvadapterEmptyViewBindingLayoutBinding bind(@NonNull View rootView) {
    return new CrvadapterEmptyViewBindingLayoutBinding((FrameLayout) rootView);
  }
}
