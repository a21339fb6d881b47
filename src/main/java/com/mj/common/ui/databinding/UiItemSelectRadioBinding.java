/*
 * Binds ui_item_select_radio, a layout whose root is a single TextView. That view is reachable
 * both through getRoot and through the field view.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.R;

public final class UiItemSelectRadioBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root; no child lookup takes place.
   */
  @NonNull
  public final TextView view;

  private UiItemSelectRadioBinding(@NonNull TextView rootView, @NonNull TextView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only.
    View root = inflater.inflate(R.layout.ui_item_select_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemSelectRadioBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any TextView subclass passes this cast; other view types throw ClassCastException.
    return new UiItemSelectRadioBinding((TextView) rootView, (TextView) rootView);
  }
}
