/*
 * Binds a city-select tab item under a ConstraintLayout root. inflate expands
 * R.layout.item_city_select_tab and passes the root to bind. bind finds tabText and then
 * indicatorView, and both lookups must succeed for it to return. The holder exposes the root and
 * tabText.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnedor.widget.shape.ShapeView;
import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCitySelectTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabText;

  private ItemCitySelectTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabText,
      @NonNull ShapeView indicatorView) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySelectTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabText;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // indicatorView must be present and must be a ShapeView, or bind throws. A missing view
      // gives the NullPointerException below; a view of another class gives a ClassCastException.
      id = R.id.indicatorView;
      ShapeView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemCitySelectTabBinding((ConstraintLayout) rootView, tabText, indicatorView);
    }
    // Names the first missing ID: tabText if both views are absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
