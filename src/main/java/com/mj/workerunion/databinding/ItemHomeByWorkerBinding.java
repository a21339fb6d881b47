/*
 * Wraps the item_home_by_worker layout, a shape-styled constraint root holding a worker image, a
 * container, a flexbox line group, three shaped tags, eleven text views and a divider. The inflate
 * overloads inflate the layout and pass it to bind, which checks each required view by id in a
 * fixed order and builds the binding only when all are found. Several fields read ids under other
 * names: image comes from workerImage and the tag fields from workerTagOne, workerTagTwo and
 * workerTagThree.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.FlexboxLineViewGroup;
import com.mj.workerunion.R;

public final class ItemHomeByWorkerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FlexboxLineViewGroup lineGroup;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ShapeTextView tagOne;

  @NonNull
  public final ShapeTextView tagThree;

  @NonNull
  public final ShapeTextView tagTwo;

  /**
   * The parameters follow bind's lookup order, not the field order; the barrier parameter is
   * checked for presence but not assigned to any field.
   */
  private ItemHomeByWorkerBinding(@NonNull ShapeConstraintLayout rootView, @NonNull Barrier bar1,
      @NonNull ImageView image, @NonNull LinearLayout container,
      @NonNull FlexboxLineViewGroup lineGroup, @NonNull ShapeTextView tagOne,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull ShapeTextView tagTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight,
      @NonNull TextView textNine, @NonNull TextView textTen, @NonNull TextView textEleven,
      @NonNull ShapeTextView tagThree, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.container = container;
    this.lineGroup = lineGroup;
    this.textEight = textEight;
    this.textEleven = textEleven;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tagOne = tagOne;
    this.tagThree = tagThree;
    this.tagTwo = tagTwo;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attachment, if asked for,
    // happens through addView so the returned root is always the item.
    View root = inflater.inflate(R.layout.item_home_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeByWorkerBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first, so after a break id names the first view missing in this order:
    // bar2, workerImage, container, lineGroup, workerTagOne, textOne, textTwo, workerTagTwo,
    // textThree to textEleven, workerTagThree, divider.
    missingId: {
      // The barrier is looked up under R.id.bar2 and must be present for the binding to be built,
      // though only its presence is checked.
      id = R.id.bar2;
      Barrier bar1 = (Barrier) rootView.findViewById(id);
      if (bar1 == null) {
        break missingId;
      }

      // The image field is filled from the workerImage id, not an id named image.
      id = R.id.workerImage;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lineGroup;
      // The cast throws ClassCastException if the view with this id is not a FlexboxLineViewGroup.
      FlexboxLineViewGroup lineGroup = (FlexboxLineViewGroup) rootView.findViewById(id);
      if (lineGroup == null) {
        break missingId;
      }

      // The tag fields come from the worker-prefixed tag ids, so renaming those ids in the layout
      // means changing these lookups.
      id = R.id.workerTagOne;
      ShapeTextView tagOne = (ShapeTextView) rootView.findViewById(id);
      if (tagOne == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.workerTagTwo;
      ShapeTextView tagTwo = (ShapeTextView) rootView.findViewById(id);
      if (tagTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = (TextView) rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = (TextView) rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = (TextView) rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textSeven;
      TextView textSeven = (TextView) rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textEight;
      TextView textEight = (TextView) rootView.findViewById(id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.textNine;
      TextView textNine = (TextView) rootView.findViewById(id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.textTen;
      TextView textTen = (TextView) rootView.findViewById(id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.textEleven;
      TextView textEleven = (TextView) rootView.findViewById(id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.workerTagThree;
      ShapeTextView tagThree = (ShapeTextView) rootView.findViewById(id);
      if (tagThree == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is kept as a plain View, so any view type under this id is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order; most are TextView, so swapping two
      // would still compile but attach the wrong views to fields.
      return new ItemHomeByWorkerBinding((ShapeConstraintLayout) rootView, bar1, image, container,
          lineGroup, tagOne, textOne, textTwo, tagTwo, textThree, textFour, textFive, textSix,
          textSeven, textEight, textNine, textTen, textEleven, tagThree, divider);
    }
    // Reached only after a failed lookup; the message holds the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
