/*
 * Wraps the arch_transparent layout, which has no child views to look up. inflate builds the view,
 * and bind only requires a non-null root, which getRoot then returns as it is.
 */
package com.mj.workerunion.base.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.base.arch.R;

import java.util.Objects;

public final class ArchTransparentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ArchTransparentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. Attaching is done separately through addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.arch_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchTransparentBinding bind(@NonNull View rootView) {
      // This is the only check bind makes: a null root throws NullPointerException with the
      // message rootView.
      Objects.requireNonNull(rootView, "rootView");
      return new ArchTransparentBinding(rootView);
  }
}
