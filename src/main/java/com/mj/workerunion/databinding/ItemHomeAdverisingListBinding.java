/*
 * Wraps the item_home_adverising_list layout, whose root is a RecyclerView, so getRoot and the
 * list field return the same object. Each inflate call ends in bind, which does no child lookup:
 * it rejects a null root, then casts it.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ItemHomeAdverisingListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private ItemHomeAdverisingListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdverisingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdverisingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays false, so a caller can pass false
    // and add the item to the parent itself later.
    View root = inflater.inflate(R.layout.item_home_adverising_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdverisingListBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view itself, so this cast and the one in the constructor call both
    // throw ClassCastException if the root is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new ItemHomeAdverisingListBinding((RecyclerView) rootView, list);
  }
}
