/*
 * Binds an item layout with a ShapeLinearLayout root, three plain text views and one
 * ShapeTextView. inflate produces the root and passes it to bind, which looks up the four children
 * in order and stops at the first that is absent, throwing NullPointerException with that view's
 * resource name. On success the private constructor stores the root and the four children as final
 * fields.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;

/**
 * Instances come only from bind, so every field refers to a view that was found under the root.
 */
public final class ItemReferralOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView3;

  private ItemReferralOrderBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull ShapeTextView shapeTextView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.shapeTextView = shapeTextView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attach is always false here; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(2131427530, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw after this block; only a full set of four views
    // reaches the return.
    missingId: {
      id = 2131231813;
      TextView textView1 = rootView.findViewById(2131231813);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231890;
      TextView textView2 = rootView.findViewById(2131231890);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232024;
      // A view with this id that is not a ShapeTextView fails with ClassCastException at this
      // assignment instead of being reported as missing.
      ShapeTextView shapeTextView = rootView.findViewById(2131232024);
      if (shapeTextView == null) {
        break missingId;
      }

      id = 2131232070;
      TextView textView3 = rootView.findViewById(2131232070);
      if (textView3 == null) {
        break missingId;
      }

      // Casting the root last means a root of the wrong type is reported only after all four
      // children were found.
      return new ItemReferralOrderBinding((ShapeLinearLayout) rootView, textView1, textView2,
          shapeTextView, textView3);
    }
    // For example, if the third lookup returns null, id is 2131232024 and the message carries that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
