/*
 * Binds the views of the act_order_docking_by_boss layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required view by id in a fixed order and hands the results to the private
 * constructor. Four included sections are wrapped in their own binding types. The first id that
 * cannot be found stops binding with a NullPointerException that names it.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.jalnedor.widget.shape.ShapeView;
import com.mj.workerunion.R;
import com.mj.workerunion.view.OrderBottomButtonView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind; every field is final and set once
 * at that moment.
 */
public final class ActOrderDockingByBossBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the passed
   * view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutOrderPendingBinding orderPendingFirst;

  @NonNull
  public final LayoutOrderPendingBinding orderPendingSecond;

  /**
   * Wraps the included view with id commonRemind.
   */
  @NonNull
  public final LayoutOrderDockingCommonRemindBinding commonRemind;

  /**
   * Wraps the included view with id userInfo, not one with id userInfoHeader.
   */
  @NonNull
  public final LayoutOrderDockingUserInfoHeaderBinding userInfoHeader;

  /**
   * The OrderBottomButtonView with id orderBottomButton; the LinearLayout with id bottomLayout is
   * a different view and has no field.
   */
  @NonNull
  public final OrderBottomButtonView bottomButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the view whose id is rejectButton.
   */
  @NonNull
  public final ShapeTextView primaryButton;

  @NonNull
  public final ShapeTextView secondaryButton;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Holds the view with id textView.
   */
  @NonNull
  public final TextView textThree;

  /**
   * Holds the view with id topTitle.
   */
  @NonNull
  public final TextView textFour;

  /**
   * Holds the view with id viewTemp3.
   */
  @NonNull
  public final View bottomView;

  /**
   * Parameters follow bind's lookup order. The barrier, linearLayout, frameLayout, imageView and
   * shapeView arguments are checked for presence by bind, but no field exposes them.
   */
  private ActOrderDockingByBossBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout frameLayout, @NonNull LayoutOrderPendingBinding orderPendingFirst,
      @NonNull LayoutOrderPendingBinding orderPendingSecond,
      @NonNull LayoutOrderDockingCommonRemindBinding commonRemind,
      @NonNull LayoutOrderDockingUserInfoHeaderBinding userInfoHeader, @NonNull ImageView imageView,
      @NonNull OrderBottomButtonView bottomButton, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeTextView primaryButton, @NonNull ShapeTextView secondaryButton,
      @NonNull ShapeView shapeView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull View bottomView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.orderPendingFirst = orderPendingFirst;
    this.orderPendingSecond = orderPendingSecond;
    this.commonRemind = commonRemind;
    this.userInfoHeader = userInfoHeader;
    this.bottomButton = bottomButton;
    this.refreshLayout = refreshLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated layout params and stays
   * detached.
   */
  @NonNull
  public static ActOrderDockingByBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActOrderDockingByBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the root by hand means bind always
    // receives the new layout root, not parent. Passing parent still lets the inflater build
    // layout params suited to it.
    View root = inflater.inflate(R.layout.act_order_docking_by_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the cast at the end throws
   * ClassCastException. findViewById searches the whole subtree, so the ids may sit at any depth.
   */
  @NonNull
  public static ActOrderDockingByBossBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves this block and skips the return, landing on the throw below. Only the
    // first missing id is reported, and the lookups after it never run. For example, if
    // bottomLayout is absent, id still holds R.id.bottomLayout at the break, so the message names
    // bottomLayout.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // An included section is found as a plain View and passed to its own binding's bind; the
      // returned binding, not the View, becomes the field.
      id = R.id.orderPendingFirst;
      View orderPendingFirst = rootView.findViewById(id);
      if (orderPendingFirst == null) {
        break missingId;
      }
      LayoutOrderPendingBinding binding_orderPendingFirst = LayoutOrderPendingBinding.bind(orderPendingFirst);

      id = R.id.orderPendingSecond;
      View orderPendingSecond = rootView.findViewById(id);
      if (orderPendingSecond == null) {
        break missingId;
      }
      LayoutOrderPendingBinding binding_orderPendingSecond = LayoutOrderPendingBinding.bind(orderPendingSecond);

      id = R.id.commonRemind;
      View pendingLayout = rootView.findViewById(id);
      if (pendingLayout == null) {
        break missingId;
      }
      LayoutOrderDockingCommonRemindBinding binding_pendingLayout = LayoutOrderDockingCommonRemindBinding.bind(pendingLayout);

      id = R.id.userInfo;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutOrderDockingUserInfoHeaderBinding binding_title = LayoutOrderDockingUserInfoHeaderBinding.bind(title);

      id = R.id.topBg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.orderBottomButton;
      OrderBottomButtonView bottomButton_ = rootView.findViewById(id);
      if (bottomButton_ == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Id rejectButton fills primaryButton.
      id = R.id.rejectButton;
      ShapeTextView rejectButton = rootView.findViewById(id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ShapeTextView secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.shapeView;
      ShapeView shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // Here and below, id textView fills textThree, topTitle fills textFour and viewTemp3 fills
      // bottomView.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.viewTemp3;
      View viewTemp3 = rootView.findViewById(id);
      if (viewTemp3 == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. Neighbours such as the two
      // ShapeTextViews or the four TextViews share a type, so a swap would still compile but bind
      // the wrong view.
      return new ActOrderDockingByBossBinding((ConstraintLayout) rootView, barrier, bottomButton,
          contentLayout, frameLayout, binding_orderPendingFirst, binding_orderPendingSecond,
          binding_pendingLayout, binding_title, topBg, bottomButton_, refreshLayout, rejectButton,
          secondaryButton, shapeView, textOne, textTwo, textView, topTitle, viewTemp3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
