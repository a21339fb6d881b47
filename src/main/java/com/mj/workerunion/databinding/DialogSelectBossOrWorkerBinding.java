/*
 * Inflates the dialog_select_boss_or_worker layout and binds its two option rows' views, two
 * buttons and title and content text to fields under a ConstraintLayout root. bind requires seven
 * IDs, checked one after another, and throws a NullPointerException naming the first missing one.
 * The inflate overloads only inflate the layout, optionally attach it, and hand the root to bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class DialogSelectBossOrWorkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with ID boss_option.
   */
  @NonNull
  public final LinearLayout bossOption;

  /**
   * Set from the view with ID cancel_label.
   */
  @NonNull
  public final ShapeTextView bossButton;

  /**
   * Set from the view with ID confirm_label.
   */
  @NonNull
  public final ShapeTextView workerButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private DialogSelectBossOrWorkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bossOption, @NonNull LinearLayout workerOption,
      @NonNull ShapeLinearLayout optionLayout, @NonNull ShapeTextView bossButton,
      @NonNull ShapeTextView workerButton, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bossOption = bossOption;
    this.bossButton = bossButton;
    this.workerButton = workerButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBossOrWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBossOrWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_boss_or_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBossOrWorkerBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump to the shared error path, with id recording
    // which ID failed.
    missingId: {
      id = R.id.boss_option;
      LinearLayout bossOption = rootView.findViewById(id);
      if (bossOption == null) {
        break missingId;
      }

      // worker_option and option_layout must be present as well; if either is missing, binding
      // fails with its name.
      id = R.id.worker_option;
      LinearLayout workerOption = rootView.findViewById(id);
      if (workerOption == null) {
        break missingId;
      }

      id = R.id.option_layout;
      ShapeLinearLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
        break missingId;
      }

      // The ID cancel_label is what fills bossButton, so renaming that ID in the layout breaks
      // this lookup.
      id = R.id.cancel_label;
      ShapeTextView bossButton = rootView.findViewById(id);
      if (bossButton == null) {
        break missingId;
      }

      id = R.id.confirm_label;
      ShapeTextView workerButton = rootView.findViewById(id);
      if (workerButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new DialogSelectBossOrWorkerBinding((ConstraintLayout) rootView, bossOption,
          workerOption, optionLayout, bossButton, workerButton, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
