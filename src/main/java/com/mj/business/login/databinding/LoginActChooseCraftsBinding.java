/*
 * Binds the login_act_choose_crafts layout, whose ConstraintLayout root holds a RecyclerView, a
 * ShapeTextView and a TextView. inflate builds the view tree and hands it to bind. bind finds each
 * child by ID and returns a binding whose public fields point at them, or throws if any is absent.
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

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.business.login.R;

public final class LoginActChooseCraftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvWorkerCategory;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  private LoginActChooseCraftsBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvWorkerCategory, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvTips) {
    this.root = root;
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
  public static LoginActChooseCraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActChooseCraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind expects. A true
    // attachToParent is honoured by addView after inflation.
    View root = inflater.inflate(R.layout.login_act_choose_crafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActChooseCraftsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order is rvWorkerCategory, tvConfirm, tvTips; if two are missing, the error names
    // whichever comes first in this order.
    missingId: {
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

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a wrong root type shows up
      // as ClassCastException rather than the missing-view error.
      return new LoginActChooseCraftsBinding((ConstraintLayout) rootView, rvWorkerCategory,
          tvConfirm, tvTips);
    }
    // The message carries the resource name of the failed ID, for example one ending in id/tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
