/*
 * Binds an item layout with a ShapeConstraintLayout root, two image views, three text views and
 * one ShapeTextView. inflate inflates the layout and passes the root to bind, which looks up all
 * six children in order and throws NullPointerException with the resource name of the first one
 * not found. The private constructor runs only once every lookup has returned a view.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;

public final class ItemSystemInformationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Stores the root and the four text views as fields; it runs only after bind found all six
   * children.
   */
  private ItemSystemInformationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull ShapeTextView shapeTextView) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.shapeTextView = shapeTextView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root is returned; a non-null parent supplies its layout
    // params.
    View root = inflater.inflate(2131427536, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw after this block, with id left at that lookup's
    // value.
    missingId: {
      id = 2131231113;
      ImageView imageView1 = rootView.findViewById(2131231113);
      if (imageView1 == null) {
        break missingId;
      }

      // This id is also used in another item layout; the lookup is limited to rootView's subtree,
      // so it finds this layout's view.
      id = 2131231189;
      ImageView imageView2 = rootView.findViewById(2131231189);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131231941;
      TextView textView1 = rootView.findViewById(2131231941);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131232060;
      TextView textView2 = rootView.findViewById(2131232060);
      if (textView2 == null) {
        break missingId;
      }

      // This id is shared with several other item layouts and resolves here only within rootView.
      id = 2131232070;
      TextView textView3 = rootView.findViewById(2131232070);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131232095;
      // A view with this id that is not a ShapeTextView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      ShapeTextView shapeTextView = rootView.findViewById(2131232095);
      if (shapeTextView == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ShapeConstraintLayout is reported
      // only after all six lookups succeed.
      return new ItemSystemInformationBinding((ShapeConstraintLayout) rootView, imageView1,
          imageView2, textView1, textView2, textView3, shapeTextView);
    }
    // For example, if the second image lookup returns null, id is 2131231189 and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
