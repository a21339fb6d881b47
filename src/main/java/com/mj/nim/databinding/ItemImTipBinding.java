/*
 * Binds the item_im_tip layout, whose root must be a ConstraintLayout. Both inflate overloads pass
 * the inflated root to bind. bind finds tvTime and then tvTips, and builds the binding only when
 * both exist; otherwise it throws with the missing view's resource name.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.nim.R;

public final class ItemImTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final ShapeTextView tvTips;

  private ItemImTipBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvTime,
      @NonNull ShapeTextView tvTips) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies LayoutParams. Attaching
    // happens below, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_im_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImTipBinding bind(@NonNull View rootView) {
    // Lookups run tvTime first, then tvTips. If both views are missing, the error names tvTime,
    // because the block exits at the first null.
    int id;
    missingId: {
      id = R.id.tvTime;
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      ShapeTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemImTipBinding((ConstraintLayout) rootView, tvTime, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
