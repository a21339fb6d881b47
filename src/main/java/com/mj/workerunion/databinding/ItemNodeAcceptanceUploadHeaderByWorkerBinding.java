/*
 * Wraps the item_node_acceptance_upload_header_by_worker layout, whose ConstraintLayout root must
 * contain a RoundedImageView with id roundedImageView. inflate builds the tree and hands it to
 * bind, which also serves a view inflated elsewhere.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.round.RoundedImageView;
import com.mj.workerunion.R;

public final class ItemNodeAcceptanceUploadHeaderByWorkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView roundedImageView;

  private ItemNodeAcceptanceUploadHeaderByWorkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView roundedImageView) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeAcceptanceUploadHeaderByWorkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeAcceptanceUploadHeaderByWorkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the item root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_node_acceptance_upload_header_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeAcceptanceUploadHeaderByWorkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With a single lookup, any failure names roundedImageView.
    missingId: {
      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = rootView.findViewById(id);
      if (roundedImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the lookup has
      // passed.
      return new ItemNodeAcceptanceUploadHeaderByWorkerBinding((ConstraintLayout) rootView,
          roundedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
