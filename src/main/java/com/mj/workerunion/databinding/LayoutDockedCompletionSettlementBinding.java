/*
 * Wraps the layout_docked_completion_settlement resource, exposing three text views and a plain
 * view. bind resolves five ids in order: layout, settlementText, textView1, textView2, view. The
 * first absent one is thrown as a NullPointerException with its resource name. The text view
 * fields are shifted against their ids: textView1 holds settlementText. inflate builds the tree
 * and optionally attaches it before delegating to bind.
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

public final class LayoutDockedCompletionSettlementBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  /**
   * The LinearLayout under the layout id is required by bind but not kept here.
   */
  private LayoutDockedCompletionSettlementBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDockedCompletionSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDockedCompletionSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_docked_completion_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDockedCompletionSettlementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // The textView1 field is filled from id settlementText, the textView2 field from id
      // textView1, and the textView3 field from id textView2.
      id = R.id.settlementText;
      TextView textView1 = rootView.findViewById(R.id.settlementText);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView2 = rootView.findViewById(R.id.textView1);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView3 = rootView.findViewById(R.id.textView2);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ShapeConstraintLayout root and throws ClassCastException otherwise.
      return new LayoutDockedCompletionSettlementBinding((ShapeConstraintLayout) rootView, layout,
          textView1, textView2, textView3, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
