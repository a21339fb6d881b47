/*
 * Inflates the toast_operation_success layout, or wraps one already inflated, and keeps its
 * ShapeLinearLayout root for getRoot. Both inflate overloads hand the new tree to bind, which
 * first checks that the ivFail, ivSuccess and tvRemind views are present and only then builds the
 * binding.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.mj.common.ui.R;

public final class ToastOperationSuccessBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private ToastOperationSuccessBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivFail, @NonNull ImageView ivSuccess, @NonNull TextView tvRemind) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastOperationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree has no container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastOperationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. Attaching happens
    // below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toast_operation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastOperationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing view in
    // check order. For example, if ivFail is found and ivSuccess is not, id is R.id.ivSuccess.
    missingId: {
      id = R.id.ivFail;
      ImageView ivFail = rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // rootView must itself be a ShapeLinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ToastOperationSuccessBinding((ShapeLinearLayout) rootView, ivFail, ivSuccess,
          tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
