/*
 * Wraps the item_home_adverising layout, whose root is a single ImageView, so the binding's root
 * and its image field are the same view object. Both inflate overloads end in bind, which does no
 * id lookup and only checks and casts the root.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ItemHomeAdverisingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemHomeAdverisingBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdverisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdverisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params from the
    // parent, while addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_home_adverising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdverisingBinding bind(@NonNull View rootView) {
    // This explicit check fails with a NullPointerException that names rootView, before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the image is the root itself; the cast throws
    // ClassCastException if the root is not an ImageView.
    ImageView image = (ImageView) rootView;

    return new ItemHomeAdverisingBinding((ImageView) rootView, image);
  }
}
