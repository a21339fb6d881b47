/*
 * Wraps the item_my_order_status layout: a ConstraintLayout root holding an icon ImageView, a
 * shaped status text view and a plain TextView. The inflate overloads inflate the layout and call
 * bind, which finds the three children by id in order and builds the binding. The first child not
 * found stops binding with a NullPointerException whose message carries that child's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemMyOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeTextView status;

  @NonNull
  public final TextView text;

  private ItemMyOrderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ShapeTextView status, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.status = status;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params during inflation; it is attached only through
    // the addView call that follows.
    View root = inflater.inflate(R.layout.item_my_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, status, text; if status and text are both missing, the error names
      // status.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      // The cast throws ClassCastException if the view with the status id is not a ShapeTextView.
      ShapeTextView status = (ShapeTextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMyOrderStatusBinding((ConstraintLayout) rootView, icon, status, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
