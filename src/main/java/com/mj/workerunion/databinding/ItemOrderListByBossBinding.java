/*
 * Wraps item_order_list_by_boss, a list row with a ShapeConstraintLayout root and many children.
 * bind runs one findViewById per required id in a fixed order and builds the binding only after
 * all succeed, so every public field is non-null; the first missing id ends the block and is named
 * in the thrown error. Most field names do not follow their ids, and textView3 to textView13
 * follow the alphabetical order of their ids. inflate is the usual entry, while bind alone serves
 * a view inflated elsewhere.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.FlexboxLineViewGroup;
import com.mj.workerunion.R;
import com.mj.workerunion.view.OrderBottomButtonView;

public final class ItemOrderListByBossBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FlexboxLineViewGroup flexboxLineViewGroup;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  /**
   * Bound to id textViewName.
   */
  @NonNull
  public final TextView textView;

  /**
   * Bound to id textView1; the field name does not match the id.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Bound to linearLayoutAddEmployees; linearLayout2 and linearLayout3 hold linearLayoutOperation
   * and linearLayoutOperation2.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final OrderBottomButtonView orderBottomButtonView;

  /**
   * Bound to id recyclerViewImages.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to id shapeTextViewCancel.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * textView3 through textView13 hold, in order, textViewAction, textViewAddEmployees,
   * textViewAddEmployeesNow, textViewAddress, textViewCompleteness, textViewEnterpriseName,
   * textViewNoReceiving, textViewOrderStatus, textViewPublishDate, textViewQuote and
   * textViewRefuse.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Bound to id textViewStatusTag, which must be a ShapeTextView in the layout.
   */
  @NonNull
  public final ShapeTextView shapeTextView2;

  /**
   * view, view2 and view3 hold the ids of the same names, typed as plain View so any view class
   * fits.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Arguments arrive in bind's lookup order; many adjacent parameters share a type, so a shifted
   * argument would still compile and bind the wrong view without any error.
   */
  private ItemOrderListByBossBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FlexboxLineViewGroup flexboxLineViewGroup,
      @NonNull Group group, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull OrderBottomButtonView orderBottomButtonView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView shapeTextViewBecomeEffective,
      @NonNull ShapeTextView shapeTextView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textViewAddEmployeesWaite, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textViewRemind,
      @NonNull ShapeTextView shapeTextView2, @NonNull View view, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.flexboxLineViewGroup = flexboxLineViewGroup;
    this.group = group;
    this.textView = textView;
    this.textView2 = textView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.orderBottomButtonView = orderBottomButtonView;
    this.recyclerView = recyclerView;
    this.shapeTextView = shapeTextView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.shapeTextView2 = shapeTextView2;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * ViewBinding only promises a View here, so returning the ShapeConstraintLayout type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListByBossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListByBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; addView attaches afterwards so bind
    // receives the row's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_list_by_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListByBossBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Thirty-one lookups run top to bottom, and the earliest missing id is the one reported; with
    // every child absent the error names barrierCenter.
    missingId: {
      id = R.id.barrierCenter;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.flexboxLineViewGroup;
      FlexboxLineViewGroup flexboxLineViewGroup = rootView.findViewById(id);
      if (flexboxLineViewGroup == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageViewHead;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The result goes into textView2 although the id is textView1.
      id = R.id.textView1;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.imageViewVip;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddEmployees;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutOperation;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutOperation2;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.orderBottomButtonView;
      // The result of findViewById is cast to OrderBottomButtonView on assignment, so a view of
      // another class with this id throws ClassCastException rather than breaking out.
      OrderBottomButtonView orderBottomButtonView = rootView.findViewById(id);
      if (orderBottomButtonView == null) {
        break missingId;
      }

      id = R.id.recyclerViewImages;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shapeTextViewBecomeEffective;
      ShapeTextView shapeTextViewBecomeEffective = rootView.findViewById(id);
      if (shapeTextViewBecomeEffective == null) {
        break missingId;
      }

      id = R.id.shapeTextViewCancel;
      ShapeTextView shapeTextView = rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.textViewAction;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewAddEmployees;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewAddEmployeesNow;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewAddEmployeesWaite;
      TextView textViewAddEmployeesWaite = rootView.findViewById(id);
      if (textViewAddEmployeesWaite == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewCompleteness;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewEnterpriseName;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textViewNoReceiving;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewOrderStatus;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textViewPublishDate;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textViewQuote;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textViewRefuse;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textViewRemind;
      TextView textViewRemind = rootView.findViewById(id);
      if (textViewRemind == null) {
        break missingId;
      }

      id = R.id.textViewStatusTag;
      // The same assignment cast applies here: a plain TextView with id textViewStatusTag throws
      // ClassCastException instead of reaching the error below.
      ShapeTextView shapeTextView2 = rootView.findViewById(id);
      if (shapeTextView2 == null) {
        break missingId;
      }

      // The ids view, view2 and view3 end the sequence, so they are reported only when every
      // earlier id is present.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Only after all lookups succeed is the root cast to ShapeConstraintLayout; any other root
      // class throws ClassCastException here.
      return new ItemOrderListByBossBinding((ShapeConstraintLayout) rootView, barrier,
          flexboxLineViewGroup, group, imageView, textView, textView2, imageView2,
          linearLayout, linearLayout2, linearLayout3, orderBottomButtonView, recyclerView,
          shapeTextViewBecomeEffective, shapeTextView, textView3, textView4, textView5,
          textViewAddEmployeesWaite, textView6, textView7, textView8, textView9, textView10,
          textView11, textView12, textView13, textViewRemind, shapeTextView2, view, view2, view3);
    }
    // Example: if view2 alone is missing, the twenty-nine lookups before it pass, id still holds
    // view2 at the break, and the message ends in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
