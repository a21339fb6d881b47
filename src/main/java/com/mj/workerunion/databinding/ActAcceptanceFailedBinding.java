/*
 * Gives typed access to the act_acceptance_failed layout: a LinearLayout root with a
 * SelectOrPreviewPicView (pic_view) and a TextView (reason_text). inflate builds the view tree and
 * passes its root to bind, while bind can also wrap an existing tree. Either way, bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.SelectOrPreviewPicView;
import com.mj.workerunion.R;

public final class ActAcceptanceFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectOrPreviewPicView picView;

  @NonNull
  public final TextView reasonText;

  private ActAcceptanceFailedBinding(@NonNull LinearLayout rootView,
      @NonNull SelectOrPreviewPicView picView, @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.picView = picView;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAcceptanceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAcceptanceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot true would make inflate return parent rather than the layout root, so
    // attaching is done by addView below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.act_acceptance_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAcceptanceFailedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pic_view;
      SelectOrPreviewPicView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActAcceptanceFailedBinding((LinearLayout) rootView, picView, reasonText);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
