/*
 * Binds an item layout whose root is a ShapeLinearLayout holding two text views for callers to
 * fill. inflate inflates the layout and passes the root to bind, which checks that both text views
 * exist and throws NullPointerException naming the first one it cannot find.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;

public final class ItemRecruitInfoSkillBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * shapeLinearLayout1 and rootView are the same object, both taken from the view passed to bind.
   */
  private ItemRecruitInfoSkillBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout shapeLinearLayout1, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitInfoSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitInfoSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(2131427529, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitInfoSkillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // before either text view is searched for.
      ShapeLinearLayout shapeLinearLayout1 = (ShapeLinearLayout) rootView;
      id = 2131231877;
      TextView textView1 = rootView.findViewById(2131231877);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131232121;
      TextView textView2 = rootView.findViewById(2131232121);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemRecruitInfoSkillBinding((ShapeLinearLayout) rootView, shapeLinearLayout1,
          textView1, textView2);
    }
    // id names whichever lookup failed: 2131231877 if the first one returned null, otherwise
    // 2131232121.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
