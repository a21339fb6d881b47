/*
 * Binds an item layout with a ShapeConstraintLayout root holding one image view and one text view.
 * inflate passes the inflated root to bind, which finds both children and throws
 * NullPointerException naming the first one it cannot find.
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

public final class ItemSingleChoiceSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemSingleChoiceSelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleChoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attach is always false; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(2131427533, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChoiceSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null from either lookup breaks to the throw after this block; the return is reached only
    // when both are found.
    missingId: {
      id = 2131231233;
      ImageView imageView = rootView.findViewById(2131231233);
      if (imageView == null) {
        break missingId;
      }

      // The same id appears in another item layout; since the search is limited to rootView, this
      // finds this layout's text view.
      id = 2131231813;
      TextView textView = rootView.findViewById(2131231813);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a wrong root type is reported last, as
      // ClassCastException.
      return new ItemSingleChoiceSelectBinding((ShapeConstraintLayout) rootView, imageView,
          textView);
    }
    // id is 2131231233 if the image lookup failed and 2131231813 if the text lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
