/*
 * Wraps the ui_view_setting_text layout, whose LinearLayout root contains a ConstraintLayout, an
 * arrow image, a ShapeView, three texts and a line view, all found by id. The inflate overloads
 * create the tree without attaching it, optionally add it to a parent, and pass it to bind. bind
 * checks the seven ids in order and throws for the first missing one. Only when all seven are
 * found does it cast the root and build the instance.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeView;
import com.mj.common.ui.R;

/**
 * @Description ui_view_setting_text
 */
public final class UiViewSettingTextBinding implements ViewBinding {

  /**
   * The view bind received, cast to LinearLayout, so it differs in type from the llLayout child.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * A ConstraintLayout found by id under the root, held separately from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final ShapeView svRedView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvLeftText;

  /**
   * Typed only as View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private UiViewSettingTextBinding(@NonNull LinearLayout root, @NonNull ImageView ivRightArrow,
      @NonNull ConstraintLayout llLayout, @NonNull ShapeView svRedView, @NonNull TextView tvBottom,
      @NonNull TextView tvHintText, @NonNull TextView tvLeftText, @NonNull View viewLine) {
    this.root = root;
    this.ivRightArrow = ivRightArrow;
    this.llLayout = llLayout;
    this.svRedView = svRedView;
    this.tvBottom = tvBottom;
    this.tvHintText = tvHintText;
    this.tvLeftText = tvLeftText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewSettingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only shapes layout params; attaching happens below
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ui_view_setting_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewSettingTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup leaves the block with id still set to the view that was not found.
    missingId: {
      id = R.id.ivRightArrow;
      // findViewById is generic, so a view with this id but another class throws
      // ClassCastException at this assignment, not the missing-id message.
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.llLayout;
      ConstraintLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.svRedView;
      ShapeView svRedView = rootView.findViewById(id);
      if (svRedView == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView tvHintText = rootView.findViewById(id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new UiViewSettingTextBinding((LinearLayout) rootView, ivRightArrow, llLayout,
          svRedView, tvBottom, tvHintText, tvLeftText, viewLine);
    }
    // Resolves the id to its package:type/entry name, so a missing viewLine gives a message ending
    // in ":id/viewLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
