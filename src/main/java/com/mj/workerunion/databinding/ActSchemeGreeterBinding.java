/*
 * Binds a layout that exposes no child views; the binding holds only its ConstraintLayout root,
 * returned by getRoot. Inflation follows the usual route of inflating, optionally adding to a
 * parent, then binding.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActSchemeGreeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActSchemeGreeterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSchemeGreeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSchemeGreeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind gets the layout root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.act_scheme_greeter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSchemeGreeterBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActSchemeGreeterBinding((ConstraintLayout) rootView);
  }
}
