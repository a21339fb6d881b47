/*
 * Binds a layout rooted in a LinearLayout that holds a RecyclerView and a ShapeTextView. inflate
 * creates it from its layout resource, and bind looks up both children by ID, throwing a
 * NullPointerException that names the first one missing; otherwise both public fields are
 * non-null.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;

public final class FragNodeAcceptanceUploadByWorkerBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  /**
   * Its ID value matches the recyclerView of FragOrderListStatusByBossBinding.
   */
  public final RecyclerView recyclerView;
  public final ShapeTextView shapeTextView;

  private FragNodeAcceptanceUploadByWorkerBinding(LinearLayout rootLayout, RecyclerView recyclerView, ShapeTextView shapeTextView) {
    this.rootLayout = rootLayout;

    this.recyclerView = recyclerView;
    this.shapeTextView = shapeTextView;
  }

  /**
   * A two-step chain: the RecyclerView is checked before the ShapeTextView, so if both are missing
   * the message names the RecyclerView ID.
   */
  public static FragNodeAcceptanceUploadByWorkerBinding bind(View rootView) {

    int id;
    missingId: {
      id = 2131231520;
      RecyclerView recyclerView = rootView.findViewById(2131231520);
      if (recyclerView != null) {
        id = 2131232098;
        ShapeTextView shapeTextView = rootView.findViewById(2131232098);
        if (shapeTextView != null) {


          // rootView is cast to LinearLayout only after both lookups succeed, so a different root
          // type fails here with a ClassCastException.
          return new FragNodeAcceptanceUploadByWorkerBinding((LinearLayout) rootView, recyclerView,  shapeTextView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragNodeAcceptanceUploadByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragNodeAcceptanceUploadByWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(2131427468, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
