/*
 * Wraps the layout_docked_common_card_count_7 resource as typed references: seven column views,
 * two text views and a plain view. inflate builds the tree and optionally attaches it before
 * passing it to bind. bind searches eleven ids in order: column1 to column7, layout, textView1,
 * textView2 and view. The first missing id aborts with a NullPointerException holding its resource
 * name, so a binding exists only when every lookup succeeded. getRoot returns the root, which bind
 * requires to be a ShapeConstraintLayout.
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

public final class LayoutDockedCommonCardCount7Binding implements ViewBinding {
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
  public final OrderDetailColumn2TextView column7;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  /**
   * The LinearLayout under the layout id is checked for but dropped here, so it has no public
   * field.
   */
  private LayoutDockedCommonCardCount7Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull OrderDetailColumn2TextView column1, @NonNull OrderDetailColumn2TextView column2,
      @NonNull OrderDetailColumn2TextView column3, @NonNull OrderDetailColumn2TextView column4,
      @NonNull OrderDetailColumn2TextView column5, @NonNull OrderDetailColumn2TextView column6,
      @NonNull OrderDetailColumn2TextView column7, @NonNull LinearLayout layout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View view) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.column5 = column5;
    this.column6 = column6;
    this.column7 = column7;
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
  public static LayoutDockedCommonCardCount7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes do not become LayoutParams and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDockedCommonCardCount7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape LayoutParams; the inflater does not attach. Attaching is left
    // to the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_docked_common_card_count_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDockedCommonCardCount7Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labelled block on any null skips the return and lands on the throw. If
    // column7 and view were both absent, the message would name column7, the earlier of the two in
    // this order.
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

      id = R.id.column7;
      OrderDetailColumn2TextView column7 = rootView.findViewById(R.id.column7);
      if (column7 == null) {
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

      // Casting the root succeeds only for a ShapeConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutDockedCommonCardCount7Binding((ShapeConstraintLayout) rootView, column1,
          column2, column3, column4, column5, column6, column7, layout, textView1, textView2, view);
    }
    // getResourceName yields the full package:type/entry form of id, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
