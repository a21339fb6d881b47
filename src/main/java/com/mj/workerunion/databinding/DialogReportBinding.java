/*
 * Inflates the dialog_report layout and binds its close icon, report RecyclerView, submit button
 * and divider to final fields. inflate delegates to bind. bind checks five IDs in order and throws
 * a NullPointerException naming the first one that is absent; otherwise it casts the root to
 * ShapeConstraintLayout and wraps it.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Holds the view whose ID is bottom_line.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final ShapeTextView submitButton;

  private DialogReportBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView reportList,
      @NonNull ShapeTextView submitButton, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.reportList = reportList;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attachment happens in the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is close_icon, report_list, submit_button, title_text, bottom_line. The first
    // null result breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.report_list;
      RecyclerView reportList = rootView.findViewById(id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ShapeTextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShapeConstraintLayout.
      return new DialogReportBinding((ShapeConstraintLayout) rootView, closeIcon, reportList,
          submitButton, titleText, divider);
    }
    // Reached only through a break, so id is always the ID of a view that findViewById did not
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
