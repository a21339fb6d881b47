/*
 * Binds the login_act_person_certification_result layout: a ConstraintLayout root with an
 * ImageView, two text views and a ShapeTextView button. inflate builds the tree and bind resolves
 * the four children by ID. bind returns a binding with each child in a public field, or throws on
 * the first one not found.
 */
package com.mj.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.business.login.R;

public final class LoginActPersonCertificationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final ShapeTextView tvNext;

  private LoginActPersonCertificationResultBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivState, @NonNull TextView tvDesc, @NonNull TextView tvFail,
      @NonNull ShapeTextView tvNext) {
    this.root = root;
    this.ivState = ivState;
    this.tvDesc = tvDesc;
    this.tvFail = tvFail;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginActPersonCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActPersonCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. attachToParent is
    // applied by addView afterwards.
    View root = inflater.inflate(R.layout.login_act_person_certification_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActPersonCertificationResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The order is ivState, tvDesc, tvFail, tvNext; if tvDesc and tvNext are both absent, only
    // tvDesc is reported.
    missingId: {
      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFail;
      TextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only with all four children found. A root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new LoginActPersonCertificationResultBinding((ConstraintLayout) rootView, ivState,
          tvDesc, tvFail, tvNext);
    }
    // The message carries the resource name of the failed ID, for example one ending in id/tvFail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
