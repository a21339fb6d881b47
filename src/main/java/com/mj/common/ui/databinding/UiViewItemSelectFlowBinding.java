/*
 * Wraps the views of the ui_view_item_select_flow layout in typed final fields so callers skip
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each required child by id and only then calls the private constructor. bind can also be called
 * directly on a tree inflated elsewhere, and every reference is fixed at construction, so an
 * instance stays tied to one inflated tree.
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
 * @Description ui_view_item_select_flow Layout Root: ConstraintLayout
 */
public final class UiViewItemSelectFlowBinding implements ViewBinding {

  /**
   * Top-level view of the layout: bind casts the view it was given, so getRoot returns exactly
   * that object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView hintMust;

  @NonNull
  public final RecyclerView rvSelectItem;

  @NonNull
  public final ErrorHelpTextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTip;

  private UiViewItemSelectFlowBinding(@NonNull ConstraintLayout root,
      @NonNull TextView hintMust, @NonNull RecyclerView rvSelectItem,
      @NonNull ErrorHelpTextView tvError, @NonNull TextView tvHint, @NonNull TextView tvItemName,
      @NonNull TextView tvTip) {
    this.root = root;
    this.hintMust = hintMust;
    this.rvSelectItem = rvSelectItem;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvItemName = tvItemName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewItemSelectFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is never attached and the root's layout attributes have no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewItemSelectFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_view_item_select_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewItemSelectFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked in a fixed order, so when several are missing only the first one checked
    // is reported.
    missingId: {
      id = R.id.hintMust;
      TextView hintMust = rootView.findViewById(id);
      if (hintMust == null) {
        break missingId;
      }

      id = R.id.rvSelectItem;
      RecyclerView rvSelectItem = rootView.findViewById(id);
      if (rvSelectItem == null) {
        break missingId;
      }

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

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id message.
      return new UiViewItemSelectFlowBinding((ConstraintLayout) rootView, hintMust, rvSelectItem,
          tvError, tvHint, tvItemName, tvTip);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvTip gives a message
    // ending in ":id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
