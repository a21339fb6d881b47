/*
 * Binds the statement detail layout, a constraint layout with three lists, a shape text view and a
 * divider. The views can come from a fresh inflation, optionally added to a parent, or from an
 * existing root passed straight to bind. Bind resolves the five children in a fixed order and
 * builds the binding only when all are present; otherwise it throws with the first missing child's
 * resource name. The private constructor makes bind the single entry point.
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

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ActOrderStatementDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final View divider;

  private ActOrderStatementDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RecyclerView thirdRecyclerView, @NonNull ShapeTextView shapeTextView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.shapeTextView = shapeTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderStatementDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderStatementDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step so bind receives the inflated root, not the
    // parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.act_order_statement_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderStatementDetailedBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    // Example: if the first two lists resolve but the third returns null, the break leaves id at
    // the third value and the message names that resource. The shape text view and divider are
    // then never searched.
    missingId: {
      id = 2131231521;
      RecyclerView firstRecyclerView = rootView.findViewById(id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131231523;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131231524;
      RecyclerView thirdRecyclerView = rootView.findViewById(id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = 2131232109;
      ShapeTextView shapeTextView = rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = 2131232194;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActOrderStatementDetailedBinding((ConstraintLayout) rootView, firstRecyclerView,
          secondRecyclerView, thirdRecyclerView, shapeTextView, divider);
    }
    // The name lookup uses the id left over from the last lookup that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
