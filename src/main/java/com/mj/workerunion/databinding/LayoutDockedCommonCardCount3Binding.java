/*
 * Wraps the layout_docked_common_card_count_3 resource so callers get typed references to its
 * three column views, two text views and a plain view instead of calling findViewById themselves.
 * inflate builds the view tree and passes it to bind. bind looks up each required child in a fixed
 * order and hands the results to the private constructor, so a returned binding has every field
 * set. The first absent id is reported by its resource name in a NullPointerException. bind also
 * requires the root to be a ShapeConstraintLayout.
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

public final class LayoutDockedCommonCardCount3Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final OrderDetailColumn2TextView column1;

  @NonNull
  public final OrderDetailColumn2TextView column2;

  @NonNull
  public final OrderDetailColumn2TextView column3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  /**
   * The LinearLayout found under the layout id is accepted here but not stored, so its only effect
   * is that bind fails when it is absent.
   */
  private LayoutDockedCommonCardCount3Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull OrderDetailColumn2TextView column1, @NonNull OrderDetailColumn2TextView column2,
      @NonNull OrderDetailColumn2TextView column3, @NonNull LinearLayout layout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View view) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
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
  public static LayoutDockedCommonCardCount3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDockedCommonCardCount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build LayoutParams that fit parent
    // without adding the view. Attaching happens below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_docked_common_card_count_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDockedCommonCardCount3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and reaching the throw
    // with id still naming the absent view. For example, if column2 and view are both absent, the
    // scan stops at column2 and only that name is reported.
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

      // The cast throws ClassCastException when rootView is not a ShapeConstraintLayout, and only
      // after all seven lookups have succeeded.
      return new LayoutDockedCommonCardCount3Binding((ShapeConstraintLayout) rootView, column1,
          column2, column3, layout, textView1, textView2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
