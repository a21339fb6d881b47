/*
 * Wraps item_order_cancel_reason, a ConstraintLayout root whose children with ids
 * imageViewSelected and textViewReason are exposed as imageView and textView. inflate builds the
 * tree and always ends in bind, which throws naming the first id it cannot find.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ItemOrderCancelReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemOrderCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no LayoutParams come from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView attaches afterwards, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // imageViewSelected is checked first, so when both views are missing the error names it rather
    // than textViewReason.
    missingId: {
      id = R.id.imageViewSelected;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewReason;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows both lookups, so a wrong root type surfaces as
      // ClassCastException only at this point.
      return new ItemOrderCancelReasonBinding((ConstraintLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
