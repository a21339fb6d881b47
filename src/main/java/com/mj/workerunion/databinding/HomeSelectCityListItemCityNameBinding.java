/*
 * Binds the city-name list item, whose ConstraintLayout root is also exposed as container. As a
 * result, container and getRoot() return the same object. inflate expands
 * R.layout.home_select_city_list_item_city_name and passes the root to bind. bind then requires
 * only nameText.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class HomeSelectCityListItemCityNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  private HomeSelectCityListItemCityNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.container = container;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSelectCityListItemCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so nothing is added and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSelectCityListItemCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_select_city_list_item_city_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSelectCityListItemCityNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container comes from casting the root, not from an ID lookup, so it can never be reported
      // missing. A root of another type throws ClassCastException here, before nameText is
      // searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // nameText is the only ID that can reach the NullPointerException below.
      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Both the rootView and container arguments are the same root, cast twice.
      return new HomeSelectCityListItemCityNameBinding((ConstraintLayout) rootView, container,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
