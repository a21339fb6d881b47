/*
 * Wraps the worker-category group item layout, whose root LinearLayout holds a RecyclerView and a
 * title TextView. The inflate methods build the view tree and pass its root to bind, which looks
 * up both children and stores them in final fields. Callers then use those fields and getRoot.
 */
package com.mj.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.business.login.R;

public final class LoginItemWorkerCategoryGroupBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView title;

  private LoginItemWorkerCategoryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemWorkerCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemWorkerCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind receives
    // the right view; attaching happens by hand below.
    View root = inflater.inflate(R.layout.login_item_worker_category_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemWorkerCategoryGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // If either lookup fails, control leaves this block with id still set to the missing view, so
    // the constructor is skipped.
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LoginItemWorkerCategoryGroupBinding((LinearLayout) rootView, recyclerView, title);
    }
    // getResourceName gives the full package:type/name form for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
