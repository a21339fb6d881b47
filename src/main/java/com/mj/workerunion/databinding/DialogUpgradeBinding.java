/*
 * Inflates the dialog_upgrade layout and binds its check box, progress indicator, text views,
 * buttons and divider to final fields under a ConstraintLayout root. bind requires twelve IDs,
 * among them a Barrier, a close ImageView and a version title that have no fields. It checks them
 * in a fixed order and throws a NullPointerException naming the first one absent. The inflate
 * overloads only create the view, optionally attach it to a parent, and hand the root to bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mj.workerunion.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with ID check_box.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentText;

  /**
   * Set from the view with ID close_button.
   */
  @NonNull
  public final ShapeTextView cancelButton;

  /**
   * Set from the view with ID divider.
   */
  @NonNull
  public final View divider;

  /**
   * A Material LinearProgressIndicator found under ID progress_bar.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView titleText;

  /**
   * Set from the view with ID update_button.
   */
  @NonNull
  public final ShapeTextView updateButton;

  /**
   * Set from the view with ID version_text; version_title_text is a separate required view.
   */
  @NonNull
  public final TextView versionText;

  private DialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckBox checkBox, @NonNull ImageView closeView,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView contentText,
      @NonNull TextView sizeText, @NonNull ShapeTextView updateButton,
      @NonNull TextView versionText, @NonNull TextView titleText,
      @NonNull ShapeTextView cancelButton, @NonNull TextView versionTitleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentText = contentText;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.progressBar = progressBar;
    this.sizeText = sizeText;
    this.titleText = titleText;
    this.updateButton = updateButton;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation receives the parent for layout params only; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve steps sets id before findViewById. The error path therefore always
    // reports the first missing ID, and later ones go unchecked.
    missingId: {
      // The Barrier is a ConstraintLayout helper, but it is still required here. Removing it from
      // the layout makes bind throw with its name.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // close_view must be an ImageView; it is required here alongside the close_button view that
      // fills cancelButton.
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.update_button;
      ShapeTextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The ID close_button is what fills the field named cancelButton.
      id = R.id.close_button;
      ShapeTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.version_title_text;
      TextView versionTitleText = rootView.findViewById(id);
      if (versionTitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException after all lookups succeed.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, barrier, checkBox, closeView,
          progressBar, contentText, sizeText, updateButton, versionText, titleText,
          cancelButton, versionTitleText, divider);
    }
    // Turns the failing numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
