/*
 * Binds a large order detail screen with a ConstraintLayout root and twenty child views, six of
 * which are included sections. bind looks the children up by id in a fixed order, wrapping each
 * included section in its own binding class as soon as it is found. It stops at the first missing
 * view and throws with that id's resource name. Only when all lookups succeed does bind pass
 * everything, in constructor order, to the private constructor. Callers then reach views and
 * nested bindings through the public final fields.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeTextView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mj.common.ui.CommonActionBar;

public final class ActOrderDetailByWorkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCheckBox checkBox;

  public final ConstraintLayout contentLayout;

  /**
   * Two included sections share this binding type; the constructor tells them apart only by
   * argument position.
   */
  public final LayoutOrderDetailCommonCardCount2Binding cardCount2Second;

  public final LayoutOrderDetailCommonCardCount2Binding cardCount2Top;

  /**
   * Like the count-2 pair above, these two differ only by which argument they come from.
   */
  public final LayoutOrderDetailCommonCardCount6Binding cardCount6First;

  public final LayoutOrderDetailCommonCardCount6Binding cardCount6Second;

  public final LayoutDockingCommonCardTextCount3Binding cardTextCount3;

  public final LayoutOrderDetailCommonCardImgBinding cardImg;

  public final LayoutOrderDetailTopBinding detailTop;

  public final LayoutOrderUserInfoBinding userInfo;

  public final CommonActionBar actionBar;

  public final LinearLayout linearLayoutFirst;

  public final LinearLayout linearLayoutSecond;

  public final PageLoadingView pageLoading1;

  /**
   * Four fields share the ShapeTextView type, so their order in the constructor call decides which
   * view each one holds.
   */
  public final ShapeTextView shapeTextFirst;

  public final ShapeTextView shapeTextFourth;

  public final ShapeTextView shapeTextSecond;

  public final ShapeTextView shapeTextThird;

  public final TextView titleText;

  /**
   * Several parameters share a type: two count-2 cards, two count-6 cards, three LinearLayouts and
   * four ShapeTextViews. A swapped argument in bind would compile yet wire the wrong view, so the
   * call must follow this exact order.
   */
  private ActOrderDetailByWorkBinding(ConstraintLayout rootView,
      MaterialCheckBox checkBox, ConstraintLayout contentLayout,
      LayoutOrderDetailCommonCardCount2Binding cardCount2Top,
      LayoutOrderDetailCommonCardCount6Binding cardCount6First,
      LayoutOrderDetailCommonCardCount2Binding cardCount2Second,
      LayoutDockingCommonCardTextCount3Binding cardTextCount3,
      LayoutOrderDetailCommonCardImgBinding cardImg,
      LayoutOrderDetailCommonCardCount6Binding cardCount6Second,
      LayoutOrderDetailTopBinding detailTop, LayoutOrderUserInfoBinding userInfo,
      ImageView imageView,
      LinearLayout linearLayoutFirst, LinearLayout linearLayoutThird,
      LinearLayout linearLayoutSecond, PageLoadingView pageLoading1,
      ShapeTextView shapeTextFirst, ShapeTextView shapeTextSecond,
      ShapeTextView shapeTextThird, ShapeTextView shapeTextFourth,
      CommonActionBar actionBar, TextView titleText) {
    // Fields are assigned by name, so their declaration order need not match the parameter order.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.cardCount2Second = cardCount2Second;
    this.cardCount2Top = cardCount2Top;
    this.cardCount6First = cardCount6First;
    this.cardCount6Second = cardCount6Second;
    this.cardTextCount3 = cardTextCount3;
    this.cardImg = cardImg;
    this.detailTop = detailTop;
    this.userInfo = userInfo;
    this.actionBar = actionBar;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.pageLoading1 = pageLoading1;
    this.shapeTextFirst = shapeTextFirst;
    this.shapeTextFourth = shapeTextFourth;
    this.shapeTextSecond = shapeTextSecond;
    this.shapeTextThird = shapeTextThird;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActOrderDetailByWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActOrderDetailByWorkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step so bind gets this
    // layout's root, and that step needs a non-null parent.
    View root = inflater.inflate(2131427381, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty lookups run in order. For instance, if every view through the page loading view is
   * found but the first shape text is not, id holds that text's id when the block is left, and no
   * later lookup runs.
   */
  public static ActOrderDetailByWorkBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break jumps past the return to the throw after this block.
    missingId: {
      id = 2131230876;
      MaterialCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131230903;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Included sections are found as plain Views, checked for null, and wrapped before the next
      // lookup.
      id = 2131231151;
      View cardCount2Top = rootView.findViewById(id);
      if (cardCount2Top == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardCount2Binding bindcardCount2Top = LayoutOrderDetailCommonCardCount2Binding.bind(cardCount2Top);

      id = 2131231152;
      View cardCount6First = rootView.findViewById(id);
      if (cardCount6First == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardCount6Binding bindcardCount6First = LayoutOrderDetailCommonCardCount6Binding.bind(cardCount6First);

      // The second count-2 card is looked up after the first count-6 card, matching the
      // constructor's argument order.
      id = 2131231158;
      View cardCount2Second = rootView.findViewById(id);
      if (cardCount2Second == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardCount2Binding bindcardCount2Second = LayoutOrderDetailCommonCardCount2Binding.bind(cardCount2Second);

      id = 2131231164;
      View cardTextCount3 = rootView.findViewById(id);
      if (cardTextCount3 == null) {
        break missingId;
      }
      LayoutDockingCommonCardTextCount3Binding bindcardTextCount3 = LayoutDockingCommonCardTextCount3Binding.bind(cardTextCount3);

      id = 2131231169;
      View cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardImgBinding bindcardImg = LayoutOrderDetailCommonCardImgBinding.bind(cardImg);

      id = 2131231174;
      View cardCount6Second = rootView.findViewById(id);
      if (cardCount6Second == null) {
        break missingId;
      }
      LayoutOrderDetailCommonCardCount6Binding bindcardCount6Second = LayoutOrderDetailCommonCardCount6Binding.bind(cardCount6Second);

      // Same id and nested type as the boss-side detail binding's top section.
      id = 2131231175;
      View detailTop = rootView.findViewById(id);
      if (detailTop == null) {
        break missingId;
      }
      LayoutOrderDetailTopBinding binddetailTop = LayoutOrderDetailTopBinding.bind(detailTop);

      id = 2131231176;
      View userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }
      LayoutOrderUserInfoBinding binduserInfo = LayoutOrderUserInfoBinding.bind(userInfo);

      // Lookup fails the whole bind if this view is absent, like every other lookup here.
      id = 2131231200;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The three LinearLayout lookups come in the order first, third, second, and the constructor
      // expects them in that same order.
      id = 2131231294;
      LinearLayout linearLayoutFirst = rootView.findViewById(id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = 2131231302;
      LinearLayout linearLayoutThird = rootView.findViewById(id);
      if (linearLayoutThird == null) {
        break missingId;
      }

      id = 2131231317;
      LinearLayout linearLayoutSecond = rootView.findViewById(id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = 2131231333;
      PageLoadingView pageLoading1 = rootView.findViewById(id);
      if (pageLoading1 == null) {
        break missingId;
      }

      // The four shape text views are found in the order the constructor expects: first, second,
      // third, fourth.
      id = 2131231683;
      ShapeTextView shapeTextFirst = rootView.findViewById(id);
      if (shapeTextFirst == null) {
        break missingId;
      }

      id = 2131231687;
      ShapeTextView shapeTextSecond = rootView.findViewById(id);
      if (shapeTextSecond == null) {
        break missingId;
      }

      id = 2131231696;
      ShapeTextView shapeTextThird = rootView.findViewById(id);
      if (shapeTextThird == null) {
        break missingId;
      }

      id = 2131231741;
      ShapeTextView shapeTextFourth = rootView.findViewById(id);
      if (shapeTextFourth == null) {
        break missingId;
      }

      // Same id as the action bar in the boss-side order detail binding.
      id = 2131231773;
      CommonActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = 2131232106;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order must line up with the constructor's parameters one for one; a
      // ConstraintLayout cast failure on the root throws ClassCastException.
      return new ActOrderDetailByWorkBinding((ConstraintLayout) rootView, checkBox, contentLayout,
          bindcardCount2Top, bindcardCount6First, bindcardCount2Second, bindcardTextCount3,
          bindcardImg, bindcardCount6Second, binddetailTop, binduserInfo, imageView,
          linearLayoutFirst, linearLayoutThird, linearLayoutSecond, pageLoading1, shapeTextFirst,
          shapeTextSecond, shapeTextThird, shapeTextFourth, actionBar, titleText);
    }
    // Names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
