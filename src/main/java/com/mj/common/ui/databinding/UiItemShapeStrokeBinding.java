/*
 * Binds ui_item_shape_stroke, whose root is a single ShapeTextView. bind checks that root for
 * null, casts it and wraps it; there are no child lookups.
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

public final class UiItemShapeStrokeBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private UiItemShapeStrokeBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemShapeStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemShapeStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done below on request.
    View root = inflater.inflate(R.layout.ui_item_shape_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemShapeStrokeBinding bind(@NonNull View rootView) {
    // The cast below would accept null, so this check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ShapeTextView root throws ClassCastException.
    return new UiItemShapeStrokeBinding((ShapeTextView) rootView);
  }
}
