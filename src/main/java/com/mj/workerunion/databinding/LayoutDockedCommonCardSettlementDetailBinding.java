/*
 * Wraps the layout_docked_common_card_settlement_detail resource, exposing three column views, a
 * LinearLayout, two text views and two plain views. bind checks twelve ids in a fixed order and
 * throws a NullPointerException naming the first one that is absent. Several field names differ
 * from the ids they come from: the column4 to column6 fields hold the views with ids column8 to
 * column10. firstView and secondView come from ids view and view2. inflate builds the tree,
 * optionally attaches it, and then calls bind, which also requires the root to be a
 * ShapeConstraintLayout.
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

public final class LayoutDockedCommonCardSettlementDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final OrderDetailColumn2TextView column4;

  @NonNull
  public final OrderDetailColumn2TextView column5;

  @NonNull
  public final OrderDetailColumn2TextView column6;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * column1 to column3 and linearLayout, the view under id layout2, are taken but not stored. They
   * only have to exist for bind to succeed. view becomes firstView and view1 becomes secondView.
   */
  private LayoutDockedCommonCardSettlementDetailBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull OrderDetailColumn2TextView column1, @NonNull OrderDetailColumn2TextView column2,
      @NonNull OrderDetailColumn2TextView column3, @NonNull OrderDetailColumn2TextView column4,
      @NonNull OrderDetailColumn2TextView column5, @NonNull OrderDetailColumn2TextView column6,
      @NonNull LinearLayout layout, @NonNull LinearLayout linearLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.column4 = column4;
    this.column5 = column5;
    this.column6 = column6;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.firstView = view;
    this.secondView = view1;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDockedCommonCardSettlementDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDockedCommonCardSettlementDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives LayoutParams for parent without attaching; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_docked_common_card_settlement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDockedCommonCardSettlementDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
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

      // From here the local names shift: column4 is read from id column8, column5 from column9 and
      // column6 from column10. Those views are what the public column4 to column6 fields expose.
      id = R.id.column8;
      OrderDetailColumn2TextView column4 = rootView.findViewById(R.id.column8);
      if (column4 == null) {
        break missingId;
      }

      id = R.id.column9;
      OrderDetailColumn2TextView column5 = rootView.findViewById(R.id.column9);
      if (column5 == null) {
        break missingId;
      }

      id = R.id.column10;
      OrderDetailColumn2TextView column6 = rootView.findViewById(R.id.column10);
      if (column6 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // layout2 must exist or bind fails, even though this binding keeps no field for it.
      id = R.id.layout2;
      LinearLayout linearLayout = rootView.findViewById(R.id.layout2);
      if (linearLayout == null) {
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

      // The view under id view2 becomes secondView. If it alone is absent, the message names
      // view2, because every earlier lookup passed.
      id = R.id.view2;
      View view1 = rootView.findViewById(R.id.view2);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout only after all twelve lookups succeed; a
      // different root type throws ClassCastException here.
      return new LayoutDockedCommonCardSettlementDetailBinding((ShapeConstraintLayout) rootView,
          column1, column2, column3, column4, column5, column6, layout, linearLayout, textView1,
          textView2, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
