/*
 * Binds the security deposit layout. Bind resolves nine children in a fixed order: an image view,
 * a card view, a linear layout, two shape text views and four text views. Every one of them except
 * the image view gets a public field. The first missing child stops binding with an exception
 * naming its resource. Both inflate overloads inflate without attaching, optionally add the root
 * to a parent, then call bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ActSecurityDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so a binding exists only after bind has found all nine views.
   */
  private ActSecurityDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull CardView cardView,
      @NonNull LinearLayout linearLayout2, @NonNull ShapeTextView shapeTextView,
      @NonNull ShapeTextView shapeTextView2, @NonNull TextView textView,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linearLayout2 = linearLayout2;
    this.shapeTextView = shapeTextView;
    this.shapeTextView2 = shapeTextView2;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSecurityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSecurityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root for bind; the parent only
    // contributes layout params, and addView attaches it below.
    View root = inflater.inflate(R.layout.act_security_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSecurityDepositBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in ascending id order, which is why textView9 comes last. Example: if the first
    // six resolve but textView11 returns null, id holds the seventh value when the break runs, and
    // textView12 and textView9 are never searched.
    missingId: {
      id = 2131230837;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131230958;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131231300;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131231686;
      ShapeTextView shapeTextView = rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = 2131231693;
      ShapeTextView shapeTextView2 = rootView.findViewById(id);
      if (shapeTextView2 == null) {
        break missingId;
      }

      id = 2131231823;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131231869;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131231909;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131232070;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActSecurityDepositBinding((ConstraintLayout) rootView, imageView, cardView,
          linearLayout2, shapeTextView, shapeTextView2, textView, textView11, textView12, textView9);
    }
    // getResourceName converts the id left from the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
