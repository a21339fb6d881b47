/*
 * Inflates the dialog_single_map_list layout and binds its two dividers, RecyclerView, cancel text
 * and title text to final fields. The inflate overloads pass the new root to bind. bind looks up
 * five IDs in order and throws a NullPointerException naming the first missing one; otherwise it
 * casts the root to ShapeConstraintLayout and builds the binding.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.mj.workerunion.R;

public final class DialogSingleMapListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Set from the view with ID cancel_label.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Set from the view with ID bottom_line.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Set from the view with ID list_view.
   */
  @NonNull
  public final RecyclerView mapList;

  @NonNull
  public final TextView titleText;

  /**
   * Set from the view with ID top_line.
   */
  @NonNull
  public final View topDivider;

  private DialogSingleMapListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View topDivider, @NonNull RecyclerView mapList, @NonNull TextView cancelText,
      @NonNull TextView titleText, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.bottomDivider = bottomDivider;
    this.mapList = mapList;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_single_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleMapListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is top_line, list_view, cancel_label, title_text, bottom_line, and the first
    // null lookup ends the block with id set to that view's ID.
    missingId: {
      id = R.id.top_line;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView mapList = rootView.findViewById(id);
      if (mapList == null) {
        break missingId;
      }

      id = R.id.cancel_label;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast to ShapeConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new DialogSingleMapListBinding((ShapeConstraintLayout) rootView, topDivider,
          mapList, cancelText, titleText, bottomDivider);
    }
    // Converts the failing ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
