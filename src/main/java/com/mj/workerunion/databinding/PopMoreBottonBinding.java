/*
 * Binds a layout whose root view is itself a RecyclerView, so no child lookup is done. bind checks
 * for null, casts the root, and passes the same object as both the root and rvMore. Both inflate
 * overloads end in bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class PopMoreBottonBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMore;

  /**
   * rootView and rvMore always receive the same RecyclerView instance from bind.
   */
  private PopMoreBottonBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvMore) {
    this.rootView = rootView;
    this.rvMore = rvMore;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent supplies LayoutParams only. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(2131427675, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBottonBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this guard is what stops a null root from becoming a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the list itself.
    RecyclerView rvMore = (RecyclerView) rootView;

    // A root that is not a RecyclerView has already failed with a ClassCastException at the cast
    // above.
    return new PopMoreBottonBinding((RecyclerView) rootView, rvMore);
  }
}
