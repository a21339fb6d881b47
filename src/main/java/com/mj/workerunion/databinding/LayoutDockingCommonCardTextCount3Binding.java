/*
 * Binds the views of the layout_docking_common_card_text_count3 layout to typed fields. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up each required
 * child by id. bind returns a binding only when every lookup succeeds, and otherwise throws naming
 * the first id it could not find.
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

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.mj.workerunion.R;

public final class LayoutDockingCommonCardTextCount3Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  /**
   * Filled from the tip_text_view id, not an id matching this field's name, so search the layout
   * for tip_text_view when changing it.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view3 id.
   */
  @NonNull
  public final View divider;

  private LayoutDockingCommonCardTextCount3Binding(@NonNull ShapeConstraintLayout root,
      @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull TextView textView,
      @NonNull View divider) {
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDockingCommonCardTextCount3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDockingCommonCardTextCount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root, and attaching is done just below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_docking_common_card_text_count3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDockingCommonCardTextCount3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. Lookups run
    // container, tip_text_view, value_text_view, view3, and the first one missing is the one
    // reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      TextView titleText = rootView.findViewById(R.id.tip_text_view);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      TextView textView = rootView.findViewById(R.id.value_text_view);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider = rootView.findViewById(R.id.view3);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShapeConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-id error.
      return new LayoutDockingCommonCardTextCount3Binding((ShapeConstraintLayout) rootView,
          container, titleText, textView, divider);
    }
    // Reached only by a break; for example, a missing view3 yields a message ending in id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
