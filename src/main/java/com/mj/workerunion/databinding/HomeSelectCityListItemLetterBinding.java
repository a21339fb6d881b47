/*
 * Binds the letter list item, whose layout root is itself a TextView. bind does no ID lookups: the
 * root serves as both getRoot() and letterText. inflate expands
 * R.layout.home_select_city_list_item_letter and then goes through the same bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mj.workerunion.R;

import androidx.viewbinding.ViewBinding;

public final class HomeSelectCityListItemLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView letterText;

  private HomeSelectCityListItemLetterBinding(@NonNull TextView rootView,
      @NonNull TextView letterText) {
    this.rootView = rootView;
    this.letterText = letterText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSelectCityListItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSelectCityListItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the view, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_select_city_list_item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSelectCityListItemLetterBinding bind(@NonNull View rootView) {
    // With no child IDs to check, the only failure reported by name is a null root, which throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    TextView letterText = (TextView) rootView;

    // rootView and letterText end up referring to the same view.
    return new HomeSelectCityListItemLetterBinding((TextView) rootView, letterText);
  }
}
