/*
 * Binds ui_item_banner_image, whose root is itself a RoundedImageView with no child views to look
 * up. bind therefore only checks for null and casts.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.round.RoundedImageView;
import com.mj.common.ui.R;

public final class UiItemBannerImageBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private UiItemBannerImageBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemBannerImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding being built
    // around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new UiItemBannerImageBinding((RoundedImageView) rootView);
  }
}
