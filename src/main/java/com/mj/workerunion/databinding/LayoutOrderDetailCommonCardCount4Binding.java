/*
 * Binds layout_order_detail_common_card_count4, whose root is a ShapeConstraintLayout, to four
 * OrderDetailColumn2TextView columns, a tip text view and a divider. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each child by id and returns the
 * binding only when all six are present; otherwise it throws a NullPointerException naming the
 * first missing id.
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
import com.mj.workerunion.view.OrderDetailColumn2TextView;

public final class LayoutOrderDetailCommonCardCount4Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final OrderDetailColumn2TextView column1;

  @NonNull
  public final OrderDetailColumn2TextView column2;

  @NonNull
  public final OrderDetailColumn2TextView column3;

  @NonNull
  public final OrderDetailColumn2TextView column4;

  /**
   * Filled from tip_text_view; divider below is filled from view3.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  /**
   * Private; instances come only from bind, after every argument has been found non-null.
   */
  private LayoutOrderDetailCommonCardCount4Binding(@NonNull ShapeConstraintLayout root,
      @NonNull OrderDetailColumn2TextView column1, @NonNull OrderDetailColumn2TextView column2,
      @NonNull OrderDetailColumn2TextView column3, @NonNull OrderDetailColumn2TextView column4,
      @NonNull TextView textView, @NonNull View divider) {
    this.root = root;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOrderDetailCommonCardCount4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailCommonCardCount4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects.
    // The parent is used only for layout params and, when attachToParent is true, is then added to
    // by hand, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_order_detail_common_card_count4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailCommonCardCount4Binding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in fixed order: column1 to column4, then tip_text_view, then view3. Because
    // id is reassigned just before each findViewById, the value at any break is the id whose
    // lookup came back null.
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

      id = R.id.tip_text_view;
      TextView textView = rootView.findViewById(R.id.tip_text_view);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider = rootView.findViewById(R.id.view3);
      if (divider == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ShapeConstraintLayout; another root type
      // throws ClassCastException, not the missing-id error.
      return new LayoutOrderDetailCommonCardCount4Binding((ShapeConstraintLayout) rootView, column1,
          column2, column3, column4, textView, divider);
    }
    // For example, with column1 to column3 present and column4 absent, the fourth step breaks with
    // id set to R.id.column4, and the message ends in id/column4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
