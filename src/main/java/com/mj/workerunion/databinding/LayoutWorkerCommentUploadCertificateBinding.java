/*
 * Holds the ConstraintLayout root of a layout that must contain an ImageView and two TextViews.
 * bind, reached from either inflate overload, checks those three children in order and throws on
 * the first one missing. The binding itself keeps only the root.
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

public final class LayoutWorkerCommentUploadCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, passing three children it has already confirmed present.
   */
  private LayoutWorkerCommentUploadCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bc, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkerCommentUploadCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkerCommentUploadCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's LayoutParams here. Attaching waits for attachToParent and
    // needs parent to be non-null.
    View root = inflater.inflate(2131427576, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkerCommentUploadCertificateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run bc, tv1, tv2. A null at any step jumps straight to the throw with id naming that
    // step.
    missingId: {
      id = 2131231232;
      ImageView bc = rootView.findViewById(2131231232);
      if (bc == null) {
        break missingId;
      }

      id = 2131232070;
      TextView tv1 = rootView.findViewById(2131232070);
      if (tv1 == null) {
        break missingId;
      }

      id = 2131232072;
      TextView tv2 = rootView.findViewById(2131232072);
      if (tv2 == null) {
        break missingId;
      }

      // All three children exist, so only the ConstraintLayout cast can still fail.
      return new LayoutWorkerCommentUploadCertificateBinding((ConstraintLayout) rootView, bc, tv1,
          tv2);
    }
    // Example: bc and tv1 found, tv2 missing. id holds the third ID, so its entry name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
