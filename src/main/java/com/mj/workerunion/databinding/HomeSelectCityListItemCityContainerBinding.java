/*
 * Wraps the city-container list item. inflate expands
 * R.layout.home_select_city_list_item_city_container, optionally adds it to a parent, and passes
 * the root to bind. bind requires a cityText view and returns a holder for the root and that text.
 * bind can also be used on a root inflated elsewhere.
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

public final class HomeSelectCityListItemCityContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityText;

  private HomeSelectCityListItemCityContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityText) {
    this.rootView = rootView;
    this.cityText = cityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSelectCityListItemCityContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSelectCityListItemCityContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView below attaches the view, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_select_city_list_item_city_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSelectCityListItemCityContainerBinding bind(@NonNull View rootView) {
    int id;
    // cityText is the only lookup, so it is the only ID the exception can report. When it is
    // absent, the break skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.cityText;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new HomeSelectCityListItemCityContainerBinding((ConstraintLayout) rootView, cityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
