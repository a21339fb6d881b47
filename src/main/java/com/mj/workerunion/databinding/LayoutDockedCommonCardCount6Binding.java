/*
 * Wraps the layout_docked_common_card_count_6 resource, giving callers six typed column views, two
 * text views and a plain view. inflate turns the resource into a view tree and bind resolves each
 * child by id. bind checks ten ids in a fixed order: six columns, then layout, textView1,
 * textView2 and view. It stops at the first one that findViewById cannot find and throws a
 * NullPointerException naming it. A binding is therefore only built when all ten exist and the
 * root is a ShapeConstraintLayout.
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
import com.mj.workerunion.view.OrderDetailColumn2TextView;

public final class LayoutDockedCommonCardCount6Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final OrderDetailColumn2TextView column1;

  @NonNull
  public final OrderDetailColumn2TextView column2;

  @NonNull
  public final OrderDetailColumn2TextView column3;

  @NonNull
  public final OrderDetailColumn2TextView column4;

  @NonNull
  public final OrderDetailColumn2TextView column5;

  @NonNull
  public final OrderDetailColumn2TextView column6;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  /**
   * layout is looked up and must exist, but this constructor does not keep it, so no field exposes
   * it.
   */
  private LayoutDockedCommonCardCount6Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull OrderDetailColumn2TextView column1, @NonNull OrderDetailColumn2TextView column2,
      @NonNull OrderDetailColumn2TextView column3, @NonNull OrderDetailColumn2TextView column4,
      @NonNull OrderDetailColumn2TextView column5, @NonNull OrderDetailColumn2TextView column6,
      @NonNull LinearLayout layout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull View view) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.column5 = column5;
    this.column6 = column6;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDockedCommonCardCount6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the view
    // is not attached; the caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDockedCommonCardCount6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields LayoutParams matching parent's type, and the addView below
    // is the only attaching step. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_docked_common_card_count_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a layout missing a required child still leaves root
    // attached when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutDockedCommonCardCount6Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup jumps past the return to the throw, with id holding that lookup's id.
    // If column5 and textView2 were both absent, only column5 would be named, since it is checked
    // first.
    missingId: {
      id = R.id.column1;
      OrderDetailColumn2TextView column1 = rootView.findViewById(R.id.column1);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column2;
      OrderDetailColumn2TextView column2 = rootView.findViewById(R.id.column2);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column3;
      OrderDetailColumn2TextView column3 = rootView.findViewById(R.id.column3);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.column4;
      OrderDetailColumn2TextView column4 = rootView.findViewById(R.id.column4);
      if (column4 == null) {
        break missingId;
      }

      id = R.id.column5;
      OrderDetailColumn2TextView column5 = rootView.findViewById(R.id.column5);
      if (column5 == null) {
        break missingId;
      }

      id = R.id.column6;
      OrderDetailColumn2TextView column6 = rootView.findViewById(R.id.column6);
      if (column6 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root view is any other type.
      return new LayoutDockedCommonCardCount6Binding((ShapeConstraintLayout) rootView, column1,
          column2, column3, column4, column5, column6, layout, textView1, textView2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
