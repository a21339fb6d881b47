/*
 * Binds the login_dialog_no_captcha layout, whose ShapeLinearLayout root contains one required
 * ShapeTextView. inflate builds the tree and bind finds that child by ID, then returns the binding
 * or throws when the child is absent.
 */
package com.mj.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.business.login.R;

public final class LoginDialogNoCaptchaBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ShapeTextView tvConfirm;

  private LoginDialogNoCaptchaBinding(@NonNull ShapeLinearLayout root,
      @NonNull ShapeTextView tvConfirm) {
    this.root = root;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginDialogNoCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogNoCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout root as the return value; addView attaches
    // it when asked.
    View root = inflater.inflate(R.layout.login_dialog_no_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogNoCaptchaBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // With a single lookup, any break here means tvConfirm was not found.
    missingId: {
      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException after the
      // child was found.
      return new LoginDialogNoCaptchaBinding((ShapeLinearLayout) rootView, tvConfirm);
    }
    // id can only be R.id.tvConfirm here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
