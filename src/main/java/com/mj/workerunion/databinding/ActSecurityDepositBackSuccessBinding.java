/*
 * Binds the deposit-refund success layout. Bind looks up six children in a fixed order: an image
 * view, two shape text views, an action bar and two text views. The binding's public fields are
 * the two shape text views, the action bar and the second text view. A missing child aborts
 * binding with an exception that names its resource. The private constructor leaves bind, reached
 * directly or through either inflate overload, as the only factory.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.CommonActionBar;
import com.mj.workerunion.R;

public final class ActSecurityDepositBackSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView button1;

  @NonNull
  public final ShapeTextView button2;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final TextView textView;

  private ActSecurityDepositBackSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeTextView button1,
      @NonNull ShapeTextView button2, @NonNull CommonActionBar commonActionBar,
      @NonNull TextView firstTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.commonActionBar = commonActionBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSecurityDepositBackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSecurityDepositBackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is manual so bind receives the layout root; a null parent is acceptable only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.act_security_deposit_back_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSecurityDepositBackSuccessBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    // Example: if the image view and both buttons resolve but the action bar lookup returns null,
    // id holds the fourth value at the break, and the two text views are never searched.
    missingId: {
      id = 2131231141;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231680;
      ShapeTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131231699;
      ShapeTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131231773;
      // As with every lookup here, a view of another class at this id throws ClassCastException on
      // assignment instead of reaching the break.
      CommonActionBar commonActionBar = rootView.findViewById(id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = 2131231922;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131231923;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ActSecurityDepositBackSuccessBinding((ConstraintLayout) rootView, imageView,
          button1, button2, commonActionBar, firstTextView, textView);
    }
    // The message uses the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
