/*
 * Binds a ConstraintLayout-rooted layout that must contain a single RecyclerView, exposed as
 * rvPopHomeFilterType. bind performs that one lookup and throws a NullPointerException naming the
 * ID if it fails. Both inflate overloads end in bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class PopHomeTypeByWorkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPopHomeFilterType;

  /**
   * Called only from bind, after the RecyclerView was found.
   */
  private PopHomeTypeByWorkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPopHomeFilterType) {
    this.rootView = rootView;
    this.rvPopHomeFilterType = rvPopHomeFilterType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeTypeByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent used for LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeTypeByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent shapes the root's LayoutParams. Attaching happens only on request and then
    // needs parent to be non-null.
    View root = inflater.inflate(2131427673, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeTypeByWorkerBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    // With only one child, any break means that RecyclerView is missing, and id names it.
    missingId: {
      id = 2131231520;
      // PopHomeSelectedByWorkerBinding uses this same ID for its rvPopHomeFilter. The search
      // covers only this root's tree.
      RecyclerView rvPopHomeFilterType = rootView.findViewById(2131231520);
      if (rvPopHomeFilterType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only remaining failure after the lookup.
      return new PopHomeTypeByWorkerBinding((ConstraintLayout) rootView, rvPopHomeFilterType);
    }
    // The resource entry name for the RecyclerView's ID is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
