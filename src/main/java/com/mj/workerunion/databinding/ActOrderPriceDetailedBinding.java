/*
 * Inflates or binds the price detail layout, a constraint layout holding a list, text views and
 * two divider views, and exposes them as fields. Both inflate overloads lead to bind, which looks
 * up each child by id in a fixed order and either builds the binding or throws. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActOrderPriceDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  private ActOrderPriceDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderPriceDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderPriceDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make the inflater return the parent
    // instead of the layout's own root; the parent only supplies layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.act_order_price_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderPriceDetailedBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the value just
    // tried. For example, if the list is found but the next lookup returns null, the break leaves
    // id at the second value and the three later lookups never run. Reaching the return means all
    // five lookups succeeded.
    missingId: {
      id = 2131231522;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231823;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131231824;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232184;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131232185;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActOrderPriceDetailedBinding((ConstraintLayout) rootView, recyclerView, textView,
          textView2, firstDivider, secondDivider);
    }
    // getResourceName turns the failing id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
