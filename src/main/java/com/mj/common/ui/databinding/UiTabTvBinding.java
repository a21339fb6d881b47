/*
 * Binds ui_tab_tv, whose root is a plain TextView with no children to look up. bind checks the
 * root for null, casts it and wraps it, and getRoot returns it.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.R;

public final class UiTabTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UiTabTvBinding(@NonNull TextView rootView, @NonNull TextView view) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTabTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTabTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout parameters come from parent when one is given; attaching is done below.
    View root = inflater.inflate(R.layout.ui_tab_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTabTvBinding bind(@NonNull View rootView) {
    // Explicit null check, because the casts below would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new UiTabTvBinding((TextView) rootView, (TextView) rootView);
  }
}
