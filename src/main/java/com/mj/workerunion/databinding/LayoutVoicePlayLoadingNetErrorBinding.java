/*
 * Binds a ConstraintLayout-rooted layout and exposes one ShapeTextView, refreshView, while also
 * requiring an ImageView and a TextView. It uses the same three child IDs and the same lookup
 * order as LayoutVoicePlayLoadingEmptyBinding; only the inflated layout and the field name differ.
 * Both inflate overloads end in bind, which fails on the first absent child.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnedor.widget.shape.ShapeTextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutVoicePlayLoadingNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView refreshView;

  /**
   * Private and called only from bind, which has already checked all three views non-null.
   */
  private LayoutVoicePlayLoadingNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeTextView refreshView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicePlayLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicePlayLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied, the inflater derives the root's LayoutParams from it. addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(2131427575, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicePlayLoadingNetErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id always tracks the lookup in progress, which is how the throw below knows which child was
    // missing.
    missingId: {
      id = 2131231235;
      ImageView imageView = rootView.findViewById(2131231235);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231833;
      // The ShapeTextView is found under the ID that the empty-state binding calls emptyMsg. The
      // lookup stays within this root.
      ShapeTextView refreshView = rootView.findViewById(2131231833);
      if (refreshView == null) {
        break missingId;
      }

      id = 2131232069;
      TextView textView = rootView.findViewById(2131232069);
      if (textView == null) {
        break missingId;
      }

      // A root of the wrong type fails with a ClassCastException here, after all lookups have
      // passed.
      return new LayoutVoicePlayLoadingNetErrorBinding((ConstraintLayout) rootView, imageView,
          refreshView, textView);
    }
    // Example: if only textView is missing, the first two lookups succeed, id ends on its ID, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
