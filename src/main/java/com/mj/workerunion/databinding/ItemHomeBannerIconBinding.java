/*
 * Wraps the item_home_banner_icon layout: a FrameLayout root holding an icon ImageView and a label
 * TextView. The inflate overloads inflate the layout, optionally add it to a parent, and hand it
 * to bind. bind finds both children by id and throws, naming the first missing id, if either is
 * absent.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ItemHomeBannerIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemHomeBannerIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root layout params from the parent
    // but keeps the inflated root as the return value; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_home_banner_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerIconBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the label, so a layout missing both reports the icon id.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // both lookups have passed.
      return new ItemHomeBannerIconBinding((FrameLayout) rootView, icon, label);
    }
    // id still holds the id of the lookup that broke out, which getResourceName turns into a
    // readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
