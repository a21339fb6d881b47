/*
 * Wraps the item_node_acceptance_by_boss layout: a LinearLayout root holding a RecyclerView, a
 * shaped tag view, four TextViews and a divider. The inflate overloads inflate the layout and call
 * bind, which finds each child by id in a fixed order and builds the binding only when all seven
 * are present. Most fields read ids under other names: list from nodeList, textOne and textTwo
 * from nodeTextOne and nodeTextTwo, textThree from itemTitle, textFour from textSeven and divider
 * from nodeDivider.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemNodeAcceptanceByBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShapeTextView tagView;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Parameters come in bind's lookup order, which differs from the order of field assignment
   * below.
   */
  private ItemNodeAcceptanceByBossBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull ShapeTextView tagView, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.list = list;
    this.tagView = tagView;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeAcceptanceByBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeAcceptanceByBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the item to it happens by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_node_acceptance_by_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeAcceptanceByBossBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing id in order nodeList,
    // tagView, nodeTextOne, nodeTextTwo, itemTitle, textSeven, nodeDivider; a layout lacking
    // itemTitle and nodeDivider reports itemTitle.
    missingId: {
      id = R.id.nodeList;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tagView;
      ShapeTextView tagView = (ShapeTextView) rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.nodeTextOne;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.nodeTextTwo;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // textThree takes the view with the itemTitle id, and textFour below takes the view with the
      // textSeven id.
      id = R.id.itemTitle;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textSeven;
      TextView textFour = (TextView) rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.nodeDivider;
      // Kept as a plain View, so whatever view type carries the nodeDivider id is accepted without
      // a cast.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Four of the arguments are TextView, so putting them in a different order would still
      // compile but swap what each field shows.
      return new ItemNodeAcceptanceByBossBinding((LinearLayout) rootView, list, tagView, textOne,
          textTwo, textThree, textFour, divider);
    }
    // Only a failed lookup reaches here; getResourceName gives the full name of the missing id for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
