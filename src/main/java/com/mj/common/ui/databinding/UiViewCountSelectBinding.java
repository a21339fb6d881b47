/*
 * Exposes the children of the ui_view_count_select layout, whose ConstraintLayout root holds a
 * ShapeEditText, two ShapeTextViews, four TextViews and an ErrorHelpTextView. Every inflate path
 * ends in bind, which checks nine ids in a fixed order before constructing the binding. The first
 * missing id aborts with an exception naming it, so callers never receive a partly filled binding.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeEditText;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.ErrorHelpTextView;
import com.mj.common.ui.R;

public final class UiViewCountSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView hintMust;

  @NonNull
  public final ShapeEditText sedCount;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ErrorHelpTextView tvError;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final ShapeTextView tvReduce;

  private UiViewCountSelectBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrier, @NonNull TextView hintMust, @NonNull ConstraintLayout group,
      @NonNull ShapeEditText sedCount, @NonNull ShapeTextView tvAdd, @NonNull TextView tvCount,
      @NonNull ErrorHelpTextView tvError, @NonNull TextView tvHintTitle,
      @NonNull TextView tvItemName, @NonNull ShapeTextView tvReduce) {
    this.root = root;
    this.hintMust = hintMust;
    this.sedCount = sedCount;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvHintTitle = tvHintTitle;
    this.tvItemName = tvItemName;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewCountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewCountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the root is attached by the explicit
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_view_count_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewCountSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both tvAdd and tvReduce are
    // absent, id still holds R.id.tvAdd when the block is left, so only that name is reported.
    missingId: {
      // A Barrier under this id is required, and bind throws if the layout lacks it.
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

      // This is the root itself, cast rather than looked up, so it can never be the missing view.
      // A root of another type throws ClassCastException.
      ConstraintLayout group = (ConstraintLayout) rootView;

      id = R.id.sedCount;
      ShapeEditText sedCount = rootView.findViewById(id);
      if (sedCount == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ShapeTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvError;
      ErrorHelpTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      ShapeTextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      return new UiViewCountSelectBinding((ConstraintLayout) rootView, barrier, hintMust, group,
          sedCount, tvAdd, tvCount, tvError, tvHintTitle, tvItemName, tvReduce);
    }
    // getResourceName yields the qualified resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
