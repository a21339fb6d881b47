/*
 * Binds the act_order_docking_completion_acceptance layout. inflate creates the tree, and bind
 * finds two included sections and an action button by id, wrapping each section in its own binding
 * before calling the private constructor. The first missing id stops binding with a
 * NullPointerException naming that id.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ActOrderDockingCompletionAcceptanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included view with id settlementDetailLayout, not one with id settlementDetail.
   */
  @NonNull
  public final LayoutDockedCommonCardSettlementDetailBinding settlementDetail;

  /**
   * Wraps the included view with id userInfo.
   */
  @NonNull
  public final LayoutOrderDockingUserInfoHeaderBinding userInfoHeader;

  @NonNull
  public final ShapeTextView actionButton;

  private ActOrderDockingCompletionAcceptanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDockedCommonCardSettlementDetailBinding settlementDetail,
      @NonNull LayoutOrderDockingUserInfoHeaderBinding userInfoHeader,
      @NonNull ShapeTextView actionButton) {
    this.rootView = rootView;
    this.settlementDetail = settlementDetail;
    this.userInfoHeader = userInfoHeader;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDockingCompletionAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDockingCompletionAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which is added by
    // hand; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_order_docking_completion_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDockingCompletionAcceptanceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break jumps straight to the throw with id still set. If userInfo is missing, the message
    // names userInfo and the actionButton lookup is skipped.
    missingId: {
      id = R.id.settlementDetailLayout;
      View settlementDetail = rootView.findViewById(id);
      if (settlementDetail == null) {
        break missingId;
      }
      LayoutDockedCommonCardSettlementDetailBinding binding_settlementDetail = LayoutDockedCommonCardSettlementDetailBinding.bind(settlementDetail);

      id = R.id.userInfo;
      View userInfoHeader = rootView.findViewById(id);
      if (userInfoHeader == null) {
        break missingId;
      }
      LayoutOrderDockingUserInfoHeaderBinding binding_userInfoHeader = LayoutOrderDockingUserInfoHeaderBinding.bind(userInfoHeader);

      id = R.id.actionButton;
      ShapeTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActOrderDockingCompletionAcceptanceBinding((ConstraintLayout) rootView,
          binding_settlementDetail, binding_userInfoHeader, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
