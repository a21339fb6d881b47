/*
 * Turns an inflated order-list item layout into an object holding typed references to its child
 * views, so callers read fields instead of repeating lookups. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing root to bind. Both paths end in
 * bind, which searches for each child by id in a fixed order and stops at the first one absent.
 * The private constructor runs only when every search succeeds, so a returned binding never holds
 * a null field. The root must be a ShapeConstraintLayout, because bind casts it to that type.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.FlexboxLineViewGroup;
import com.mj.workerunion.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so a
 * binding cannot be rebound to a different root; inflate a new one per item view.
 */
public final class ItemOrderListByWorkerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which hands it out with its concrete type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Each public field holds the view that the lookup of the same name in bind found, and callers
   * read these fields directly.
   */
  @NonNull
  public final FlexboxLineViewGroup lineViewGroup;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final ShapeTextView shapeTextView1;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final ShapeTextView shapeTextView3;

  @NonNull
  public final ShapeTextView shapeTextView4;

  @NonNull
  public final ShapeTextView shapeTextView5;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ShapeTextView shapeTextView6;

  @NonNull
  public final ShapeTextView shapeTextView7;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ShapeTextView shapeTextView8;

  @NonNull
  public final ShapeTextView shapeTextView9;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final View view;

  /**
   * Called only from bind after all lookups succeeded, so every argument here is non-null.
   */
  private ItemOrderListByWorkerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FlexboxLineViewGroup lineViewGroup,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull ShapeTextView shapeTextView1, @NonNull ShapeTextView shapeTextView2,
      @NonNull ShapeTextView shapeTextView3, @NonNull ShapeTextView shapeTextView4,
      @NonNull ShapeTextView shapeTextView5, @NonNull TextView textView1,
      @NonNull TextView textView33, @NonNull ShapeTextView shapeTextView6,
      @NonNull ShapeTextView shapeTextView7, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ShapeTextView shapeTextView8,
      @NonNull ShapeTextView shapeTextView9, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView, @NonNull ShapeTextView tvStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.lineViewGroup = lineViewGroup;
    this.scrollView = scrollView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.shapeTextView1 = shapeTextView1;
    this.shapeTextView2 = shapeTextView2;
    this.shapeTextView3 = shapeTextView3;
    this.shapeTextView4 = shapeTextView4;
    this.shapeTextView5 = shapeTextView5;
    this.textView1 = textView1;
    this.shapeTextView6 = shapeTextView6;
    this.shapeTextView7 = shapeTextView7;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.shapeTextView8 = shapeTextView8;
    this.shapeTextView9 = shapeTextView9;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to ShapeConstraintLayout, so callers get the root with no
   * cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemOrderListByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemOrderListByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root itself rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_order_list_by_worker, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the item view, which is what bind needs.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderListByWorkerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id being searched;
    // success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The barrier is searched first, so a layout lacking it fails here before any other child is
      // looked up.
      id = 2131230822;
      // findViewById searches the root and all its descendants; the cast throws ClassCastException
      // if the view found with this id has another type, and that exception is not caught here.
      Barrier _barrier = (Barrier) rootView.findViewById(id);
      if (_barrier == null) {
        break missingId;
      }

      id = 2131231067;
      FlexboxLineViewGroup lineViewGroup = (FlexboxLineViewGroup) rootView.findViewById(id);
      if (lineViewGroup == null) {
        break missingId;
      }

      id = 2131231098;
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131231293;
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131231316;
      LinearLayout layout2 = (LinearLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131231321;
      LinearLayout layout3 = (LinearLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = 2131231324;
      LinearLayout layout4 = (LinearLayout) rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = 2131231678;
      ShapeTextView shapeTextView1 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView1 == null) {
        break missingId;
      }

      id = 2131231778;
      ShapeTextView shapeTextView2 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView2 == null) {
        break missingId;
      }

      id = 2131231838;
      ShapeTextView shapeTextView3 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView3 == null) {
        break missingId;
      }

      id = 2131231839;
      ShapeTextView shapeTextView4 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView4 == null) {
        break missingId;
      }

      id = 2131231887;
      ShapeTextView shapeTextView5 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView5 == null) {
        break missingId;
      }

      id = 2131231929;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231930;
      TextView textView33 = (TextView) rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = 2131231955;
      ShapeTextView shapeTextView6 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView6 == null) {
        break missingId;
      }

      id = 2131231971;
      ShapeTextView shapeTextView7 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView7 == null) {
        break missingId;
      }

      id = 2131231973;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231977;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231980;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131231981;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131232034;
      ShapeTextView shapeTextView8 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView8 == null) {
        break missingId;
      }

      id = 2131232051;
      ShapeTextView shapeTextView9 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView9 == null) {
        break missingId;
      }

      id = 2131232064;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131232084;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131232086;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131232087;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131232121;
      ShapeTextView tvStatus = (ShapeTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = 2131232198;
      // No cast is applied here, so a view of any type with this id passes the check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so with both a missing child and a
      // wrong root type the missing-view exception wins; a wrong root alone throws
      // ClassCastException.
      return new ItemOrderListByWorkerBinding((ShapeConstraintLayout) rootView, _barrier,
          lineViewGroup, scrollView, layout1, layout2, layout3, layout4, shapeTextView1,
          shapeTextView2, shapeTextView3, shapeTextView4, shapeTextView5, textView1, textView33,
          shapeTextView6, shapeTextView7, textView2, textView3, textView4, textView5,
          shapeTextView8, shapeTextView9, textView6, textView7, textView8, textView, tvStatus, view);
    }
    // getResourceName turns the numeric id left by the break into a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result promise; for example, with both
    // layout1 and tvStatus absent, only layout1's resource name appears, since its lookup comes
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
