/*
 * Binds the ui_view_item_price layout: a ConstraintLayout root with an ImageView, name and value
 * TextViews, and a divider. inflate hands the root to bind, which checks four ids in order. It
 * builds the binding only when all are found; otherwise it throws, naming the first missing one.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.R;

public final class UiViewItemPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgHit;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  /**
   * Declared as plain View, so bind accepts any view type with the viewDivider id.
   */
  @NonNull
  public final View viewDivider;

  private UiViewItemPriceBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgHit,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvItemName,
      @NonNull TextView tvItemValue, @NonNull View viewDivider) {
    this.root = root;
    this.imgHit = imgHit;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and addView does the attaching. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_view_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewItemPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so if imgHit is missing the block is left at once and
    // R.id.imgHit is the reported id.
    missingId: {
      id = R.id.imgHit;
      ImageView imgHit = rootView.findViewById(id);
      if (imgHit == null) {
        break missingId;
      }

      // The root is cast here, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemValue;
      TextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new UiViewItemPriceBinding((ConstraintLayout) rootView, imgHit, rootLayout,
          tvItemName, tvItemValue, viewDivider);
    }
    // Resolves the leftover id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
