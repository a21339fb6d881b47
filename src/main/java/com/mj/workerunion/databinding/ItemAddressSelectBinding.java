/*
 * Binds the address-select list item under a ShapeConstraintLayout root. inflate expands
 * R.layout.item_address_select and passes the root to bind. bind finds the icon and then
 * addressText by ID and exposes both with the root, throwing with the name of the first ID it
 * cannot find.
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
import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView icon;

  private ItemAddressSelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView addressText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view exposed as icon is looked up under R.id.selectIcon, so bind depends on that ID in
      // the layout. It is checked before addressText, so when both are absent, selectIcon is the
      // one reported.
      id = R.id.selectIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout or the cast throws ClassCastException. The
      // argument order is icon then addressText, matching the constructor.
      return new ItemAddressSelectBinding((ShapeConstraintLayout) rootView, icon, addressText);
    }
    // Reports the first missing ID by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
