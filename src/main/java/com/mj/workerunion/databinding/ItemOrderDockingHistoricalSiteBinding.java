/*
 * Wraps item_order_docking_historical_site, a ConstraintLayout row with a RecyclerView, two
 * TextViews, a divider View and a ShapeTextView. inflate builds the tree and always finishes in
 * bind, which looks up the five children in a fixed order and throws naming the first missing id.
 * Fields are named by type, not id: textView is textViewDockingTime, textView2 is
 * textViewSiteTitle, view is viewDivider and shapeTextView is textViewUpload.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ItemOrderDockingHistoricalSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so viewDivider may be any view class without failing the assignment in
   * bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Parameters follow the lookup order in bind; textView and textView2 share a type, so swapping
   * them would still compile.
   */
  private ItemOrderDockingHistoricalSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull View view,
      @NonNull TextView textView2, @NonNull ShapeTextView shapeTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.view = view;
    this.textView2 = textView2;
    this.shapeTextView = shapeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDockingHistoricalSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDockingHistoricalSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only builds LayoutParams; addView attaches afterwards, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_docking_historical_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDockingHistoricalSiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerViewSite;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDockingTime;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.textViewSiteTitle;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewUpload;
      ShapeTextView shapeTextView = rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      // The cast follows all five lookups, so a wrong root type throws ClassCastException only
      // after they pass.
      return new ItemOrderDockingHistoricalSiteBinding((ConstraintLayout) rootView, recyclerView,
          textView, view, textView2, shapeTextView);
    }
    // Example: if only textViewUpload is missing, the first four lookups pass, id holds
    // textViewUpload at the break, and the message ends in id/textViewUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
