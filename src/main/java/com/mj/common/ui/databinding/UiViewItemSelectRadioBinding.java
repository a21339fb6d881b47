/*
 * Wraps the ui_view_item_select_radio layout and exposes its root, a required-mark text, the
 * rvType list, an error view and the name and tip texts as typed fields. The inflate overloads
 * create the tree and pass it to bind. bind checks each expected child by id in a fixed order and
 * builds the instance only when all are present. Otherwise it throws with the resource name of the
 * first missing one.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.ErrorHelpTextView;
import com.mj.common.ui.R;

/**
 * @Description ui_view_item_select_radio Layout Root: ConstraintLayout
 */
public final class UiViewItemSelectRadioBinding implements ViewBinding {

  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView hintMust;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ErrorHelpTextView tvError;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTip;

  private UiViewItemSelectRadioBinding(@NonNull ConstraintLayout root,
      @NonNull TextView hintMust, @NonNull ConstraintLayout itemRootView,
      @NonNull RecyclerView rvType, @NonNull ErrorHelpTextView tvError,
      @NonNull TextView tvItemName, @NonNull TextView tvItemNameHint, @NonNull TextView tvTip) {
    this.root = root;
    this.hintMust = hintMust;
    this.rvType = rvType;
    this.tvError = tvError;
    this.tvItemName = tvItemName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_view_item_select_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewItemSelectRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When several views are missing, the earliest check in this order decides which id is
    // reported.
    missingId: {
      id = R.id.hintMust;
      TextView hintMust = rootView.findViewById(id);
      if (hintMust == null) {
        break missingId;
      }

      // This cast runs before rvType and the later views are checked, so a root of another type
      // throws ClassCastException here. That comes ahead of any missing-id report for those views.
      ConstraintLayout itemRootView = (ConstraintLayout) rootView;

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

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

      // Must be present for binding to succeed: a layout without this id fails here, even though
      // no field of the instance refers to it.
      id = R.id.tvItemNameHint;
      TextView tvItemNameHint = rootView.findViewById(id);
      if (tvItemNameHint == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new UiViewItemSelectRadioBinding((ConstraintLayout) rootView, hintMust, itemRootView,
          rvType, tvError, tvItemName, tvItemNameHint, tvTip);
    }
    // The name has the package:type/entry form, so a missing rvType produces a message ending in
    // ":id/rvType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
