/*
 * Binds the layout_docked_common_card_count_4 resource, but exposes only the root and the view
 * found under the view id. bind still checks that all four column views, the layout container and
 * both text views exist, in that order, before it checks view. The first absent id is thrown as a
 * NullPointerException carrying its resource name. inflate builds the tree, optionally attaches
 * it, and then delegates to bind.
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

public final class LayoutDockedCommonCardCount4Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View view;

  /**
   * The four columns, the layout and both text views arrive here but only rootView and view are
   * kept, so callers cannot reach the others through this binding.
   */
  private LayoutDockedCommonCardCount4Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull OrderDetailColumn2TextView column1, @NonNull OrderDetailColumn2TextView column2,
      @NonNull OrderDetailColumn2TextView column3, @NonNull OrderDetailColumn2TextView column4,
      @NonNull LinearLayout layout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDockedCommonCardCount4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDockedCommonCardCount4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_docked_common_card_count_4, parent, false);
    // Attaching is done here rather than by the inflater. A null parent with attachToParent true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDockedCommonCardCount4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if column4 is absent, the layout, text views
    // and view are never searched, and column4 is the name in the message.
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

      // The cast requires the inflated root to be a ShapeConstraintLayout, or a ClassCastException
      // is thrown here.
      return new LayoutDockedCommonCardCount4Binding((ShapeConstraintLayout) rootView, column1,
          column2, column3, column4, layout, textView1, textView2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
