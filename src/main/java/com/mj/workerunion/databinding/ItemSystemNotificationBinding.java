/*
 * Binds an item layout with a ShapeConstraintLayout root, one image view and three text views.
 * inflate passes the inflated root to bind, which looks up the four children in order and throws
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

public final class ItemSystemNotificationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Stores the root and the three text views; it runs only after bind found all four children.
   */
  private ItemSystemNotificationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attach is always false; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(2131427537, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw after this block; the return is reached only when
    // all four are found.
    missingId: {
      id = 2131231111;
      ImageView imageView = rootView.findViewById(2131231111);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231843;
      TextView textView1 = rootView.findViewById(2131231843);
      if (textView1 == null) {
        break missingId;
      }

      // This id is also used in another item layout; since the search is scoped to rootView, each
      // binding finds its own view.
      id = 2131232060;
      TextView textView2 = rootView.findViewById(2131232060);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232070;
      TextView textView3 = rootView.findViewById(2131232070);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type fails with ClassCastException only after
      // every lookup has passed.
      return new ItemSystemNotificationBinding((ShapeConstraintLayout) rootView, imageView,
          textView1, textView2, textView3);
    }
    // For example, a null from the image lookup leaves id at 2131231111, and that id's resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
