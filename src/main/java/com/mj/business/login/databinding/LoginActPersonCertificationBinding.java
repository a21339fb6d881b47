/*
 * Binds the login_act_person_certification layout: a ConstraintLayout with name and ID-number
 * EditText inputs, an ImageView, hint and tip texts, a ShapeTextView button and two plain View
 * children. bind checks fourteen child IDs in a fixed order and throws on the first one missing. A
 * returned binding therefore has all its public fields non-null. inflate simply builds the tree
 * and delegates to bind.
 */
package com.mj.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.business.login.R;

public final class LoginActPersonCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivSelectId;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Only bind constructs this, after all fourteen lookups succeeded, so each argument is non-null.
   */
  private LoginActPersonCertificationBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clInfo, @NonNull EditText etIdNumber, @NonNull EditText etName,
      @NonNull ImageView ivSelectId, @NonNull LinearLayout llTips, @NonNull TextView tvHint,
      @NonNull TextView tvIdNumber, @NonNull TextView tvIdPoint, @NonNull TextView tvName,
      @NonNull ShapeTextView tvNext, @NonNull TextView tvPoint, @NonNull TextView tvTips,
      @NonNull View vLine, @NonNull View vLine1) {
    this.root = root;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.ivSelectId = ivSelectId;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginActPersonCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActPersonCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.login_act_person_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActPersonCertificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The first lookup is a nested ConstraintLayout. findViewById searches the whole subtree, so
      // views nested inside it are still found directly from the root.
      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivSelectId;
      ImageView ivSelectId = rootView.findViewById(id);
      if (ivSelectId == null) {
        break missingId;
      }

      // llTips must exist as a LinearLayout; any other widget type under this ID throws
      // ClassCastException at this assignment.
      id = R.id.llTips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvIdPoint;
      TextView tvIdPoint = rootView.findViewById(id);
      if (tvIdPoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // vLine and vLine1 are typed as plain View, so any widget with these IDs satisfies the
      // lookup; only a missing ID fails.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout passes every lookup and
      // then throws ClassCastException.
      return new LoginActPersonCertificationBinding((ConstraintLayout) rootView, clInfo, etIdNumber,
          etName, ivSelectId, llTips, tvHint, tvIdNumber, tvIdPoint, tvName, tvNext, tvPoint,
          tvTips, vLine, vLine1);
    }
    // Because id is updated before every lookup, it names the first missing view. For example, it
    // is R.id.llTips when clInfo through ivSelectId were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
