/*
 * Binds a layout that consists of a single RecyclerView as its root. No children are looked up by
 * id, so bind only checks for null and casts, and the recyclerView field and getRoot() return the
 * same view.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActNodeAcceptanceByBossBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recyclerView;

  private ActNodeAcceptanceByBossBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ActNodeAcceptanceByBossBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActNodeAcceptanceByBossBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427377, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Without this check a null root would pass the cast and yield a binding full of nulls; failing
   * here reports the mistake at once.
   */
  public static ActNodeAcceptanceByBossBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list; a root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActNodeAcceptanceByBossBinding((RecyclerView) rootView, recyclerView);
  }
}
