/*
 * Turns an item layout with a ConstraintLayout root into an object holding typed references to its
 * seven children: a group, an image view, a RecyclerView, three text views and a plain view. Both
 * inflate overloads and direct bind calls meet in one lookup chain, which either returns a binding
 * with every field set or throws for the first absent child.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ItemOrderPriceDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references but has no children
   * of its own; it is still found by id like any other view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  private ItemOrderPriceDetailedBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPriceDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPriceDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params, since attachToRoot is false; attaching
    // happens below so the returned view stays the item root.
    View root = inflater.inflate(R.layout.item_order_price_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPriceDetailedBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several children absent the message names the
      // earliest one, starting with the group.
      id = 2131231078;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131231137;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231518;
      // The binding only finds the RecyclerView and sets no adapter or layout manager on it;
      // callers must attach those for it to show rows.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232107;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131232109;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232113;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131232194;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is only reported once all seven children were
      // found.
      return new ItemOrderPriceDetailedBinding((ConstraintLayout) rootView, group, imageView,
          recyclerView, textView1, textView2, textView3, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
