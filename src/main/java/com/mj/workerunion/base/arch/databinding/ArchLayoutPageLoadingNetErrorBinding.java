/*
 * Binds the network-error page-loading layout in the same way as the empty-state binding. inflate
 * creates arch_layout_page_loading_net_error and passes its root to bind, which requires ivState,
 * tvBtn and tvTips to be present. Only tvBtn is kept as a field, so callers can reach the button
 * but not the tips text or the image.
 */
package com.mj.workerunion.base.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.base.arch.R;

public final class ArchLayoutPageLoadingNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvBtn;

  /**
   * ivState and tvTips are accepted but not stored; only the root and the button are kept.
   */
  private ArchLayoutPageLoadingNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull ShapeTextView tvBtn, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchLayoutPageLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchLayoutPageLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.arch_layout_page_loading_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchLayoutPageLoadingNetErrorBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    // A null lookup leaves its id in id and jumps past the return to the exception below, so the
    // first missing view is the one named.
    missingId: {
      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      ShapeTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ArchLayoutPageLoadingNetErrorBinding((ConstraintLayout) rootView, ivState, tvBtn,
          tvTips);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
