/*
 * Binds the ui_view_item_edit_area layout: a ConstraintLayout root with a ShapeEditText area,
 * several TextViews, an ErrorHelpTextView and a divider. inflate feeds the inflated root to bind,
 * which resolves seven ids in order and constructs the binding only after all are found. Any miss
 * ends in an exception naming that id.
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

public final class UiViewItemEditAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView hintMust;

  @NonNull
  public final ShapeEditText sedArea;

  @NonNull
  public final ErrorHelpTextView tvError;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNameHint;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as plain View, so any view carrying the viewDivider id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private UiViewItemEditAreaBinding(@NonNull ConstraintLayout root, @NonNull TextView hintMust,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeEditText sedArea,
      @NonNull ErrorHelpTextView tvError, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNameHint, @NonNull TextView tvNum, @NonNull View viewDivider) {
    this.root = root;
    this.hintMust = hintMust;
    this.sedArea = sedArea;
    this.tvError = tvError;
    this.tvItemName = tvItemName;
    this.tvItemNameHint = tvItemNameHint;
    this.tvNum = tvNum;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewItemEditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewItemEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is attached by addView here
    // rather than by the inflater. The inflater only uses the parent for layout params.
    View root = inflater.inflate(R.layout.ui_view_item_edit_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewItemEditAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found. A
    // layout lacking only tvNum reports R.id.tvNum.
    missingId: {
      id = R.id.hintMust;
      TextView hintMust = rootView.findViewById(id);
      if (hintMust == null) {
        break missingId;
      }

      // The cast root is the same object later passed as the root argument. The cast cannot miss,
      // but a root of another class throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sedArea;
      ShapeEditText sedArea = rootView.findViewById(id);
      if (sedArea == null) {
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

      id = R.id.tvItemNameHint;
      TextView tvItemNameHint = rootView.findViewById(id);
      if (tvItemNameHint == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new UiViewItemEditAreaBinding((ConstraintLayout) rootView, hintMust, rootLayout,
          sedArea, tvError, tvItemName, tvItemNameHint, tvNum, viewDivider);
    }
    // The id left from the block becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
