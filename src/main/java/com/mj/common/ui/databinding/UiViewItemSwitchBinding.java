/*
 * Wraps the ui_view_item_switch layout, whose ConstraintLayout root holds a Material switch, a
 * required-mark text, an error view and hint and name texts. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, then call bind. bind finds each
 * child by id and throws with the first missing id's resource name. Only a complete set reaches
 * the private constructor, so every public field is non-null.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mj.common.ui.ErrorHelpTextView;
import com.mj.common.ui.R;

/**
 * @Description ui_view_item_switch Layout Root: ConstraintLayout
 */
public final class UiViewItemSwitchBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  /**
   * First view bind checks, so it is the one reported when it is missing along with others.
   */
  @NonNull
  public final SwitchMaterial btnSwitch;

  @NonNull
  public final TextView hintMust;

  @NonNull
  public final ErrorHelpTextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvItemName;

  private UiViewItemSwitchBinding(@NonNull ConstraintLayout root,
      @NonNull SwitchMaterial btnSwitch, @NonNull TextView hintMust,
      @NonNull ConstraintLayout itemRootView, @NonNull ErrorHelpTextView tvError,
      @NonNull TextView tvHint, @NonNull TextView tvItemName) {
    this.root = root;
    this.btnSwitch = btnSwitch;
    this.hintMust = hintMust;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.ui_view_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewItemSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in a fixed order, and the id variable always holds the one being looked up when
    // the block is left.
    missingId: {
      id = R.id.btnSwitch;
      SwitchMaterial btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.hintMust;
      TextView hintMust = rootView.findViewById(id);
      if (hintMust == null) {
        break missingId;
      }

      // Cast after btnSwitch and hintMust are found but before the rest are checked. A
      // non-ConstraintLayout root therefore throws ClassCastException here before later missing
      // ids can be reported.
      ConstraintLayout itemRootView = (ConstraintLayout) rootView;

      id = R.id.tvError;
      ErrorHelpTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new UiViewItemSwitchBinding((ConstraintLayout) rootView, btnSwitch, hintMust,
          itemRootView, tvError, tvHint, tvItemName);
    }
    // For example, a layout without tvHint yields a message ending in ":id/tvHint" after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
