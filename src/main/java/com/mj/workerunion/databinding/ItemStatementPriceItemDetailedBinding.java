/*
 * Binds an item layout with a ConstraintLayout root and two text views. inflate passes the
 * inflated root to bind, which finds both text views and throws NullPointerException naming the
 * first one it cannot find.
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

public final class ItemStatementPriceItemDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ItemStatementPriceItemDetailedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemStatementPriceItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementPriceItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attach is always false; a non-null parent
    // provides only layout params.
    View root = inflater.inflate(2131427535, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementPriceItemDetailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null from either lookup breaks to the throw after this block; the return needs both views.
    missingId: {
      id = 2131231925;
      TextView textView1 = rootView.findViewById(2131231925);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231927;
      TextView textView2 = rootView.findViewById(2131231927);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type fails with ClassCastException only
      // after both lookups succeed.
      return new ItemStatementPriceItemDetailedBinding((ConstraintLayout) rootView, textView1,
          textView2);
    }
    // id is 2131231925 if the first lookup failed, otherwise 2131231927.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
