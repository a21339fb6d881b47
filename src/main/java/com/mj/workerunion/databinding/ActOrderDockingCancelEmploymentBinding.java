/*
 * Binds the act_order_docking_cancel_employment layout. inflate builds the tree, and bind finds by
 * id an included remind section, a RecyclerView, a ShapeTextView action button and a TextView. The
 * private constructor keeps all but the TextView as fields. A missing id stops binding with a
 * NullPointerException naming it.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ActOrderDockingCancelEmploymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included view with id commonRemind in its own binding.
   */
  @NonNull
  public final LayoutOrderDockingCommonRemindBinding commonRemind;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view with id sureTermination.
   */
  @NonNull
  public final ShapeTextView actionButton;

  /**
   * textView3 is required by bind but no field keeps it.
   */
  private ActOrderDockingCancelEmploymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrderDockingCommonRemindBinding commonRemind,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView actionButton,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.commonRemind = commonRemind;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDockingCancelEmploymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDockingCancelEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, which is then added by hand;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_order_docking_cancel_employment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDockingCancelEmploymentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return and lands on the throw with id still set. For example, a missing
    // recyclerView leaves id at R.id.recyclerView, and the sureTermination and textView3 lookups
    // never run.
    missingId: {
      id = R.id.commonRemind;
      View commonRemind = rootView.findViewById(id);
      if (commonRemind == null) {
        break missingId;
      }
      LayoutOrderDockingCommonRemindBinding binding_commonRemind = LayoutOrderDockingCommonRemindBinding.bind(commonRemind);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sureTermination;
      ShapeTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActOrderDockingCancelEmploymentBinding((ConstraintLayout) rootView,
          binding_commonRemind, recyclerView, actionButton, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
