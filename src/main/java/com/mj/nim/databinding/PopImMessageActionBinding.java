/*
 * Binds the pop_im_message_action layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes two TextViews, tvCopy and tvRevoke, and a plain View, viewLine.
 * Both inflate overloads end in bind. bind looks the three views up in that order and throws a
 * NullPointerException naming the first one missing, so a returned binding never has a null field.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.nim.R;

public final class PopImMessageActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRevoke;

  /**
   * Typed as plain View, so any view class carrying this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private PopImMessageActionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvRevoke, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvRevoke = tvRevoke;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_im_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImMessageActionBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the message after the labeled block names whichever of
    // tvCopy, tvRevoke or viewLine returned null first.
    int id;
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvRevoke;
      TextView tvRevoke = rootView.findViewById(id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // class.
      return new PopImMessageActionBinding((LinearLayout) rootView, tvCopy, tvRevoke, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
