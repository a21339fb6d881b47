/*
 * Wraps the item_node_acceptance_upload_by_worker layout, a LinearLayout holding a
 * SelectOrPreviewPicView and a TextView. inflate builds the tree and passes its root to bind,
 * which finds both children by id and throws naming the first missing one.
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

public final class ItemNodeAcceptanceUploadByWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectOrPreviewPicView selectOrPreviewPicView;

  @NonNull
  public final TextView textView;

  /**
   * Called only from bind, once both lookups have returned non-null views.
   */
  private ItemNodeAcceptanceUploadByWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull SelectOrPreviewPicView selectOrPreviewPicView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.selectOrPreviewPicView = selectOrPreviewPicView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeAcceptanceUploadByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeAcceptanceUploadByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching happens through addView so
    // bind still receives the item's root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_node_acceptance_upload_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeAcceptanceUploadByWorkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast comes before the lookups, so a root of another class fails with
      // ClassCastException before any child is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.selectOrPreviewPicView;
      SelectOrPreviewPicView selectOrPreviewPicView = rootView.findViewById(id);
      if (selectOrPreviewPicView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemNodeAcceptanceUploadByWorkerBinding((LinearLayout) rootView, root,
          selectOrPreviewPicView, textView);
    }
    // Example: with textView absent, id holds R.id.textView at the break, and the message ends in
    // id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
