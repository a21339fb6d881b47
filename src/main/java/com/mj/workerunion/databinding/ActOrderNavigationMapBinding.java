/*
 * Wraps a layout whose root is itself a map view, so getRoot and the public mapView field return
 * the same object. Both inflate overloads end in bind, which checks the root for null and casts
 * it.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.mj.workerunion.R;

public final class ActOrderNavigationMapBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  @NonNull
  public final MapView mapView;

  private ActOrderNavigationMapBinding(@NonNull MapView rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderNavigationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderNavigationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_order_navigation_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderNavigationMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a MapView.
    MapView mapView = (MapView) rootView;

    return new ActOrderNavigationMapBinding(mapView, mapView);
  }
}
