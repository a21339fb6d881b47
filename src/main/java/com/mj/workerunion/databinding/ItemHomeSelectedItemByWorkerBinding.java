/*
 * Wraps the item_home_selected_item_by_worker layout, whose root is one ShapeTextView, so getRoot
 * and the item field return the same view. Both inflate overloads reach bind, which needs no child
 * lookup: it checks the root for null and casts it.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemHomeSelectedItemByWorkerBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView item;

  private ItemHomeSelectedItemByWorkerBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSelectedItemByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSelectedItemByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params only, then added by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_selected_item_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSelectedItemByWorkerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The item is the root itself; a root that is not a ShapeTextView throws ClassCastException
    // here.
    ShapeTextView item = (ShapeTextView) rootView;

    return new ItemHomeSelectedItemByWorkerBinding((ShapeTextView) rootView, item);
  }
}
