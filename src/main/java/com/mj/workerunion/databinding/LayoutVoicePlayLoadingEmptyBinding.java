/*
 * Binds a ConstraintLayout-rooted layout and exposes one ShapeTextView, emptyMsg, while bind also
 * requires an ImageView and a TextView to be present. Both inflate overloads end in bind, which
 * checks the three children in order and throws on the first one absent.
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

public final class LayoutVoicePlayLoadingEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView emptyMsg;

  /**
   * Called only from bind, after all three children were found, so emptyMsg is never null.
   */
  private LayoutVoicePlayLoadingEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeTextView emptyMsg, @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyMsg = emptyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicePlayLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicePlayLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's LayoutParams. Attaching is a separate step gated by
    // attachToParent, which then needs parent to be non-null.
    View root = inflater.inflate(2131427574, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicePlayLoadingEmptyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Break-out block: each null result skips the return and falls through to the throw with id
    // still set to the failing lookup.
    missingId: {
      id = 2131231235;
      ImageView imageView = rootView.findViewById(2131231235);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231833;
      // The net-error binding looks up this same ID as refreshView. findViewById searches only
      // this root's tree, so the other layout does not interfere.
      ShapeTextView emptyMsg = rootView.findViewById(2131231833);
      if (emptyMsg == null) {
        break missingId;
      }

      id = 2131232069;
      TextView textView = rootView.findViewById(2131232069);
      if (textView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only once every lookup has succeeded.
      return new LayoutVoicePlayLoadingEmptyBinding((ConstraintLayout) rootView, imageView,
          emptyMsg, textView);
    }
    // Example: imageView found, emptyMsg missing. id holds the second ID, so the exception names
    // the ShapeTextView's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
