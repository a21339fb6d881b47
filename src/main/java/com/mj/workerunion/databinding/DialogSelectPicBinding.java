/*
 * Inflates the dialog_select_pic layout and binds its album, camera and cancel buttons and two
 * divider views to final fields. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent only on request, then call bind. bind looks up five IDs in order and throws
 * a NullPointerException naming the first missing one. The root is cast to ShapeConstraintLayout.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class DialogSelectPicBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView albumButton;

  @NonNull
  public final ShapeTextView cameraButton;

  @NonNull
  public final ShapeTextView cancelButton;

  /**
   * Set from the view with ID top_divider; it is typed only as View.
   */
  @NonNull
  public final View topDivider;

  /**
   * Set from the view with ID bottom_divider.
   */
  @NonNull
  public final View bottomDivider;

  private DialogSelectPicBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView albumButton, @NonNull ShapeTextView cameraButton,
      @NonNull ShapeTextView cancelButton, @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.cameraButton = cameraButton;
    this.cancelButton = cancelButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attachment is done separately below.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is album_button, camera_button, cancel_button, top_divider, bottom_divider.
    // If both dividers are missing, only top_divider is named.
    missingId: {
      id = R.id.album_button;
      ShapeTextView albumButton = rootView.findViewById(id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ShapeTextView cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ShapeTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every field of the binding is
      // set.
      return new DialogSelectPicBinding((ShapeConstraintLayout) rootView, albumButton, cameraButton,
          cancelButton, topDivider, bottomDivider);
    }
    // Builds the exception message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
