/*
 * Wraps the item_map_select layout: a shape-styled constraint root with one TextView exposed as
 * label. The inflate overloads inflate the layout and pass the root to bind, which finds the text
 * view by id and builds the binding, or throws naming the missing id. The label field is filled
 * from the textOne id, so a lookup by label's name would find nothing.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.mj.workerunion.R;

public final class ItemMapSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView label;

  private ItemMapSelectBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the method returns the item root
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label field reads the view with id textOne; changing that id in the layout requires
      // changing this line.
      id = R.id.textOne;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout only after the lookup succeeds, so a wrong root
      // type throws ClassCastException rather than the missing-id error.
      return new ItemMapSelectBinding((ShapeConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
