/*
 * Binds the ui_dialog_progress_loading_state layout: a ShapeLinearLayout with success and fail
 * icons, a ContentLoadingProgressBar and a remind text, each with direct field access. The class
 * holds no state besides these final references. A binding therefore stays tied to the single view
 * tree bind received.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.mj.common.ui.R;

public final class UiDialogProgressLoadingStateBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * An androidx ContentLoadingProgressBar, whose show and hide calls apply a minimum delay and a
   * minimum display time instead of switching visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final TextView tvRemind;

  private UiDialogProgressLoadingStateBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivFail, @NonNull ImageView ivSuccess,
      @NonNull ContentLoadingProgressBar pbLoading, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.ivSuccess = ivSuccess;
    this.pbLoading = pbLoading;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogProgressLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogProgressLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; that only happens below, when attachToParent is true and
    // parent is non-null.
    View root = inflater.inflate(R.layout.ui_dialog_progress_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogProgressLoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivFail, ivSuccess, pbLoading, tvRemind, and id always holds the ID of the lookup
    // being tested. If pbLoading is missing, for example, the exception names pbLoading even when
    // tvRemind is missing too.
    missingId: {
      id = R.id.ivFail;
      ImageView ivFail = rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ContentLoadingProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // A root of any type other than ShapeLinearLayout throws ClassCastException.
      return new UiDialogProgressLoadingStateBinding((ShapeLinearLayout) rootView, ivFail, ivSuccess,
          pbLoading, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
