/*
 * Typed access to the views of dialog_node_acceptance_by_boss. inflate creates the layout and
 * hands its root to bind. bind looks up each required view by id and fails with the missing view's
 * resource name if any lookup comes back null. The root must be a ShapeConstraintLayout.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.rg.MjRadioGroup;
import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.SelectOrPreviewPicView;
import com.mj.workerunion.R;

/**
 * Typed handles to the views of dialog_node_acceptance_by_boss, the boss's pass/reject dialog.
 */
public final class DialogNodeAcceptanceByBossBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llFailedReasonInfo;

  @NonNull
  public final SelectOrPreviewPicView picView;

  @NonNull
  public final MjRadioGroup radioGroup;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final TextView tvReasonCount;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private DialogNodeAcceptanceByBossBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText etReason, @NonNull ImageView imageView,
      @NonNull LinearLayout llFailedReasonInfo, @NonNull SelectOrPreviewPicView picView,
      @NonNull MjRadioGroup radioGroup, @NonNull ShapeTextView shapeTextView,
      @NonNull ShapeTextView shapeTextView2, @NonNull TextView tvReasonCount) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.imageView = imageView;
    this.llFailedReasonInfo = llFailedReasonInfo;
    this.picView = picView;
    this.radioGroup = radioGroup;
    this.shapeTextView = shapeTextView;
    this.shapeTextView2 = shapeTextView2;
    this.tvReasonCount = tvReasonCount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNodeAcceptanceByBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNodeAcceptanceByBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_node_acceptance_by_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNodeAcceptanceByBossBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found; later views are not checked.
    missingId: {
      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llFailedReasonInfo;
      LinearLayout llFailedReasonInfo = rootView.findViewById(id);
      if (llFailedReasonInfo == null) {
        break missingId;
      }

      id = R.id.picView;
      SelectOrPreviewPicView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      MjRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.shapeTextView;
      ShapeTextView shapeTextView = rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.shapeTextView2;
      ShapeTextView shapeTextView2 = rootView.findViewById(id);
      if (shapeTextView2 == null) {
        break missingId;
      }

      id = R.id.tvReasonCount;
      TextView tvReasonCount = rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      // The cast throws if the root in the layout is not a ShapeConstraintLayout.
      return new DialogNodeAcceptanceByBossBinding((ShapeConstraintLayout) rootView, etReason,
          imageView, llFailedReasonInfo, picView, radioGroup, shapeTextView, shapeTextView2,
          tvReasonCount);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
