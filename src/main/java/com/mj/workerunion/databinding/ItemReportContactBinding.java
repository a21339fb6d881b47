/*
 * Wraps an item layout that is a single ShapeTextView with no children, so binding needs no
 * lookups. bind checks the view is non-null and casts it, and getRoot and shapeTextView then refer
 * to the same object.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;

public final class ItemReportContactBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView shapeTextView;

  private ItemReportContactBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView shapeTextView) {
    this.rootView = rootView;
    this.shapeTextView = shapeTextView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ShapeTextView itself; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(2131427531, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportContactBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would yield a binding whose
    // @NonNull fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShapeTextView; the whole item is this one
    // view.
    ShapeTextView shapeTextView = (ShapeTextView) rootView;

    return new ItemReportContactBinding((ShapeTextView) rootView, shapeTextView);
  }
}
