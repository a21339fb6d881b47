/*
 * Binds ui_item_shape_selected, whose root is a lone ShapeTextView with no children to look up.
 * bind checks the root for null, casts it and wraps it.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.R;

public final class UiItemShapeSelectedBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private UiItemShapeSelectedBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemShapeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemShapeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.ui_item_shape_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemShapeSelectedBinding bind(@NonNull View rootView) {
    // Guards against a null root, since the cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new UiItemShapeSelectedBinding((ShapeTextView) rootView);
  }
}
