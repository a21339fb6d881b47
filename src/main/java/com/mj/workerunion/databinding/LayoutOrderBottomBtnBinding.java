/*
 * Binds layout_order_bottom_btn, which has a LinearLayout root, and exposes only its view4 child
 * as button. inflate creates the tree and delegates to bind, which requires button_text_view and
 * view4 and throws naming the first one missing.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class LayoutOrderBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from the view4 id.
   */
  @NonNull
  public final View button;

  private LayoutOrderBottomBtnBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull TextView textView, @NonNull View button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOrderBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.layout_order_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a LinearLayout fails with
      // ClassCastException before any lookup happens.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.button_text_view;
      TextView textView = rootView.findViewById(R.id.button_text_view);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view4;
      View button = rootView.findViewById(R.id.view4);
      if (button == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding root and as rootLayout, and both refer to the
      // same view.
      return new LayoutOrderBottomBtnBinding((LinearLayout) rootView, rootLayout, textView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
