/*
 * Binds the hot-address list item to typed view fields. inflate expands
 * R.layout.home_select_address_list_item_hot_address and passes the new root to bind. bind looks
 * up the icon, subtitle and title views by ID and returns a holder for the root and the two texts.
 * A root inflated elsewhere can go straight to bind, so the ID checks run on both paths.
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

import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class HomeSelectAddressListItemHotAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private HomeSelectAddressListItemHotAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSelectAddressListItemHotAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a parent for the root, and
    // nothing attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSelectAddressListItemHotAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view. The addView below does the attaching, so the view is added
    // at most once.
    View root = inflater.inflate(R.layout.home_select_address_list_item_hot_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSelectAddressListItemHotAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found. The
    // lookup order is icon, subtitleText, titleText.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new HomeSelectAddressListItemHotAddressBinding((ConstraintLayout) rootView, icon,
          subtitleText, titleText);
    }
    // Converts the numeric ID into its resource name, so the exception names the view, for example
    // ending in id/subtitleText, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
