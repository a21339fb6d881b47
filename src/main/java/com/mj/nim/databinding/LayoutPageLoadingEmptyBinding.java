/*
 * Inflates or binds the layout_page_loading_empty layout, whose root must be a ConstraintLayout.
 * bind checks that ivState and then tvTips exist before building the binding, and throws a
 * NullPointerException naming the first one missing. The only view an instance exposes is the
 * root, returned by getRoot.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.nim.R;

public final class LayoutPageLoadingEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPageLoadingEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull TextView tvTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_page_loading_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageLoadingEmptyBinding bind(@NonNull View rootView) {
    // id tracks the last ID looked up, so the message after the labeled block names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other class.
      return new LayoutPageLoadingEmptyBinding((ConstraintLayout) rootView, ivState, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
