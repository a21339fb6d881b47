/*
 * Binds the views of one layout made of a ConstraintLayout root with a check box, a list, a
 * pull-to-refresh container, a shaped container and a shaped text view. The inflate overloads
 * create the view tree, and bind finds the five children by id, checking each in turn. bind hands
 * them to the private constructor, or throws naming the first id it could not find. Callers then
 * reach each child through a public final field instead of searching the tree again.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActMyDownFileListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeTextView actionText;

  public final CheckBox checkBox;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final ShapeConstraintLayout shapeLayout;

  /**
   * Parameters come in lookup order, not field order; bind must pass them in exactly this
   * sequence.
   */
  private ActMyDownFileListBinding(ConstraintLayout rootView,
      CheckBox checkBox, RecyclerView recyclerView,
      ShapeConstraintLayout shapeLayout, SmartRefreshLayout refreshLayout,
      ShapeTextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shapeLayout = shapeLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  public static ActMyDownFileListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActMyDownFileListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attachment happens just below when
    // requested, so root is always the layout's own top view.
    View root = inflater.inflate(2131427375, parent, false);
    // A null parent together with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five children one by one; the first null stops the search and leaves id set to that
   * child's id for the error message.
   */
  public static ActMyDownFileListBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw.
    missingId: {
      id = 2131230875;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131231509;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231542;
      ShapeConstraintLayout shapeLayout = rootView.findViewById(id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = 2131231601;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231675;
      ShapeTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActMyDownFileListBinding((ConstraintLayout) rootView, checkBox, recyclerView,
          shapeLayout, refreshLayout, actionText);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
