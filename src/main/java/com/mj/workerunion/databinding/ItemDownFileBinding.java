/*
 * Binds a file list item under a ShapeConstraintLayout root. inflate expands
 * R.layout.item_down_file and passes the root to bind. bind checks seven child IDs in order and
 * throws naming the first absent one. The holder exposes the root, the check box, the divider, the
 * action text and the name text.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.jalnedor.widget.shape.ShapeView;
import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDownFileBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  private ItemDownFileBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View divider, @NonNull ShapeTextView actionText,
      @NonNull TextView sizeText, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull ShapeView tagView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.actionText = actionText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; addView attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_down_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is checkBox, fileDivider, fileActionText, sizeText, fileNameText,
      // fileTimeText, tagView. id tracks the current one, so a break reports the earliest missing
      // ID.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The divider, action text, name text and time text are found under file-prefixed IDs, not
      // IDs matching their field names.
      id = R.id.fileDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fileActionText;
      ShapeTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      // sizeText is required: a layout without it makes bind throw, even though it is checked
      // after the action text.
      id = R.id.sizeText;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.fileNameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.fileTimeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // tagView is checked last and must be a ShapeView, or the cast throws ClassCastException.
      id = R.id.tagView;
      ShapeView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout. The arguments follow the lookup order, which is
      // also the constructor's parameter order.
      return new ItemDownFileBinding((ShapeConstraintLayout) rootView, checkBox, divider,
          actionText, sizeText, nameText, timeText, tagView);
    }
    // Converts the first missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
