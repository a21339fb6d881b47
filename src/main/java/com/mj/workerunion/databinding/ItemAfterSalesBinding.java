/*
 * Binds the after-sales list item under a ShapeConstraintLayout root. inflate expands
 * R.layout.item_after_sales and passes the root to bind. bind requires eight child views, found by
 * ID in this order: icon, action text, title, price, count, date, status and divider. It throws
 * naming the first absent one. The returned holder exposes only the root and the divider.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAfterSalesBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View divider;

  private ItemAfterSalesBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ShapeTextView actionText, @NonNull TextView title, @NonNull TextView priceText,
      @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is found under R.id.afterSalesIcon, so item_after_sales must define that ID for
      // bind to succeed.
      id = R.id.afterSalesIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // actionText must be a ShapeTextView; a view of another class under this ID throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.actionText;
      ShapeTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      // The view held as title comes from R.id.addressText. A layout without addressText fails
      // here even if it has another title view.
      id = R.id.addressText;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The divider is looked up under R.id.afterSalesDivider and is typed only as View, so any
      // view class with that ID passes.
      id = R.id.afterSalesDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout. The arguments follow the lookup order, which is
      // also the constructor's parameter order.
      return new ItemAfterSalesBinding((ShapeConstraintLayout) rootView, icon, actionText, title,
          priceText, countText, dateText, statusText, divider);
    }
    // Builds the message from the resource name of the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
