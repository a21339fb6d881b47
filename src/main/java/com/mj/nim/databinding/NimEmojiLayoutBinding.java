/*
 * Binds the nim_emoji_layout layout: a ConstraintLayout root holding a LinearLayout, llDel, and a
 * RecyclerView, rvList. inflate builds the view tree and passes the root to bind. bind finds llDel
 * and then rvList, and either returns a binding with both set or throws a NullPointerException
 * naming the first ID not found.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.nim.R;

public final class NimEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  /**
   * Only the reference is held here; the adapter and layout manager for this list are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvList;

  private NimEmojiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llDel,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams only; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEmojiLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the missing view; if both
    // views are absent, llDel is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.llDel;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new NimEmojiLayoutBinding((ConstraintLayout) rootView, llDel, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
