/*
 * Turns a small item layout, a ConstraintLayout root with two text views, into an object exposing
 * those views as final fields. Both inflate overloads delegate to bind, which finds the two
 * children by id, throws naming the first absent one, and casts the root only after both are
 * found.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ItemOrderPriceItemDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ItemOrderPriceItemDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPriceItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPriceItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root; parent, when given, only
    // provides layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_price_item_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPriceItemDetailedBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If this first text view is absent, the second is never searched for, so the message names
      // only this one.
      id = 2131231925;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231927;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here.
      return new ItemOrderPriceItemDetailedBinding((ConstraintLayout) rootView, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
