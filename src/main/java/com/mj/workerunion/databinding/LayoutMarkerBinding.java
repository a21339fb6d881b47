/*
 * Binds the layout_marker layout, whose root is a ConstraintLayout, and exposes its title,
 * subtitle and detail text views. inflate builds the tree and delegates to bind, which checks five
 * ids in a fixed order. bind builds the binding only if each of those ids is present.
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

import com.mj.workerunion.R;

public final class LayoutMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Private: bind is the only caller, and it passes views it has already checked non-null.
   */
  private LayoutMarkerBinding(@NonNull ConstraintLayout root, @NonNull ImageView backgroundImage,
      @NonNull TextView digitalText, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView detailText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups are required, including background_image and digital_text, which no field
    // exposes. The first absent id, taken in this order, goes into the exception.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(R.id.background_image);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.digital_text;
      TextView digitalText = rootView.findViewById(R.id.digital_text);
      if (digitalText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = rootView.findViewById(R.id.detail_text);
      if (detailText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout or a subclass of it.
      return new LayoutMarkerBinding((ConstraintLayout) rootView, backgroundImage, digitalText,
          titleText, subtitleText, detailText);
    }
    // getResourceName gives the full resource name, so an absent subtitle_text produces a message
    // ending in id/subtitle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
