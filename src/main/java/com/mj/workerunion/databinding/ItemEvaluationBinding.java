/*
 * Wraps the item_evaluation layout and gives typed access to its image, three shaped tag views and
 * title, time and content text views, under a shape-styled constraint root. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated view to bind. Both
 * routes end in bind, which finds every child by id and builds the instance through the private
 * constructor. The fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemEvaluationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeTextView tagOne;

  @NonNull
  public final ShapeTextView tagThree;

  @NonNull
  public final ShapeTextView tagTwo;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemEvaluationBinding(@NonNull ShapeConstraintLayout rootView, @NonNull Barrier bar1,
      @NonNull ImageView image, @NonNull ShapeTextView tagOne, @NonNull ShapeTextView tagTwo,
      @NonNull ShapeTextView tagThree, @NonNull TextView titleText, @NonNull TextView timeText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.image = image;
    this.tagOne = tagOne;
    this.tagThree = tagThree;
    this.tagTwo = tagTwo;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's layout
    // attributes, but attaching is left false and done by addView below, so inflate returns the
    // item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first view not found; lookups run bar1, image, tagOne, tagTwo, tagThree,
    // titleText, timeText, contentText, so if tagTwo and timeText are both missing, the error
    // names tagTwo.
    missingId: {
      id = R.id.bar1;
      Barrier bar1 = (Barrier) rootView.findViewById(id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tagOne;
      ShapeTextView tagOne = (ShapeTextView) rootView.findViewById(id);
      if (tagOne == null) {
        break missingId;
      }

      id = R.id.tagTwo;
      ShapeTextView tagTwo = (ShapeTextView) rootView.findViewById(id);
      if (tagTwo == null) {
        break missingId;
      }

      id = R.id.tagThree;
      ShapeTextView tagThree = (ShapeTextView) rootView.findViewById(id);
      if (tagThree == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a
      // ShapeConstraintLayout.
      return new ItemEvaluationBinding((ShapeConstraintLayout) rootView, bar1, image, tagOne,
          tagTwo, tagThree, titleText, timeText, contentText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
