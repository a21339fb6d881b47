/*
 * Wraps item_order_detail_design_pic, a FrameLayout root with two ImageViews found by the ids
 * imageView and imageView2. inflate creates the tree and passes it to bind, which returns the
 * binding only when both are present and otherwise throws naming the missing id.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ItemOrderDetailDesignPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  private ItemOrderDetailDesignPicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailDesignPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from its layout_ attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailDesignPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.item_order_detail_design_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailDesignPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // imageView is looked up before imageView2, so if both are absent only imageView is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The FrameLayout cast comes last; a root of another class throws ClassCastException here.
      return new ItemOrderDetailDesignPicBinding((FrameLayout) rootView, imageView, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
