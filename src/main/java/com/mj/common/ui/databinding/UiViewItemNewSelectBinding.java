/*
 * Exposes the children of the ui_view_item_new_select layout, whose root is a
 * ShapeConstraintLayout rather than a plain ConstraintLayout. Besides name, value, hint and error
 * texts and an ImageView, it holds two SelectOrPreviewPicView pickers and two constraint Groups.
 * inflate passes the inflated root to bind, which checks fourteen ids in a fixed order and only
 * then builds the binding. The first missing id ends in an exception naming it, so every public
 * field is non-null on any instance.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.mj.common.ui.ErrorHelpTextView;
import com.mj.common.ui.R;
import com.mj.common.ui.SelectOrPreviewPicView;

public final class UiViewItemNewSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  /**
   * A constraint Group: setting its visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group2;

  @NonNull
  public final TextView hintMust;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final SelectOrPreviewPicView rvSelectItem;

  @NonNull
  public final SelectOrPreviewPicView rvVideo;

  @NonNull
  public final ErrorHelpTextView tvError;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvTitleEndTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private UiViewItemNewSelectBinding(@NonNull ShapeConstraintLayout root,
      @NonNull Barrier barrier, @NonNull Group group, @NonNull Group group2,
      @NonNull TextView hintMust, @NonNull ImageView imgEnter,
      @NonNull ShapeConstraintLayout rootLayout, @NonNull SelectOrPreviewPicView rvSelectItem,
      @NonNull SelectOrPreviewPicView rvVideo, @NonNull ErrorHelpTextView tvError,
      @NonNull TextView tvImg, @NonNull TextView tvItemName, @NonNull TextView tvItemNameHint,
      @NonNull TextView tvItemValue, @NonNull TextView tvTitleEndTip, @NonNull TextView tvVideo) {
    this.root = root;
    this.group = group;
    this.group2 = group2;
    this.hintMust = hintMust;
    this.imgEnter = imgEnter;
    this.rvSelectItem = rvSelectItem;
    this.rvVideo = rvVideo;
    this.tvError = tvError;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
    this.tvTitleEndTip = tvTitleEndTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewItemNewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewItemNewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching happens through
    // addView. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_view_item_new_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewItemNewSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first miss, and id keeps that view's id. If tvImg and tvVideo are both
    // absent, tvImg comes first in the order, so it alone is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.hintMust;
      TextView hintMust = rootView.findViewById(id);
      if (hintMust == null) {
        break missingId;
      }

      id = R.id.imgEnter;
      ImageView imgEnter = rootView.findViewById(id);
      if (imgEnter == null) {
        break missingId;
      }

      // This is the root cast to ShapeConstraintLayout and is not looked up, so it cannot be the
      // missing view. A root of another class throws ClassCastException here.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.rvSelectItem;
      SelectOrPreviewPicView rvSelectItem = rootView.findViewById(id);
      if (rvSelectItem == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      SelectOrPreviewPicView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvError;
      ErrorHelpTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvImg;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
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

      id = R.id.tvItemValue;
      TextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.tvTitleEndTip;
      TextView tvTitleEndTip = rootView.findViewById(id);
      if (tvTitleEndTip == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      return new UiViewItemNewSelectBinding((ShapeConstraintLayout) rootView, barrier, group,
          group2, hintMust, imgEnter, rootLayout, rvSelectItem, rvVideo, tvError, tvImg, tvItemName,
          tvItemNameHint, tvItemValue, tvTitleEndTip, tvVideo);
    }
    // getResourceName gives the qualified name of whichever id the block ended on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
