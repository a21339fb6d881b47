/*
 * Binds ui_item_media_image: a ConstraintLayout root holding a RoundedImageView picture, a delete
 * icon and a video icon, exposed as public fields. bind casts the root before any lookup. It then
 * resolves the three children in order and throws for the first one that is missing.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.round.RoundedImageView;
import com.mj.common.ui.R;

public final class UiItemMediaImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * A RoundedImageView, not a plain ImageView like the two icons.
   */
  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final ImageView imgVideo;

  private UiItemMediaImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frlRoot, @NonNull ImageView imgDelete,
      @NonNull RoundedImageView imgPic, @NonNull ImageView imgVideo) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPic = imgPic;
    this.imgVideo = imgVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout parameters from parent; attaching is done by the check below.
    View root = inflater.inflate(R.layout.ui_item_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemMediaImageBinding bind(@NonNull View rootView) {
    // This cast runs before the lookups. A root that is not a ConstraintLayout therefore fails
    // with ClassCastException even when all three children exist.
    ConstraintLayout frlRoot = (ConstraintLayout) rootView;

    int id;
    // Order is imgDelete, imgPic, imgVideo. On a break, id still holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgPic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      return new UiItemMediaImageBinding((ConstraintLayout) rootView, frlRoot, imgDelete, imgPic,
          imgVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
