/*
 * Binds the login_item_worker_category layout, whose root is itself a ShapeTextView, so no child
 * lookup is needed. bind checks the root for null, casts it, and exposes the same view through
 * getRoot and the workerCategory field.
 */
package com.mj.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.business.login.R;

public final class LoginItemWorkerCategoryBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView root;

  @NonNull
  public final ShapeTextView workerCategory;

  private LoginItemWorkerCategoryBinding(@NonNull ShapeTextView root,
      @NonNull ShapeTextView workerCategory) {
    this.root = root;
    this.workerCategory = workerCategory;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return root;
  }

  @NonNull
  public static LoginItemWorkerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemWorkerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_item_worker_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemWorkerCategoryBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. Without this check,
    // casting null would succeed and the binding would store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the ShapeTextView. A root of another type throws ClassCastException here.
    ShapeTextView workerCategory = (ShapeTextView) rootView;

    // Both root and workerCategory refer to the same object, so changes made through either field
    // affect one view.
    return new LoginItemWorkerCategoryBinding((ShapeTextView) rootView, workerCategory);
  }
}
