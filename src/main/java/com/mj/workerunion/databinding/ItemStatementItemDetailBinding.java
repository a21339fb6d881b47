/*
 * Binds an item layout with a ConstraintLayout root containing a nested list and two text views.
 * inflate inflates it and passes the root to bind, which looks up the three children in order and
 * throws NullPointerException naming the first one it cannot find.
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

public final class ItemStatementItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested list; the binding attaches no adapter, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ItemStatementItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(2131427534, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw after this block; only three found views reach the
    // return.
    missingId: {
      id = 2131231527;
      RecyclerView recyclerView = rootView.findViewById(2131231527);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231872;
      TextView textView1 = rootView.findViewById(2131231872);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231874;
      TextView textView2 = rootView.findViewById(2131231874);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException here.
      return new ItemStatementItemDetailBinding((ConstraintLayout) rootView, recyclerView,
          textView1, textView2);
    }
    // For example, a null from the list lookup leaves id at 2131231527, whose resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
