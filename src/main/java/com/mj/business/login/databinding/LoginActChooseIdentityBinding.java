/*
 * Binds the login_act_choose_identity layout: a ConstraintLayout root holding two RoundedImageView
 * images, a RecyclerView, a ShapeTextView button and text views. inflate creates the tree and
 * calls bind. bind resolves seven child IDs in a fixed order. It either returns a binding whose
 * public fields hold the found views or throws naming the first missing ID.
 */
package com.mj.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.round.RoundedImageView;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.business.login.R;

public final class LoginActChooseIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedImageView ivBoss;

  @NonNull
  public final RoundedImageView ivWorker;

  @NonNull
  public final RecyclerView rvWorkerCategory;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  private LoginActChooseIdentityBinding(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView ivBoss, @NonNull RoundedImageView ivWorker,
      @NonNull RecyclerView rvWorkerCategory, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBoss = ivBoss;
    this.ivWorker = ivWorker;
    this.rvWorkerCategory = rvWorkerCategory;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginActChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root neither receives layout params from a container nor gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; a requested attach is done by
    // addView below.
    View root = inflater.inflate(R.layout.login_act_choose_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActChooseIdentityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivBoss;
      RoundedImageView ivBoss = rootView.findViewById(id);
      if (ivBoss == null) {
        break missingId;
      }

      id = R.id.ivWorker;
      RoundedImageView ivWorker = rootView.findViewById(id);
      if (ivWorker == null) {
        break missingId;
      }

      id = R.id.rvWorkerCategory;
      RecyclerView rvWorkerCategory = rootView.findViewById(id);
      if (rvWorkerCategory == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tvSubTitle and tvTitle must exist in the layout too; a layout lacking either makes bind
      // throw.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all seven children were found.
      return new LoginActChooseIdentityBinding((ConstraintLayout) rootView, ivBoss, ivWorker,
          rvWorkerCategory, tvConfirm, tvSubTitle, tvTips, tvTitle);
    }
    // id still holds the failed lookup, so the message names that view. For example, it is
    // R.id.ivWorker when only ivBoss was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
