/*
 * Binds the ui_view_item_select layout: a ConstraintLayout root with name, value and hint texts,
 * an ImageView and an ErrorHelpTextView. inflate routes the inflated root to bind, which checks
 * six ids in order, the Barrier included. It calls the private constructor only when all exist;
 * otherwise the first missing id is reported in a thrown NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.ErrorHelpTextView;
import com.mj.common.ui.R;

public final class UiViewItemSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView hintMust;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final ErrorHelpTextView tvError;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  /**
   * Private, so an instance comes only from bind after every lookup has succeeded.
   */
  private UiViewItemSelectBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull TextView hintMust, @NonNull ImageView imgEnter, @NonNull ConstraintLayout rootLayout,
      @NonNull ErrorHelpTextView tvError, @NonNull TextView tvItemName,
      @NonNull TextView tvItemValue) {
    this.root = root;
    this.hintMust = hintMust;
    this.imgEnter = imgEnter;
    this.tvError = tvError;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView attaches the root. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_view_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewItemSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first miss, with id left on it. A layout without its barrier fails on
    // that first check and reports R.id.barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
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

      // Cast from the root rather than looked up, so it never triggers the missing-view path. A
      // root of another class throws ClassCastException.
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

      id = R.id.tvItemValue;
      TextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new UiViewItemSelectBinding((ConstraintLayout) rootView, barrier, hintMust, imgEnter,
          rootLayout, tvError, tvItemName, tvItemValue);
    }
    // The id the block stopped on becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
