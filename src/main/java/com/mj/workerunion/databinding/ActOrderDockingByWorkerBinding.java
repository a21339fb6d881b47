/*
 * Gives typed access to the views of the act_order_docking_by_worker layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every required view by id in
 * a fixed order, wraps each of the sixteen included sections in its own binding type, and passes
 * everything to the private constructor. The first id that is not found ends binding with a
 * NullPointerException naming that id. Several fields differ in name from the ids they come from,
 * so trace a field to the layout through bind's lookups rather than by its name.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mj.workerunion.R;

/**
 * Built only by bind, because the constructor is private. All fields are final, so a binding
 * always refers to the view tree it was bound from.
 */
public final class ActOrderDockingByWorkerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id checkBox and typed as MaterialCheckBox, so the layout's view under that id must be
   * of that class.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same binding type as pendingSecond, but found by id pendingFirst, while pendingSecond comes
   * from id orderPendingSecond.
   */
  @NonNull
  public final LayoutOrderPendingBinding pendingFirst;

  /**
   * Shares its binding type with cardCountThreeSecond; only their ids tell the two apart.
   */
  @NonNull
  public final LayoutDockedCommonCardCount3Binding cardCountThreeFirst;

  @NonNull
  public final LayoutOrderDetailCommonCardCount5Binding cardCountFive;

  @NonNull
  public final LayoutDockedCommonCardCount3Binding cardCountThreeSecond;

  @NonNull
  public final LayoutDockedClockInBinding clockIn;

  @NonNull
  public final LayoutDockedCompletionSettlementBinding completionSettlement;

  @NonNull
  public final LayoutOrderDetailCommonCardCount2Binding cardCountTwo;

  /**
   * Uses LayoutDockedCommonCardCount7Binding, while cardCountSevenSecond uses
   * LayoutOrderDetailCommonCardCount7Binding; the two similar names have different binding types.
   */
  @NonNull
  public final LayoutDockedCommonCardCount7Binding cardCountSevenFirst;

  @NonNull
  public final LayoutDockingCommonCardTextCount3Binding cardTextCountThree;

  @NonNull
  public final LayoutOrderDetailCommonCardCount7Binding cardCountSevenSecond;

  @NonNull
  public final LayoutOrderPendingBinding pendingSecond;

  @NonNull
  public final LayoutOrderDetailCommonCardImgBinding cardImg;

  @NonNull
  public final LayoutOrderDockingCommonRemindBinding commonRemind;

  @NonNull
  public final LayoutOrderDetailCommonCardCount6Binding cardCountSix;

  @NonNull
  public final LayoutDockedCommonCardSettlementDetailBinding settlementDetail;

  /**
   * Wraps the view with id userInfo as a LayoutOrderUserInfoBinding, whereas the boss screen binds
   * the same id with LayoutOrderDockingUserInfoHeaderBinding.
   */
  @NonNull
  public final LayoutOrderUserInfoBinding userInfo;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final ShapeTextView shapeTextOne;

  /**
   * Holds the view with id rejectButton.
   */
  @NonNull
  public final ShapeTextView shapeTextTwo;

  @NonNull
  public final ShapeTextView shapeTextThree;

  /**
   * Holds the view with id textLabel.
   */
  @NonNull
  public final TextView textOne;

  /**
   * Holds the view with id textView.
   */
  @NonNull
  public final TextView textTwo;

  /**
   * Filled from a local named textView that holds the ShapeTextView with id shapeTextFour.
   */
  @NonNull
  public final ShapeTextView shapeTextFour;

  /**
   * Holds the view with id topTitle.
   */
  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Holds the view with id viewTemp3.
   */
  @NonNull
  public final View bottomView;

  /**
   * Parameters follow bind's lookup order. barrier, topBg, bottomButton (the LinearLayout with id
   * buttonLayout) and shapeView are checked for presence by bind, but no field exposes them.
   */
  private ActOrderDockingByWorkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialCheckBox checkBox,
      @NonNull ConstraintLayout contentLayout, @NonNull LayoutOrderPendingBinding pendingFirst,
      @NonNull LayoutDockedCommonCardCount3Binding cardCountThreeFirst,
      @NonNull LayoutOrderDetailCommonCardCount5Binding cardCountFive,
      @NonNull LayoutDockedCommonCardCount3Binding cardCountThreeSecond,
      @NonNull LayoutDockedClockInBinding clockIn,
      @NonNull LayoutDockedCompletionSettlementBinding completionSettlement,
      @NonNull LayoutOrderDetailCommonCardCount2Binding cardCountTwo,
      @NonNull LayoutDockedCommonCardCount7Binding cardCountSevenFirst,
      @NonNull LayoutDockingCommonCardTextCount3Binding cardTextCountThree,
      @NonNull LayoutOrderDetailCommonCardCount7Binding cardCountSevenSecond,
      @NonNull LayoutOrderPendingBinding pendingSecond,
      @NonNull LayoutOrderDetailCommonCardImgBinding cardImg,
      @NonNull LayoutOrderDockingCommonRemindBinding commonRemind,
      @NonNull LayoutOrderDetailCommonCardCount6Binding cardCountSix,
      @NonNull LayoutDockedCommonCardSettlementDetailBinding settlementDetail,
      @NonNull LayoutOrderUserInfoBinding userInfo, @NonNull ImageView topBg,
      @NonNull LinearLayout bottomButton, @NonNull LinearLayout linearLayoutOne,
      @NonNull ShapeTextView shapeTextOne, @NonNull ShapeTextView shapeTextTwo,
      @NonNull ShapeTextView shapeTextThree, @NonNull ShapeView shapeView,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull ShapeTextView shapeTextFour,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull View bottomView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.pendingFirst = pendingFirst;
    this.cardCountThreeFirst = cardCountThreeFirst;
    this.cardCountFive = cardCountFive;
    this.cardCountThreeSecond = cardCountThreeSecond;
    this.clockIn = clockIn;
    this.completionSettlement = completionSettlement;
    this.cardCountTwo = cardCountTwo;
    this.cardCountSevenFirst = cardCountSevenFirst;
    this.cardTextCountThree = cardTextCountThree;
    this.cardCountSevenSecond = cardCountSevenSecond;
    this.pendingSecond = pendingSecond;
    this.cardImg = cardImg;
    this.commonRemind = commonRemind;
    this.cardCountSix = cardCountSix;
    this.settlementDetail = settlementDetail;
    this.userInfo = userInfo;
    this.linearLayoutOne = linearLayoutOne;
    this.shapeTextOne = shapeTextOne;
    this.shapeTextTwo = shapeTextTwo;
    this.shapeTextThree = shapeTextThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.shapeTextFour = shapeTextFour;
    this.textThree = textThree;
    this.textFour = textFour;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDockingByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-generated layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActOrderDockingByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; that root is then
    // added by hand, and bind always gets the new root rather than parent.
    View root = inflater.inflate(R.layout.act_order_docking_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the final cast throws
   * ClassCastException. Each findViewById result is assigned to a typed local, so a view found
   * under an id but of another class throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public static ActOrderDockingByWorkerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break jumps past the return to the throw below, with id still holding the failed lookup.
    // For example, if clockIn is missing, every lookup before it has succeeded, id is
    // R.id.clockIn, the message names clockIn, and the lookups after it never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkBox;
      MaterialCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Each included section is found as a plain View and handed to its own binding's bind; that
      // returned binding becomes the field.
      id = R.id.pendingFirst;
      View pendingFirst = rootView.findViewById(id);
      if (pendingFirst == null) {
        break missingId;
      }
      LayoutOrderPendingBinding binding_pendingFirst = LayoutOrderPendingBinding.bind(pendingFirst);

      id = R.id.cardCountThreeFirst;
      View cardCountThreeFirst = rootView.findViewById(id);
      if (cardCountThreeFirst == null) {
        break missingId;
      }
      LayoutDockedCommonCardCount3Binding binding_cardCountThreeFirst = LayoutDockedCommonCardCount3Binding.bind(cardCountThreeFirst);

      id = R.id.cardCountFive;
      View cardCountFive = rootView.findViewById(id);
      if (cardCountFive == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardCount5Binding binding_cardCountFive = LayoutOrderDetailCommonCardCount5Binding.bind(cardCountFive);

      id = R.id.cardCountThreeSecond;
      View cardCountThreeSecond = rootView.findViewById(id);
      if (cardCountThreeSecond == null) {
        break missingId;
      }
      LayoutDockedCommonCardCount3Binding binding_cardCountThreeSecond = LayoutDockedCommonCardCount3Binding.bind(cardCountThreeSecond);

      id = R.id.clockIn;
      View clockIn = rootView.findViewById(id);
      if (clockIn == null) {
        break missingId;
      }
      LayoutDockedClockInBinding binding_clockIn = LayoutDockedClockInBinding.bind(clockIn);

      id = R.id.completionSettlement;
      View completionSettlement = rootView.findViewById(id);
      if (completionSettlement == null) {
        break missingId;
      }
      LayoutDockedCompletionSettlementBinding binding_completionSettlement = LayoutDockedCompletionSettlementBinding.bind(completionSettlement);

      id = R.id.cardCountTwo;
      View cardCountTwo = rootView.findViewById(id);
      if (cardCountTwo == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardCount2Binding binding_cardCountTwo = LayoutOrderDetailCommonCardCount2Binding.bind(cardCountTwo);

      id = R.id.cardCountSevenFirst;
      View cardCountSevenFirst = rootView.findViewById(id);
      if (cardCountSevenFirst == null) {
        break missingId;
      }
      LayoutDockedCommonCardCount7Binding binding_cardCountSevenFirst = LayoutDockedCommonCardCount7Binding.bind(cardCountSevenFirst);

      id = R.id.cardTextCountThree;
      View cardTextCountThree = rootView.findViewById(id);
      if (cardTextCountThree == null) {
        break missingId;
      }
      LayoutDockingCommonCardTextCount3Binding binding_cardTextCountThree = LayoutDockingCommonCardTextCount3Binding.bind(cardTextCountThree);

      id = R.id.cardCountSevenSecond;
      View cardCountSevenSecond = rootView.findViewById(id);
      if (cardCountSevenSecond == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardCount7Binding binding_cardCountSevenSecond = LayoutOrderDetailCommonCardCount7Binding.bind(cardCountSevenSecond);

      // The id here is orderPendingSecond, not pendingSecond.
      id = R.id.orderPendingSecond;
      View pendingSecond = rootView.findViewById(id);
      if (pendingSecond == null) {
        break missingId;
      }
      LayoutOrderPendingBinding binding_pendingSecond = LayoutOrderPendingBinding.bind(pendingSecond);

      id = R.id.cardImg;
      View cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardImgBinding binding_cardImg = LayoutOrderDetailCommonCardImgBinding.bind(cardImg);

      id = R.id.commonRemind;
      View commonRemind = rootView.findViewById(id);
      if (commonRemind == null) {
        break missingId;
      }
      LayoutOrderDockingCommonRemindBinding binding_commonRemind = LayoutOrderDockingCommonRemindBinding.bind(commonRemind);

      id = R.id.cardCountSix;
      View cardCountSix = rootView.findViewById(id);
      if (cardCountSix == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardCount6Binding binding_cardCountSix = LayoutOrderDetailCommonCardCount6Binding.bind(cardCountSix);

      id = R.id.settlementDetail;
      View settlementDetail = rootView.findViewById(id);
      if (settlementDetail == null) {
        break missingId;
      }
      LayoutDockedCommonCardSettlementDetailBinding binding_settlementDetail = LayoutDockedCommonCardSettlementDetailBinding.bind(settlementDetail);

      id = R.id.userInfo;
      View userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }
      LayoutOrderUserInfoBinding binding_userInfo = LayoutOrderUserInfoBinding.bind(userInfo);

      id = R.id.topBg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // Id buttonLayout, passed on as bottomButton but exposed by no field.
      id = R.id.buttonLayout;
      LinearLayout bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutOne;
      LinearLayout linearLayoutOne = rootView.findViewById(id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.shapeTextOne;
      ShapeTextView shapeTextOne = rootView.findViewById(id);
      if (shapeTextOne == null) {
        break missingId;
      }

      // Id rejectButton fills shapeTextTwo.
      id = R.id.rejectButton;
      ShapeTextView shapeTextTwo = rootView.findViewById(id);
      if (shapeTextTwo == null) {
        break missingId;
      }

      id = R.id.shapeTextThree;
      ShapeTextView shapeTextThree = rootView.findViewById(id);
      if (shapeTextThree == null) {
        break missingId;
      }

      id = R.id.shapeView;
      ShapeView shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      // Ids textLabel and textView fill textOne and textTwo.
      id = R.id.textLabel;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // This local named textView holds the ShapeTextView with id shapeTextFour and becomes the
      // field shapeTextFour. It has nothing to do with the id textView looked up above.
      id = R.id.shapeTextFour;
      ShapeTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Id topTitle fills textThree.
      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      // Id viewTemp3 fills bottomView.
      id = R.id.viewTemp3;
      View viewTemp3 = rootView.findViewById(id);
      if (viewTemp3 == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many adjacent parameters share a
      // type, such as shapeTextOne to shapeTextThree or the several included bindings of one
      // class. A swap would still compile and bind the wrong view.
      return new ActOrderDockingByWorkerBinding((ConstraintLayout) rootView, barrier, checkBox,
          contentLayout, binding_pendingFirst, binding_cardCountThreeFirst, binding_cardCountFive,
          binding_cardCountThreeSecond, binding_clockIn, binding_completionSettlement,
          binding_cardCountTwo, binding_cardCountSevenFirst, binding_cardTextCountThree,
          binding_cardCountSevenSecond, binding_pendingSecond, binding_cardImg, binding_commonRemind,
          binding_cardCountSix, binding_settlementDetail, binding_userInfo, topBg, bottomButton,
          linearLayoutOne, shapeTextOne, shapeTextTwo, shapeTextThree, shapeView, textOne, textTwo,
          textView, topTitle, textFour, viewTemp3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
