/*
 * Gives typed access to a ConstraintLayout-rooted layout holding one RecyclerView and two
 * ShapeTextViews. Both inflate overloads end in bind, which resolves the three children in order
 * and throws a NullPointerException naming the first one it cannot find. A binding is built only
 * after all three are present, so none of its fields can be null.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnedor.widget.shape.ShapeTextView;

import androidx.viewbinding.ViewBinding;

public final class PopHomeSelectedByWorkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPopHomeFilter;

  @NonNull
  public final ShapeTextView tvPopHomeFilterConfirm;

  @NonNull
  public final ShapeTextView tvPopHomeFilterReset;

  /**
   * Private, so instances exist only through bind's fully checked path.
   */
  private PopHomeSelectedByWorkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPopHomeFilter, @NonNull ShapeTextView tvPopHomeFilterConfirm,
      @NonNull ShapeTextView tvPopHomeFilterReset) {
    this.rootView = rootView;
    this.rvPopHomeFilter = rvPopHomeFilter;
    this.tvPopHomeFilterConfirm = tvPopHomeFilterConfirm;
    this.tvPopHomeFilterReset = tvPopHomeFilterReset;
  }

  /**
   * Returns the ConstraintLayout that bind received, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeSelectedByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeSelectedByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides the root's LayoutParams only. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(2131427672, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeSelectedByWorkerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup so the throw after the block reports the exact child that
    // was null.
    missingId: {
      id = 2131231520;
      RecyclerView rvPopHomeFilter = rootView.findViewById(2131231520);
      if (rvPopHomeFilter == null) {
        break missingId;
      }

      id = 2131231966;
      ShapeTextView tvPopHomeFilterConfirm = rootView.findViewById(2131231966);
      if (tvPopHomeFilterConfirm == null) {
        break missingId;
      }

      // The last required child; if this lookup succeeds, only the cast below can still fail.
      id = 2131232022;
      ShapeTextView tvPopHomeFilterReset = rootView.findViewById(2131232022);
      if (tvPopHomeFilterReset == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after every
      // lookup has passed.
      return new PopHomeSelectedByWorkerBinding((ConstraintLayout) rootView, rvPopHomeFilter,
          tvPopHomeFilterConfirm, tvPopHomeFilterReset);
    }
    // Example: rvPopHomeFilter and tvPopHomeFilterConfirm are found, and the reset view is
    // missing. id holds the third ID, and its entry name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
