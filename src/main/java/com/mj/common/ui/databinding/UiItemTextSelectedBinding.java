/*
 * Binds ui_item_text_selected: a LinearLayout root holding the text view tvText and a line view.
 * bind looks up both children and fails with the name of the first one missing. Otherwise it wraps
 * them in a binding whose fields are all non-null.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.R;

public final class UiItemTextSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so any view class in the layout with this ID passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private UiItemTextSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemTextSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemTextSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.ui_item_text_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemTextSelectedBinding bind(@NonNull View rootView) {
    int id;
    // tvText is checked before viewLine. If both are missing, the exception names tvText.
    missingId: {
      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new UiItemTextSelectedBinding((LinearLayout) rootView, tvText, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the ID of the lookup that failed, turned into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
