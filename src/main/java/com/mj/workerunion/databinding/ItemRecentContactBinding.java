/*
 * Turns an item layout with a ConstraintLayout root into an object holding typed references to
 * nine of its views: one ShapeTextView, six text views and two more ShapeTextViews. bind first
 * requires two barriers and two guidelines to exist, then searches for the displayed views. Across
 * its thirteen lookups, the order decides which absent child the exception names. The constructor
 * runs only when all thirteen succeed, so no field of a returned binding is null.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor.
 */
public final class ItemRecentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView shapeTextView1;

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
  public final ShapeTextView tvMessage;

  @NonNull
  public final ShapeTextView tvStatus;

  /**
   * Called only from bind after all thirteen lookups succeeded, so every argument is non-null.
   */
  private ItemRecentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ShapeTextView shapeTextView1,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull ShapeTextView tvMessage, @NonNull ShapeTextView tvStatus) {
    this.rootView = rootView;
    this.shapeTextView1 = shapeTextView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root; a non-null parent only
    // supplies layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Barriers and guidelines are ConstraintLayout helpers that position other views; they are
      // searched before the displayed views, so a layout missing one fails before any text view is
      // looked up.
      id = 2131230822;
      Barrier barrier1 = (Barrier) rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = 2131230823;
      Barrier barrier2 = (Barrier) rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      // A Guideline is a helper view in the hierarchy, so findViewById finds it like any child
      // even though it draws nothing.
      id = 2131231086;
      Guideline guideline1 = (Guideline) rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = 2131231087;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = 2131231673;
      ShapeTextView shapeTextView1 = (ShapeTextView) rootView.findViewById(id);
      if (shapeTextView1 == null) {
        break missingId;
      }

      id = 2131231813;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231883;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231941;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231946;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131231997;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131232060;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131232089;
      ShapeTextView tvMessage = (ShapeTextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // tvStatus is the last lookup, so its absence is reported only when all twelve earlier
      // children are present.
      id = 2131232095;
      ShapeTextView tvStatus = (ShapeTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new ItemRecentContactBinding((ConstraintLayout) rootView, barrier1, barrier2,
          guideline1, guideline2, shapeTextView1, textView1, textView2, textView3, textView4,
          textView5, textView6, tvMessage, tvStatus);
    }
    // Reached only via a break, with id holding the lookup that failed; getResourceName maps it to
    // a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
