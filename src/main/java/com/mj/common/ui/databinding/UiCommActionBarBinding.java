/*
 * Wraps the ui_comm_action_bar layout, whose FrameLayout root holds a right-hand container, close
 * and left icons, a title and a line view. Each of these is exposed as a public final field.
 * inflate builds the tree and passes it to bind, which looks up all five children and fails on the
 * first one that is absent. Because of that check, a finished binding never holds a null child.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.R;

public final class UiCommActionBarBinding implements ViewBinding {
  /**
   * Reached only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private UiCommActionBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRight,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled just below. If it is true and parent
    // is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_comm_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommActionBarBinding bind(@NonNull View rootView) {
    int id;
    // The block ends normally only by returning. Any break falls through to the error path with id
    // still set to the view that failed, checked in the order flRight, ivClose, ivLeft, tvTitle,
    // viewLine.
    missingId: {
      id = R.id.flRight;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new UiCommActionBarBinding((FrameLayout) rootView, flRight, ivClose, ivLeft, tvTitle,
          viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
