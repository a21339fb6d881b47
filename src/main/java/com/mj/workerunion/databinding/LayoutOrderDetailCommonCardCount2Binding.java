/*
 * Binds layout_order_detail_common_card_count2, whose root is a ShapeConstraintLayout. It exposes
 * two OrderDetailColumn2TextView columns, the tip text view and the view3 divider. Both inflate
 * overloads end in bind, which looks up five ids in order. bind either returns a binding holding
 * those views or throws naming the first absent one.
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

public final class LayoutOrderDetailCommonCardCount2Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final OrderDetailColumn2TextView column1;

  @NonNull
  public final OrderDetailColumn2TextView column2;

  /**
   * Filled from tip_text_view, and divider below from view3; these field names differ from their
   * ids.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private LayoutOrderDetailCommonCardCount2Binding(@NonNull ShapeConstraintLayout root,
      @NonNull OrderDetailColumn2TextView column1, @NonNull OrderDetailColumn2TextView column2,
      @NonNull LinearLayout container, @NonNull TextView textView, @NonNull View divider) {
    this.root = root;
    this.column1 = column1;
    this.column2 = column2;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOrderDetailCommonCardCount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailCommonCardCount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. The root is attached
    // below only if attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_order_detail_common_card_count2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailCommonCardCount2Binding bind(@NonNull View rootView) {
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

      // column_container must be present for bind to succeed.
      id = R.id.column_container;
      LinearLayout container = rootView.findViewById(R.id.column_container);
      if (container == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so the tip_text_view and view3
      // ids resolve inside this card even where other layouts use the same ids.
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

      // The cast requires the layout root to be a ShapeConstraintLayout; a different root type
      // throws ClassCastException here.
      return new LayoutOrderDetailCommonCardCount2Binding((ShapeConstraintLayout) rootView, column1,
          column2, container, textView, divider);
    }
    // For example, if column1 is found and column2 is absent, id holds R.id.column2 at the break
    // and the message ends in id/column2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
