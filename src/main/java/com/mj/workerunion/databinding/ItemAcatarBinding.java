/*
 * Binds the avatar item, whose layout is a single RoundedImageView. bind checks and casts the
 * root, then exposes it both as getRoot() and as avatar; no child IDs are looked up. inflate
 * expands R.layout.item_acatar and ends in the same bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnedor.widget.round.RoundedImageView;
import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAcatarBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView avatar;

  private ItemAcatarBinding(@NonNull RoundedImageView rootView, @NonNull RoundedImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the explicit addView attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_acatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcatarBinding bind(@NonNull View rootView) {
    // The only check is on the root itself: a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a RoundedImageView.
    // rootView and avatar are the same object.
    RoundedImageView avatar = (RoundedImageView) rootView;

    return new ItemAcatarBinding((RoundedImageView) rootView, avatar);
  }
}
