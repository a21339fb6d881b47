/*
 * Binds the map address-selection screen under a ConstraintLayout root. The screen holds a search
 * input and icon, an address list and a city list each inside its own SmartRefreshLayout, a
 * confirm text, a divider and an AMap MapView. inflate expands R.layout.home_select_map_address
 * and hands the root to bind. bind finds all nine child views by ID and fails on the first one
 * absent. The holder makes no calls on any view, including mapView, and only exposes them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.jalnedor.widget.shape.ShapeEditText;
import com.mj.workerunion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class HomeSelectMapAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final SmartRefreshLayout cityRefreshLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View divider;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ShapeEditText searchInput;

  /**
   * Parameter order follows the lookup order in bind, not the field order. Swapping same-typed
   * arguments, such as addressList and cityList or refreshLayout and cityRefreshLayout, would
   * still compile but bind views to the wrong fields.
   */
  private HomeSelectMapAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText searchInput, @NonNull ImageView searchIcon,
      @NonNull RecyclerView addressList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView cityList, @NonNull SmartRefreshLayout cityRefreshLayout,
      @NonNull TextView confirmText, @NonNull View divider, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.cityList = cityList;
    this.cityRefreshLayout = cityRefreshLayout;
    this.confirmText = confirmText;
    this.divider = divider;
    this.mapView = mapView;
    this.refreshLayout = refreshLayout;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSelectMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSelectMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.home_select_map_address, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSelectMapAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: searchInput, searchIcon, addressList, refreshLayout, cityList,
    // cityRefreshLayout, confirmText, divider, mapView. id is overwritten before each, so if both
    // addressList and mapView are absent, the exception names addressList.
    missingId: {
      id = R.id.searchInput;
      // findViewById is generic, so the result is cast to ShapeEditText by the assignment. A view
      // of another class under this ID throws ClassCastException instead of being reported as
      // missing.
      ShapeEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.addressList;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.cityList;
      RecyclerView cityList = rootView.findViewById(id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.cityRefreshLayout;
      SmartRefreshLayout cityRefreshLayout = rootView.findViewById(id);
      if (cityRefreshLayout == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // divider is typed only as View, so any view class carrying this ID satisfies the check.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the arguments must keep
      // the constructor's parameter order.
      return new HomeSelectMapAddressBinding((ConstraintLayout) rootView, searchInput, searchIcon,
          addressList, refreshLayout, cityList, cityRefreshLayout, confirmText, divider, mapView);
    }
    // The resource name of the first missing ID goes into the message, so the failure names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
