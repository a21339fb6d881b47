/*
 * Wraps ui_view_item_select_pic, whose root is itself the RecyclerView, so bind needs no child
 * lookup: inflate builds the tree and bind casts it.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.R;

/**
 * @Description ui_view_item_select_pic
 */
public final class UiViewItemSelectPicBinding implements ViewBinding {

  @NonNull
  private final RecyclerView root;

  /**
   * Same object as root, because bind passes the one cast view for both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private UiViewItemSelectPicBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static UiViewItemSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewItemSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_view_item_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewItemSelectPicBinding bind(@NonNull View rootView) {
    // Rejects a null view with an exception whose message is only the parameter name, before the
    // cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new UiViewItemSelectPicBinding((RecyclerView) rootView, recyclerView);
  }
}
