/*
 * Binds the certification success layout. Bind checks that ten child views exist, in a fixed
 * order: two barriers, a guideline, two dividers, a shape text view and four text views. The
 * binding's public fields are the two dividers and two of the text views. Any missing child stops
 * the lookups and raises an exception naming that child's resource. Inflating and binding an
 * existing root both end in bind.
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

public final class ActPersonCertificationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView211;

  /**
   * Private, so instances come only from bind once all ten lookups have succeeded.
   */
  private ActPersonCertificationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull Guideline guideline,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull ShapeTextView commitButton,
      @NonNull TextView textView19, @NonNull TextView textView21, @NonNull TextView textView211,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.textView19 = textView19;
    this.textView211 = textView211;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false, since attaching is done with
    // addView on it.
    View root = inflater.inflate(R.layout.act_person_certification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonCertificationSuccessBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    // The ten lookups run one after another, and the labelled break skips the rest. For example,
    // with the first barrier missing, id stays at the first value and nothing else is searched.
    // Barriers and guidelines are views, so findViewById finds them like any other child.
    missingId: {
      id = 2131230822;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131230823;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = 2131231088;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131231279;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = 2131231291;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = 2131231661;
      ShapeTextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = 2131231841;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131231842;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131231946;
      TextView textView211 = rootView.findViewById(id);
      if (textView211 == null) {
        break missingId;
      }

      id = 2131231947;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActPersonCertificationSuccessBinding((ConstraintLayout) rootView, barrier,
          barrier2, guideline, vDivider1, vDivider2, commitButton, textView19, textView21, textView211,
          textView22);
    }
    // The id named here is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
