/*
 * Wraps item_order_historical_site_img, a CardView root holding an ImageView with id imageView and
 * a TextView with id textViewImageLabel. inflate builds the tree and hands it to bind, which fills
 * the two fields or throws naming the missing id.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ItemOrderHistoricalSiteImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemOrderHistoricalSiteImgBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Narrows the root type to CardView for callers.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoricalSiteImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView's layout_ attributes yield no LayoutParams until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoricalSiteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView runs on it after inflating.
    View root = inflater.inflate(R.layout.item_order_historical_site_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoricalSiteImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // imageView is checked before textViewImageLabel, which decides the reported id when both are
    // missing.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewImageLabel;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after both lookups.
      return new ItemOrderHistoricalSiteImgBinding((CardView) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
