/*
 * Binds a layout whose only view is a RecyclerView root. bind has no id lookups: it checks the
 * given root for null and casts it, so getRoot() and the recyclerView field point at the same
 * object.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActNodeAcceptanceByWorkerBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recyclerView;

  private ActNodeAcceptanceByWorkerBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ActNodeAcceptanceByWorkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActNodeAcceptanceByWorkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427378, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null cast would succeed silently, so this explicit check is the only thing that stops a null
   * root from producing empty fields.
   */
  public static ActNodeAcceptanceByWorkerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root rather than searching it, because the layout holds no other view.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActNodeAcceptanceByWorkerBinding((RecyclerView) rootView, recyclerView);
  }
}
