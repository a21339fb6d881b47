/*
 * Inflates the dialog_single_choice_list layout and binds its close icon, loading view,
 * RecyclerView, confirm button, title and divider to final fields. bind checks seven IDs in a
 * fixed order, including subtitle_text, and throws a NullPointerException naming the first one
 * missing. It then casts the root to ShapeConstraintLayout and passes every found view to the
 * private constructor.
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

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class DialogSingleChoiceListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Set from the view with ID submit_button.
   */
  @NonNull
  public final ShapeTextView confirmButton;

  /**
   * Set from the view with ID bottom_line.
   */
  @NonNull
  public final View dividerView;

  /**
   * A PageLoadingView from the layout with ID loading_view.
   */
  @NonNull
  public final PageLoadingView loadingView;

  /**
   * Set from the view with ID list_view.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  private DialogSingleChoiceListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull PageLoadingView loadingView,
      @NonNull RecyclerView listView, @NonNull ShapeTextView confirmButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.loadingView = loadingView;
    this.listView = listView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because attaching is done by hand
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_single_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleChoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order close_icon, loading_view, list_view, submit_button, subtitle_text,
    // title_text, bottom_line. For example, a layout missing list_view and title_text reports only
    // list_view.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ShapeTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // subtitle_text is required; a layout without it cannot be bound.
      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast throws ClassCastException if the root is not a
      // ShapeConstraintLayout.
      return new DialogSingleChoiceListBinding((ShapeConstraintLayout) rootView, closeIcon,
          loadingView, listView, confirmButton, subtitleText, titleText, dividerView);
    }
    // getResourceName gives the full resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
