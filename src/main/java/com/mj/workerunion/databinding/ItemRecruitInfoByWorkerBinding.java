/*
 * Holds typed references to the views of one inflated item layout whose root is a
 * ShapeConstraintLayout, so callers reach child views through fields instead of repeated lookups.
 * Callers either call inflate, which inflates the layout and passes its root to bind, or call bind
 * on a view they already have. bind looks up twenty-one child views in a fixed order and throws
 * NullPointerException naming the first one it cannot find. A binding instance therefore exists
 * only when every lookup succeeded, and all its fields are final references into the tree returned
 * by getRoot.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.jalnedor.widget.shape.ShapeView;
import com.mj.workerunion.view.OrderBottomButtonView;

public final class ItemRecruitInfoByWorkerBinding implements ViewBinding {
  /**
   * The item root itself; bind casts the passed view to this type, so this is the same object the
   * caller handed to bind.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * callers can show or hide that set together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final OrderBottomButtonView orderBottomButtonView;

  /**
   * No adapter is attached by the binding; the caller supplies one before the list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView shapeTextView1;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final ShapeTextView shapeTextView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view;

  private ItemRecruitInfoByWorkerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group group, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull OrderBottomButtonView orderBottomButtonView, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView shapeTextView1, @NonNull ShapeView shapeView,
      @NonNull ShapeTextView shapeTextView2, @NonNull ShapeTextView shapeTextView3,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull View view) {
    this.rootView = rootView;
    this.group = group;
    this.constraintLayout = constraintLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.orderBottomButtonView = orderBottomButtonView;
    this.recyclerView = recyclerView;
    this.shapeTextView1 = shapeTextView1;
    this.shapeView = shapeView;
    this.shapeTextView2 = shapeTextView2;
    this.shapeTextView3 = shapeTextView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type so callers can use ShapeConstraintLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemRecruitInfoByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitInfoByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(2131427528, parent, false);
    // With attachToParent true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a lookup fails the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the root of this item layout: each lookup searches only rootView and its
   * descendants, and the final cast needs a ShapeConstraintLayout.
   */
  @NonNull
  public static ItemRecruitInfoByWorkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return at its
    // end is the only normal exit and is reached only when all lookups found a view.
    missingId: {
      id = 2131230868;
      // findViewById is generic, so a view that has this id but a different class fails here with
      // ClassCastException, not with the missing-view exception.
      Barrier barrier = rootView.findViewById(2131230868);
      if (barrier == null) {
        break missingId;
      }

      id = 2131230869;
      Group group = rootView.findViewById(2131230869);
      if (group == null) {
        break missingId;
      }

      id = 2131230905;
      ConstraintLayout constraintLayout = rootView.findViewById(2131230905);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231118;
      ImageView imageView1 = rootView.findViewById(2131231118);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131231189;
      ImageView imageView2 = rootView.findViewById(2131231189);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131231201;
      ImageView imageView3 = rootView.findViewById(2131231201);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131231219;
      ImageView imageView4 = rootView.findViewById(2131231219);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131231225;
      ImageView imageView5 = rootView.findViewById(2131231225);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131231293;
      OrderBottomButtonView orderBottomButtonView = rootView.findViewById(2131231293);
      if (orderBottomButtonView == null) {
        break missingId;
      }

      id = 2131231535;
      RecyclerView recyclerView = rootView.findViewById(2131231535);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231701;
      ShapeTextView shapeTextView1 = rootView.findViewById(2131231701);
      if (shapeTextView1 == null) {
        break missingId;
      }

      id = 2131231715;
      ShapeView shapeView = rootView.findViewById(2131231715);
      if (shapeView == null) {
        break missingId;
      }

      id = 2131231876;
      ShapeTextView shapeTextView2 = rootView.findViewById(2131231876);
      if (shapeTextView2 == null) {
        break missingId;
      }

      id = 2131231921;
      ShapeTextView shapeTextView3 = rootView.findViewById(2131231921);
      if (shapeTextView3 == null) {
        break missingId;
      }

      id = 2131232016;
      TextView textView1 = rootView.findViewById(2131232016);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131232044;
      TextView textView2 = rootView.findViewById(2131232044);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232067;
      TextView textView3 = rootView.findViewById(2131232067);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131232118;
      TextView textView4 = rootView.findViewById(2131232118);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131232124;
      TextView textView5 = rootView.findViewById(2131232124);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131232125;
      TextView textView6 = rootView.findViewById(2131232125);
      if (textView6 == null) {
        break missingId;
      }

      // The same id is used in another item layout; because the search is scoped to rootView, each
      // binding finds the view in its own tree.
      id = 2131232171;
      View view = rootView.findViewById(2131232171);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type shows up as ClassCastException only
      // after all twenty-one lookups have passed.
      return new ItemRecruitInfoByWorkerBinding((ShapeConstraintLayout) rootView, barrier, group,
          constraintLayout, imageView1, imageView2, imageView3, imageView4, imageView5,
          orderBottomButtonView, recyclerView, shapeTextView1, shapeView, shapeTextView2,
          shapeTextView3, textView1, textView2, textView3, textView4, textView5, textView6, view);
    }
    // id still holds the value set just before the failing lookup; for example, if the group
    // lookup returns null, id is 2131230869, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
