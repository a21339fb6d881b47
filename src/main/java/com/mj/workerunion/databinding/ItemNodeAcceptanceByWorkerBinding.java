/*
 * Turns the item_node_acceptance_by_worker layout into a typed holder. inflate builds the
 * LinearLayout-rooted tree, and bind finds seven child views by id and keeps them in final public
 * fields, so callers need no further lookups. Both inflate overloads end in bind, which also
 * accepts a view inflated elsewhere. Field names do not follow the ids: textView4 holds
 * textViewTitle, shapeTextView holds textViewRefuseAtTransfer and view holds view3.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemNodeAcceptanceByWorkerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers get the narrower type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view;

  /**
   * Reached only from bind after every lookup succeeded, so each field is non-null once the object
   * exists.
   */
  private ItemNodeAcceptanceByWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull ShapeTextView shapeTextView, @NonNull TextView textView4, @NonNull View view) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.shapeTextView = shapeTextView;
    this.textView4 = textView4;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeAcceptanceByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeAcceptanceByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root, and the parent is used only
    // to build LayoutParams; addView then attaches it, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_node_acceptance_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeAcceptanceByWorkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewRefuseAtTransfer;
      ShapeTextView shapeTextView = rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child was found.
      return new ItemNodeAcceptanceByWorkerBinding((LinearLayout) rootView, recyclerView, textView,
          textView2, textView3, shapeTextView, textView4, view);
    }
    // Example: if only textViewRefuseAtTransfer is absent, the block breaks with id still set to
    // it, so the message ends in id/textViewRefuseAtTransfer; an earlier missing id such as
    // recyclerView would be named instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
