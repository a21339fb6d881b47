/*
 * Binds an item layout with a ConstraintLayout root, one image view, four text views and two plain
 * views. inflate inflates the layout and passes the root to bind, which looks up the seven
 * children in order and throws NullPointerException with the resource name of the first one not
 * found. The private constructor runs only after all seven lookups succeed, so the final fields
 * always hold views from the same tree as getRoot.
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

public final class ItemShareCodeConditionTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemShareCodeConditionTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareCodeConditionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCodeConditionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflated root is returned; a non-null parent supplies only its
    // layout params.
    View root = inflater.inflate(2131427532, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareCodeConditionTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failing lookup breaks to the throw after this block, leaving id set to that lookup's
    // value.
    missingId: {
      id = 2131231211;
      ImageView imageView = rootView.findViewById(2131231211);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231889;
      TextView textView1 = rootView.findViewById(2131231889);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231905;
      TextView textView2 = rootView.findViewById(2131231905);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231958;
      TextView textView3 = rootView.findViewById(2131231958);
      if (textView3 == null) {
        break missingId;
      }

      // This id is also used in other item layouts; the lookup is scoped to rootView, so it finds
      // this layout's view.
      id = 2131232070;
      TextView textView4 = rootView.findViewById(2131232070);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131232166;
      // Typed only as View, so any view class with this id is accepted.
      View view1 = rootView.findViewById(2131232166);
      if (view1 == null) {
        break missingId;
      }

      id = 2131232171;
      View view2 = rootView.findViewById(2131232171);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens after all seven lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only then.
      return new ItemShareCodeConditionTaskBinding((ConstraintLayout) rootView, imageView, textView1,
          textView2, textView3, textView4, view1, view2);
    }
    // For example, a null from the view1 lookup leaves id at 2131232166, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
