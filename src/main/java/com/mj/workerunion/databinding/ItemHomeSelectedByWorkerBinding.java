/*
 * Wraps the item_home_selected_by_worker layout: a LinearLayout root with a RecyclerView list and
 * a title TextView. Either inflate overload inflates the layout and calls bind, which finds both
 * children by id, then casts the root and builds the binding. A missing child stops binding with a
 * NullPointerException naming its id, and the binding's fields never hold null.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ItemHomeSelectedByWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private ItemHomeSelectedByWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSelectedByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSelectedByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params during inflation; adding it to the parent is
    // left to the attachToParent branch.
    View root = inflater.inflate(R.layout.item_home_selected_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSelectedByWorkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the title, so a layout lacking both reports the list id.
      id = R.id.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // when both children were found.
      return new ItemHomeSelectedByWorkerBinding((LinearLayout) rootView, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
