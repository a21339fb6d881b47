/*
 * Wraps the ui_view_item_price_edit layout. Its field set matches the item edit binding: a
 * ShapeEditText value field, four TextViews and an ErrorHelpTextView under a ConstraintLayout
 * root, but it inflates a different layout resource. bind checks six ids in a fixed order and
 * constructs the binding only once every one is found, throwing with the first missing id
 * otherwise.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeEditText;
import com.mj.common.ui.ErrorHelpTextView;
import com.mj.common.ui.R;

public final class UiViewItemPriceEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeEditText edtItemValue;

  @NonNull
  public final TextView hintMust;

  @NonNull
  public final ErrorHelpTextView tvError;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNameHint;

  @NonNull
  public final TextView tvRight;

  private UiViewItemPriceEditBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeEditText edtItemValue, @NonNull TextView hintMust,
      @NonNull ConstraintLayout rootLayout, @NonNull ErrorHelpTextView tvError,
      @NonNull TextView tvItemName, @NonNull TextView tvItemNameHint, @NonNull TextView tvRight) {
    this.root = root;
    this.edtItemValue = edtItemValue;
    this.hintMust = hintMust;
    this.tvError = tvError;
    this.tvItemName = tvItemName;
    this.tvItemNameHint = tvItemNameHint;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewItemPriceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewItemPriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves layout params only, and the root is attached by the explicit addView. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_view_item_price_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewItemPriceEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup. With tvRight as the only absent view, all earlier
    // lookups pass and the throw names R.id.tvRight.
    missingId: {
      id = R.id.edtItemValue;
      ShapeEditText edtItemValue = rootView.findViewById(id);
      if (edtItemValue == null) {
        break missingId;
      }

      id = R.id.hintMust;
      TextView hintMust = rootView.findViewById(id);
      if (hintMust == null) {
        break missingId;
      }

      // This is the root itself, obtained by cast, so it never causes a missing-view break. A root
      // of another class throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvError;
      ErrorHelpTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNameHint;
      TextView tvItemNameHint = rootView.findViewById(id);
      if (tvItemNameHint == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new UiViewItemPriceEditBinding((ConstraintLayout) rootView, edtItemValue, hintMust,
          rootLayout, tvError, tvItemName, tvItemNameHint, tvRight);
    }
    // Names the failed id by its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
