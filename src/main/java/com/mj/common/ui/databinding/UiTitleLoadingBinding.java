/*
 * Binds the ui_title_loading layout: a ConstraintLayout root holding a content FrameLayout, a
 * PageLoadingView and a CommonActionBar. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each child by id and calls the private constructor only after all three
 * are found, so every public field is non-null on any instance.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.mj.common.ui.CommonActionBar;
import com.mj.common.ui.R;

public final class UiTitleLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up under the id titleLoadingContent, whose name differs from this field's.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final CommonActionBar titleBar;

  private UiTitleLoadingBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout contentLayout, @NonNull PageLoadingView loadingView,
      @NonNull CommonActionBar titleBar) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiTitleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTitleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_title_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTitleLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the failed view. If
    // only the title bar is missing, the throw reports R.id.titleBar.
    missingId: {
      id = R.id.titleLoadingContent;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PageLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonActionBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new UiTitleLoadingBinding((ConstraintLayout) rootView, contentLayout, loadingView,
          titleBar);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
