/*
 * Binds a layout made of a single frame layout that is its own root, so frameLayout and getRoot
 * return the same view. Inflation follows the usual path: inflate, optionally add to a parent,
 * then bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActPdfBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, if any, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.act_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPdfBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout frameLayout = (FrameLayout) rootView;
    return new ActPdfBinding((FrameLayout) rootView, frameLayout);
  }
}
