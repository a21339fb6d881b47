/*
 * Binds ui_item_select_flow, a layout whose root is a single ShapeTextView. The binding exposes
 * that one view both through getRoot and through the public field view.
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

public final class UiItemSelectFlowBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * The same object as the root, because bind passes rootView as both arguments.
   */
  @NonNull
  public final ShapeTextView view;

  private UiItemSelectFlowBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemSelectFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemSelectFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.ui_item_select_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemSelectFlowBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeTextView throws ClassCastException.
    return new UiItemSelectFlowBinding((ShapeTextView) rootView, (ShapeTextView) rootView);
  }
}
