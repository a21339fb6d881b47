/*
 * Gives typed access to the act_clock_in layout, a ConstraintLayout root with 16 required
 * children: twelve TextViews, three ShapeViews and one plain View. The inflate overloads build the
 * tree and hand its root to bind. bind checks every id in a fixed order and throws a
 * NullPointerException naming the first missing one. A returned binding exposes the root and
 * eleven of those views as public fields.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeView;
import com.mj.workerunion.R;

public final class ActClockInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, non-null after a successful bind, because bind throws before the
   * constructor runs if a lookup fails.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView durationTitleText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelTitleText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView timeText;

  /**
   * Filled from R.id.statusShape; statusShape1 and statusShape2 are distinct ids looked up
   * separately by bind.
   */
  @NonNull
  public final ShapeView statusShape;

  @NonNull
  public final View dividerView;

  /**
   * Parameters mirror bind's lookup order, so any change to the views must be made in both places.
   */
  private ActClockInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull TextView dateText, @NonNull TextView distanceText,
      @NonNull TextView durationText, @NonNull TextView durationTitleText,
      @NonNull TextView levelText, @NonNull TextView levelTitleText, @NonNull TextView moneyText,
      @NonNull TextView numberText, @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull TextView timeTitleText, @NonNull ShapeView statusShape,
      @NonNull View dividerView, @NonNull ShapeView statusShape1,
      @NonNull ShapeView statusShape2) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.durationTitleText = durationTitleText;
    this.levelText = levelText;
    this.levelTitleText = levelTitleText;
    this.numberText = numberText;
    this.timeText = timeText;
    this.statusShape = statusShape;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is this layout's root, not parent; the
    // addView below attaches it when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActClockInBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The first failing lookup ends the block: if moneyText and statusText are both missing, id
    // stays R.id.moneyText, only that id is reported and statusText is never searched for.
    missingId: {
      id = R.id.tvContacts;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.durationTitleText;
      TextView durationTitleText = rootView.findViewById(id);
      if (durationTitleText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.levelTitleText;
      TextView levelTitleText = rootView.findViewById(id);
      if (levelTitleText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeTitleText;
      TextView timeTitleText = rootView.findViewById(id);
      if (timeTitleText == null) {
        break missingId;
      }

      // Each of statusShape, statusShape1 and statusShape2 is required, so a layout without any
      // one of them makes bind throw.
      id = R.id.statusShape;
      ShapeView statusShape = rootView.findViewById(id);
      if (statusShape == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.statusShape1;
      ShapeView statusShape1 = rootView.findViewById(id);
      if (statusShape1 == null) {
        break missingId;
      }

      id = R.id.statusShape2;
      ShapeView statusShape2 = rootView.findViewById(id);
      if (statusShape2 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the 16 views go to the constructor in the order they
      // were found.
      return new ActClockInBinding((ConstraintLayout) rootView, addressText, dateText,
          distanceText, durationText, durationTitleText, levelText, levelTitleText, moneyText,
          numberText, statusText, timeText, timeTitleText, statusShape, dividerView,
          statusShape1, statusShape2);
    }
    // Converts the numeric id into its package:id/name form so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
